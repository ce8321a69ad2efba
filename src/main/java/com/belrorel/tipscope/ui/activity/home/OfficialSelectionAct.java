/*
 * Shows a pull-to-refresh list of official selections and opens a detail screen when a row is
 * tapped. initInject supplies the presenter, intent manager and list. initView puts the adapter on
 * that list. initData's automatic refresh calls onRefresh, which asks the presenter to load
 * selections. Only request code 2 is handled: a result either replaces the list's contents and
 * redraws, or leaves the rows and reports through firstLoadingComplete.
 */
package com.belrorel.tipscope.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.OfficialSelectionRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.home.NSelectionBean;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class OfficialSelectionAct extends BaseMvpAct implements
        ComContract.View, OnRefreshListener, BaseQuickAdapter.OnItemClickListener {

    @Inject
    ActivityIntentManager intentManager;

    @Inject
    ComContract.Presenter comPresenter;

    /**
     * Never assigned in this class; OfficialSelectionAct_ViewBinding sets these views by id and
     * clears them on unbind.
     */
    ImageView ivBackActivityOfficialSelection;
    RecyclerView rvActivityOfficialSelection;
    SmartRefreshLayout srlActivityOfficialSelection;
    XLoadingView xlvActivityOfficialSelection;

    /**
     * The adapter is built on this exact list object, so refreshes must change its contents, not
     * replace the field.
     */
    @Inject
    @Named("OfficialSelectionList")
    List<NSelectionBean> officialSelectionList;

    private OfficialSelectionRvAdapter officialSelectionRvAdapter;

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_official_selection;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_official_selection;
    }

    @Override
    protected void initInject() {
        // inject(this) sets the @Inject fields from a component built on the app-wide component
        // plus modules given this activity; initView depends on them being set.
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // Requires officialSelectionList to be injected and the RecyclerView bound before it runs.
        officialSelectionRvAdapter = new OfficialSelectionRvAdapter(R.layout.item_rv_official_selection, officialSelectionList);
        officialSelectionRvAdapter.openLoadAnimation();
        rvActivityOfficialSelection.setLayoutManager(new LinearLayoutManager(this));
        rvActivityOfficialSelection.setAdapter(officialSelectionRvAdapter);

        officialSelectionRvAdapter.setOnItemClickListener(this);

        srlActivityOfficialSelection.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        //第一次加载数据，自动刷新
        try {
            // autoRefresh starts the header and calls onRefresh, which makes the first load
            // request; an exception is printed and startup continues.
            srlActivityOfficialSelection.autoRefresh();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    /**
     * 界面加载中
     */
    @Override
    public void showLoading(String loadingMsg) {
        try {
            // Plays only the header animation without firing onRefresh, so showing the loader
            // cannot start another load.
            srlActivityOfficialSelection.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏加载中
     */
    @Override
    public void dismissLoading() {
        try {
            // Ends the header animation; the same call serves both outcomes.
            srlActivityOfficialSelection.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshRecyclerView(List<NSelectionBean> dataList){
        // Clear then addAll keeps the adapter's list object: 10 old rows and a 4-item result end
        // with 4 rows once notified.
        officialSelectionList.clear();
        officialSelectionList.addAll(dataList);
        officialSelectionRvAdapter.notifyDataSetChanged();
    }

    /**
     * Presenter执行成功数据状态回调
     *
     * @param object          数据
     * @param requestTypeCode 请求类型
     */
    @Override
    public void actionSuccess(Object object, int requestTypeCode) {
        // Other request codes are ignored.
        if (requestTypeCode == 2) {
            List<NSelectionBean> list = (List<NSelectionBean>) object;
            // A null or empty result reports (true, true) and keeps the current rows; a non-empty
            // one reports (true, false) and replaces them.
            if (list != null && list.size() > 0) {
                firstLoadingComplete(true, false);
                //刷新数据
                refreshRecyclerView(list);
                return;
            }
            firstLoadingComplete(true, true);
        }
    }

    /**
     * Presenter执行错误数据状态回调
     *
     * @param errorMsg        错误信息
     * @param requestTypeCode 请求类型
     */
    @Override
    public void actionError(String errorMsg, int requestTypeCode) {
        if (requestTypeCode == 2) {
            // A failure reports (false, true), keeps the existing rows and shows the error text.
            firstLoadingComplete(false, true);
            showMessage(errorMsg);
        }
    }

    public void onViewClicked(View view) {
        // Called through the back icon's click listener set by the view binding.
        if (view.getId() == R.id.iv_back_activity_official_selection) {
            onBackPressed();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only requests the data; rows change only when actionSuccess handles code 2.
        comPresenter.loadOfficialSelections();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the list the adapter displays; false is passed here where
        // FeaturedVideoAct passes true.
        intentManager.startTweetDetailAct(officialSelectionList.get(position).getId(), false);
    }
}
