/*
 * Shows a paged, searchable list of slide entries and opens a detail dialog for the one the user
 * picks. Dagger injection supplies the presenter, the managers and the slideList that the adapter
 * also renders. The pull-to-refresh layout drives paging by calling the presenter's listSlideWiki
 * with false for a refresh or true for a load-more. The presenter answers through the View
 * callbacks, which stop the matching spinner and merge the page into slideList. The search keyword
 * lives on the presenter, so setting it and triggering autoRefresh reloads from page one with the
 * new filter, and loading a detail calls learnStart, which onDestroy balances with learnCancel.
 */
package com.belrorel.tipscope.ui.activity.event;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.SlideListRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.dagger.component.fun.DaggerSlideWikiComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.SlideWikiModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;
import com.belrorel.tipscope.ui.dialog.SlideSearchInputDialog;
import com.belrorel.tipscope.ui.dialog.SlideWikiDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SlideListAct extends BaseMvpAct implements SlideWikiContract.View, OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    SlideWikiContract.Presenter slidePresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    /**
     * The adapter is built over this same list instance, so it is changed in place with clear and
     * addAll and never reassigned; a new list would leave the adapter showing the old one.
     */
    @Inject
    List<NSlideBean> slideList;
    @Inject
    StatisticsManager statisticsManager;
    TextView tvSearchActivitySlideList;
    LinearLayout itemSearchActivitySlideList;
    TextView tvCancelActivitySlideList;
    RecyclerView rvActivitySlideList;
    SmartRefreshLayout srlActivitySlideList;
    XLoadingView xlvActivitySlideList;
    /**
     * Assigned in initRecyclerView, so it stays null until initView has run.
     */
    private SlideListRvAdapter rvAdapter;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_slide_list;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_slide_list;
    }

    @Override
    protected void initInject() {
        DaggerSlideWikiComponent.builder()
            .appComponent(IApp.getAppComponent())
            .apiModule(new ApiModule(this))
            .baseUiModule(new BaseUiModule(this))
            .slideWikiModule(new SlideWikiModule())
            .build()
            .inject(this);
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected void initView() {
        initRecyclerView();
        // The activity is both refresh and load-more listener; each one asks the presenter for a
        // page, differing only in the flag.
        srlActivitySlideList.setOnRefreshListener(this);
        srlActivitySlideList.setOnLoadMoreListener(this);
        statisticsManager.notifyOpenAppModule("event_slide");
    }

    @Override
    protected void initData() {
        try {
            // autoRefresh fires onRefresh, which requests the first page; any exception is printed
            // and swallowed so the screen still opens.
            srlActivitySlideList.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelled before the base teardown so a pending learn session does not outlive the
        // screen.
        slidePresenter.learnCancel();
        super.onDestroy();
    }

    @Override
    public void showLoading(String loadingTip) {
        try {
            // Plays only the refresh header animation without calling onRefresh, so showing
            // loading never starts a second request.
            srlActivitySlideList.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            srlActivitySlideList.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the indicator that matches the request flag; closing the other one would leave the
     * active spinner running.
     */
    private void stopLoading(boolean isLoadMore) {
        try {
            if (isLoadMore) {
                srlActivitySlideList.finishLoadMore();
            } else {
                srlActivitySlideList.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRecyclerView() {
        rvAdapter = new SlideListRvAdapter(R.layout.item_rv_slide_list, slideList);
        rvActivitySlideList.setAdapter(rvAdapter);
        rvActivitySlideList.setLayoutManager(new LinearLayoutManager(this));
        rvAdapter.setOnItemClickListener(this);
        rvAdapter.setOnItemChildClickListener(this);
    }

    /**
     * For example, with 10 items held and a 10-item load-more page, the list grows to 20; a
     * refresh that returns 0 items clears it to 0 and shows the empty view.
     */
    private void refreshRecyclerView(List<NSlideBean> slideList, boolean isLoadMore) {
        if (!isLoadMore) {
            this.slideList.clear();
        }
        this.slideList.addAll(slideList);
        rvAdapter.notifyDataSetChanged();
        // Tests the merged list rather than the new page, so an empty load-more page after
        // existing items still shows content.
        if (this.slideList.size() == 0) {
            firstLoadingComplete(true, true);
            xlvActivitySlideList.showEmpty();
        } else {
            firstLoadingComplete(true, false);
            xlvActivitySlideList.showContent();
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_search_activity_slide_list:
                // The dialog opens pre-filled with the presenter's current keyword.
                dialogManager.showSlideSearchInputDialog(slidePresenter.getKeyword(), new SlideSearchInputDialog.OnClickListener() {
                    @Override
                    public void onSearch(String keyword) {
                        slidePresenter.setKeyword(keyword);
                        tvSearchActivitySlideList.setText(keyword);
                        // Goes through autoRefresh rather than the presenter directly, so the
                        // header animates and onRefresh requests page one with the new keyword.
                        srlActivitySlideList.autoRefresh();
                    }
                });
                break;
            case R.id.tv_cancel_activity_slide_list:
                onBackPressed();
                break;
        }
    }

    @Override
    public void loadSlideWikiSuccess(NSlideWikiContentBean slideWiki) {
        // learnStart runs before the dialog appears; the experience it earns comes back later
        // through learnComplete.
        slidePresenter.learnStart();
        dialogManager.showSlideWikiDialog(slideWiki, new SlideWikiDialog.OnClickListener() {
            @Override
            public void onFeedbackClick() {
                intentManager.startFeedbackWriteAct();
            }

            @Override
            public void onImageClick(ArrayList<String> imageUrlList, int initImageIndex) {
                intentManager.startPhotoMultiShowAct(imageUrlList, initImageIndex, 0);
            }
        });
    }

    @Override
    public void loadSlideWikiError(String message) {
        showMessage(message);
    }

    @Override
    public void listSlideWikiSuccess(List<NSlideBean> data, boolean isLoadMore) {
        stopLoading(isLoadMore);
        refreshRecyclerView(data, isLoadMore);
    }

    @Override
    public void listSlideWikiError(String message, boolean isLoadMore) {
        // On failure the list keeps its previous contents; only the spinner is stopped and the
        // message shown.
        stopLoading(isLoadMore);
        firstLoadingComplete(false, true);
        showMessage(message);
    }

    @Override
    public void learnComplete(int coreLearnExp) {
        // A zero result means nothing was earned, so no tip is shown.
        if (coreLearnExp != 0) {
            showMessage(Constant.getLearnExpTip(SlideListAct.this, coreLearnExp));
        }
    }

    @Override
    public void uploadPicSuccess(String path) {
    }

    @Override
    public void uploadPicError(String message) {
    }

    @Override
    public void recognizeUploadedPicComplete(NSlideWikiContentBean slideWiki) {
    }

    @Override
    public void recognizeUploadedPicError(String message) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        slidePresenter.listSlideWiki(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        slidePresenter.listSlideWiki(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_detail_rv_slide_list:
                // The position indexes slideList directly, which is valid because the adapter
                // renders that same list.
                slidePresenter.loadSlideWiki(slideList.get(position).getId());
                break;
        }
    }
}
