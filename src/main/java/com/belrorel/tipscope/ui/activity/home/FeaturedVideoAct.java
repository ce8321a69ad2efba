/*
 * Shows a pull-to-refresh list of featured videos and sends taps on it to a detail screen or to
 * video playback. initInject fills the presenter, intent manager and list. initView builds the
 * adapter on that list. initData starts a refresh whose onRefresh asks the presenter to load
 * videos. Results come back through actionSuccess and actionError, keyed by request code, and a
 * list result is copied into the shared list before the adapter is told to redraw. Tapping a row
 * opens its detail screen, while tapping the play icon asks the presenter for a URL that
 * actionSuccess later turns into a player launch.
 */
package com.belrorel.tipscope.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.FeaturedVideoRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.DaggerComComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.ComModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Function  : 视频精选
 */
public class FeaturedVideoAct extends BaseMvpAct implements
        ComContract.View, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    ComContract.Presenter comPresenter;

    @Inject
    ActivityIntentManager intentManager;

    /**
     * These four views are never assigned in this class; FeaturedVideoAct_ViewBinding fills them
     * by id and sets them back to null on unbind.
     */
    ImageView ivBackActivityFeaturedVideo;
    RecyclerView rvActivityFeaturedVideo;
    SmartRefreshLayout srlActivityFeaturedVideo;
    XLoadingView xlvActivityFeaturedVideo;

    /**
     * The same list object is handed to the adapter in initView, so it is refilled in place rather
     * than reassigned; replacing the field would leave the adapter showing the old list.
     */
    @Inject
    @Named("FeaturedVideoList")
    List<NFeaturedVideoBean> featuredVideoList;
    private FeaturedVideoRvAdapter featuredVideoRvAdapter;

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_featured_video;
    }

    @Override
    protected void initInject() {
        // Combines the app-wide component with modules built on this activity, then inject(this)
        // sets every @Inject field; the presenter and list must be in place before initView and
        // onRefresh use them.
        DaggerComComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .comModule(new ComModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_featured_video;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected void initView() {
        // Needs featuredVideoList already injected and rvActivityFeaturedVideo already bound, or
        // this line and the next ones fail.
        featuredVideoRvAdapter = new FeaturedVideoRvAdapter(R.layout.item_rv_featured_video, featuredVideoList);
        featuredVideoRvAdapter.openLoadAnimation();
        rvActivityFeaturedVideo.setLayoutManager(new LinearLayoutManager(this));
        rvActivityFeaturedVideo.setAdapter(featuredVideoRvAdapter);

        // This activity handles the pull-down gesture, row taps and taps on child views inside a
        // row.
        srlActivityFeaturedVideo.setOnRefreshListener(this);
        featuredVideoRvAdapter.setOnItemClickListener(this);
        featuredVideoRvAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {
        //第一次加载数据，自动刷新
        try {
            // autoRefresh plays the header and calls onRefresh, so this is what issues the first
            // load; an exception is printed and swallowed so startup continues.
            srlActivityFeaturedVideo.autoRefresh();
        }catch (Exception e){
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
            // autoRefreshAnimationOnly shows the header without calling onRefresh, so showing the
            // loader does not start a second load.
            srlActivityFeaturedVideo.autoRefreshAnimationOnly();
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
            // Closes the refresh header; it is used the same way after success and after failure.
            srlActivityFeaturedVideo.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshRecyclerView(List<NFeaturedVideoBean> dataList){
        // Clearing and then refilling replaces every row: 5 old items and a 3-item result leave
        // exactly 3 rows after notifyDataSetChanged.
        featuredVideoList.clear();
        featuredVideoList.addAll(dataList);
        featuredVideoRvAdapter.notifyDataSetChanged();
    }

    /**
     * Presenter执行成功数据状态回调
     *
     * @param object          数据
     * @param requestTypeCode 请求类型
     */
    @Override
    public void actionSuccess(Object object, int requestTypeCode) {
        // Any code other than 3 and 9 is ignored.
        switch (requestTypeCode) {
            case 3:
                List<NFeaturedVideoBean> list = (List<NFeaturedVideoBean>) object;
                // A null or empty list reports (true, true) to firstLoadingComplete and keeps the
                // current rows; a non-empty list reports (true, false) and replaces them.
                if (list != null && list.size() > 0) {
                    firstLoadingComplete(true, false);
                    //刷新数据
                    refreshRecyclerView(list);
                    return;
                }
                firstLoadingComplete(true, true);
                break;
            case 9:
                // A String result under code 9 opens the player with the featured-video title
                // text, 0 and true as its other arguments.
                String videoUrl = (String) object;
                intentManager.startVideoShowAct(videoUrl, IApp.getResString(R.string.text_featured_video), 0, true);
                break;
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
        switch (requestTypeCode) {
            case 3:
                // A failed list load reports (false, true) and keeps the existing rows, while a
                // failed code 9 request only shows the message.
                firstLoadingComplete(false, true);
                showMessage(errorMsg);
                break;
            case 9:
                showMessage(errorMsg);
                break;
        }
    }

    public void onViewClicked(View view) {
        // Called by the click listener that the view binding puts on the back icon.
        if (view.getId() == R.id.iv_back_activity_featured_video) {
            onBackPressed();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Only starts the load; new rows appear only through actionSuccess.
        comPresenter.loadFeaturedVideos();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes featuredVideoList directly, which holds because the adapter
        // displays that same list.
        intentManager.startTweetDetailAct(this.featuredVideoList.get(position).getId(), true);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the play icon reacts here: it asks the presenter for the tweet's video URL rather
        // than opening a screen, and actionSuccess code 9 is what launches the player.
        if (view.getId() == R.id.iv_video_play_rv_featured_video) {
            NFeaturedVideoBean featuredVideoBean = featuredVideoList.get(position);
            comPresenter.findTweetVideoUrl(featuredVideoBean.getId());
        }
    }
}
