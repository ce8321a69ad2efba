/*
 * Shows one tab of search results (official posts, community works, slide entries or users),
 * chosen by the position argument and kept as the presenter's page type. Dagger fills the
 * presenter, managers and the four lists; initDataFromArguments must set the keyword and page type
 * before initView builds the single adapter that page type needs, and initData then starts a
 * refresh. Pull-to-refresh and load-more call the presenter, whose success callbacks stop the
 * matching animation and replace or append rows in the list the adapter reads. Keyword and follow
 * changes arrive through onMessageEvent, and a follow success posts that same follow-change flag
 * on the default EventBus.
 */
package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.HomeSearchCommunityRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeSearchOfficialRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeSearchSlideRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeSearchUserRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fm.DaggerFmHomeSearchSectionComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchSectionModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.HomeSearchSingleton;
import com.belrorel.tipscope.mvp.base.BaseMvpFm;
import com.belrorel.tipscope.mvp.fm.homeSearchSectionFm.HomeSearchSectionFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;
import com.belrorel.tipscope.ui.dialog.SlideWikiDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * One instance serves as refresh listener, load-more listener and click listener for whichever
 * adapter is built, so every callback must branch on page type or view id.
 */
public class HomeSearchSectionFm extends BaseMvpFm implements HomeSearchSectionFmContract.View,
        OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    HomeSearchSectionFmContract.Presenter fmPresenter;
    @Inject
    DialogManager dialogManager;
    /**
     * The injected lists are the adapters' backing data; the refresh methods clear and fill them
     * in place, so each adapter must be built on the same instance it later reads. Only the list
     * matching the page type is ever filled.
     */
    @Inject
    List<NSearchOfficialContentBean> officialList;
    @Inject
    List<NWorkBean> workList;
    @Inject
    List<NSlideBean> slideList;
    @Inject
    List<NSearchUserContentBean> userList;
    /**
     * Only the adapter for the current page type is created; the other three stay null, so any
     * path that touches an adapter must match the page type.
     */
    private HomeSearchOfficialRvAdapter officialRvAdapter;
    private HomeSearchCommunityRvAdapter communityRvAdapter;
    private HomeSearchSlideRvAdapter slideRvAdapter;
    private HomeSearchUserRvAdapter userRvAdapter;

    /**
     * Copied from the shared search singleton, both on start and on every keyword-change event.
     */
    private String keyword;

    RecyclerView rvFragmentHomeSearchSection;

    SmartRefreshLayout srlFragmentHomeSearchSection;

    XLoadingView xlvFragmentHomeSearchSection;



    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_home_search_section;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_fragment_home_search_section;
    }

    /**
     * Returns false, so the base class is not asked to watch connectivity for this fragment.
     */
    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initInject() {
        DaggerFmHomeSearchSectionComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .fmHomeSearchSectionModule(new FmHomeSearchSectionModule())
                .build()
                .inject(this);
    }

    @Override
    protected void initDataFromArguments(Bundle arguments) {
        // The keyword comes from the shared singleton, not from the arguments, so every tab
        // searches the same query.
        keyword = HomeSearchSingleton.getInstance().getKeyword();
        // Positions 1 to 4 map to the four page types; any other value, including the default 0,
        // leaves the presenter's page type as it was.
        int position = arguments.getInt("position", 0);
        fmPresenter.setKeyword(keyword);
        switch (position) {
            case 1:
                fmPresenter.setPageType(HomeSearchSectionFmContract.PageType.Official);
                break;
            case 2:
                fmPresenter.setPageType(HomeSearchSectionFmContract.PageType.Community);
                break;
            case 3:
                fmPresenter.setPageType(HomeSearchSectionFmContract.PageType.Slide);
                break;
            case 4:
                fmPresenter.setPageType(HomeSearchSectionFmContract.PageType.User);
                break;
        }
    }

    @Override
    protected void initView() {
        initRecyclerView();
        srlFragmentHomeSearchSection.setOnRefreshListener(this);
        srlFragmentHomeSearchSection.setOnLoadMoreListener(this);
        // Slide results get a light grey background behind the loading view; the other three page
        // types use white.
        switch (fmPresenter.getPageType()) {
            case Official:
                xlvFragmentHomeSearchSection.setBackgroundColor(IApp.getResColor(R.color.colorWhite));
                break;
            case Community:
                xlvFragmentHomeSearchSection.setBackgroundColor(IApp.getResColor(R.color.colorWhite));
                break;
            case Slide:
                xlvFragmentHomeSearchSection.setBackgroundColor(Color.parseColor("#F7F8FA"));
                break;
            case User:
                xlvFragmentHomeSearchSection.setBackgroundColor(IApp.getResColor(R.color.colorWhite));
                break;
        }
    }

    @Override
    protected void initData() {
        // autoRefresh shows the header and fires onRefresh, which asks the presenter for the first
        // page.
        srlFragmentHomeSearchSection.autoRefresh();
    }

    @Override
    public void showLoading(String msg) {
        try {
            // Plays only the refresh animation without firing onRefresh, so showing progress does
            // not start another load; any exception is printed and ignored.
            srlFragmentHomeSearchSection.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            srlFragmentHomeSearchSection.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onMessageEvent(ComEvent event) {
        // The follow-change cast relies on that flag arriving as a DataEvent that carries a
        // FollowChange, which is the shape followSuccess posts.
        switch (event.getFlag()) {
            case ComEvent.FLAG_HOME_SEARCH_CHANGE_KEYWORD:
                // Search keyword changed: reload with the current keyword
                keyword = HomeSearchSingleton.getInstance().getKeyword();
                fmPresenter.setKeyword(keyword);
                // autoRefresh leads to onRefresh and loadData(false), so the success callback
                // clears the list before filling it with the new keyword's results.
                srlFragmentHomeSearchSection.autoRefresh();
                break;
            case ComEvent.FLAG_FOLLOW_CHANGE:
                followChange((DataEvent.FollowChange)((DataEvent)event).getData());
                break;
        }
    }

    /**
     * 停止加载
     */
    private void stopLoading(boolean isLoadMore) {
        // Ends only the animation matching the request: finishing a load-more leaves a running
        // refresh alone, and the reverse. Exceptions are printed and swallowed.
        try {
            if (isLoadMore) {
                srlFragmentHomeSearchSection.finishLoadMore();
            } else {
                srlFragmentHomeSearchSection.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Runs from initView, so the page type must already be set; exactly one case runs, and the
        // Slide adapter gets no item-click listener, so slide rows react only to child clicks.
        switch (fmPresenter.getPageType()) {
            case Official:
                officialRvAdapter = new HomeSearchOfficialRvAdapter(R.layout.item_rv_home_search_official, officialList);
                rvFragmentHomeSearchSection.setAdapter(officialRvAdapter);
                officialRvAdapter.setOnItemClickListener(this);
                officialRvAdapter.setOnItemChildClickListener(this);
                break;
            case Community:
                communityRvAdapter = new HomeSearchCommunityRvAdapter(workList);
                rvFragmentHomeSearchSection.setAdapter(communityRvAdapter);
                communityRvAdapter.setOnItemClickListener(this);
                communityRvAdapter.setOnItemChildClickListener(this);
                break;
            case Slide:
                slideRvAdapter = new HomeSearchSlideRvAdapter(R.layout.item_rv_home_search_slide, slideList, true);
                rvFragmentHomeSearchSection.setAdapter(slideRvAdapter);
                slideRvAdapter.setOnItemChildClickListener(this);
                break;
            case User:
                userRvAdapter = new HomeSearchUserRvAdapter(R.layout.item_rv_home_search_user, userList);
                rvFragmentHomeSearchSection.setAdapter(userRvAdapter);
                userRvAdapter.setOnItemClickListener(this);
                userRvAdapter.setOnItemChildClickListener(this);
                break;
        }
        // The same vertical LinearLayoutManager serves every page type.
        rvFragmentHomeSearchSection.setLayoutManager(new LinearLayoutManager(activity));
    }

    /**
     * A refresh (isLoadMore false) replaces the rows, while load-more appends: with 20 rows shown,
     * a load-more page of 10 gives 30. notifyDataSetChanged redraws every row. The branch below
     * looks at the size of the page just received: zero passes true, true to firstLoadingComplete
     * and shows the empty view, otherwise true, false and the content.
     */
    private void refreshOfficialRv(List<NSearchOfficialContentBean> list, boolean isLoadMore) {
        if(!isLoadMore) {
            officialList.clear();
        }
        officialList.addAll(list);
        officialRvAdapter.notifyDataSetChanged();
        if(list.size() == 0) {
            firstLoadingComplete(true, true);
            xlvFragmentHomeSearchSection.showEmpty();
        } else {
            firstLoadingComplete(true, false);
            xlvFragmentHomeSearchSection.showContent();
        }
    }

    /**
     * Same replace-or-append and page-size branch as refreshOfficialRv, applied to the community
     * works list and its adapter.
     */
    private void refreshCommunityRv(List<NWorkBean> list, boolean isLoadMore) {
        if(!isLoadMore) {
            workList.clear();
        }
        workList.addAll(list);
        communityRvAdapter.notifyDataSetChanged();
        if(list.size() == 0) {
            firstLoadingComplete(true, true);
            xlvFragmentHomeSearchSection.showEmpty();
        } else {
            firstLoadingComplete(true, false);
            xlvFragmentHomeSearchSection.showContent();
        }
    }

    /**
     * Same replace-or-append and page-size branch as refreshOfficialRv, applied to the slide list
     * and its adapter.
     */
    private void refreshSlideRv(List<NSlideBean> list, boolean isLoadMore) {
        if(!isLoadMore) {
            slideList.clear();
        }
        slideList.addAll(list);
        slideRvAdapter.notifyDataSetChanged();
        if(list.size() == 0) {
            firstLoadingComplete(true, true);
            xlvFragmentHomeSearchSection.showEmpty();
        } else {
            firstLoadingComplete(true, false);
            xlvFragmentHomeSearchSection.showContent();
        }
    }

    /**
     * Same replace-or-append and page-size branch as refreshOfficialRv, applied to the user list;
     * followChange later edits these same beans in place.
     */
    private void refreshUserRv(List<NSearchUserContentBean> list, boolean isLoadMore) {
        if(!isLoadMore) {
            userList.clear();
        }
        userList.addAll(list);
        userRvAdapter.notifyDataSetChanged();
        if(list.size() == 0) {
            firstLoadingComplete(true, true);
            xlvFragmentHomeSearchSection.showEmpty();
        } else {
            firstLoadingComplete(true, false);
            xlvFragmentHomeSearchSection.showContent();
        }
    }

    /**
     * Updates only the first row whose user id matches. It flips that row's follow flag and moves
     * its fan count by one: 10 fans become 11 on follow and 9 on unfollow. The scan runs on the
     * UI thread, where the list is also written, and the adapter is notified there because
     * RecyclerView may only be touched there.
     */
    private void followChange(DataEvent.FollowChange change) {
        activity.runOnUiThread(()-> {
            for(int i = 0; i < userList.size(); i++) {
                NSearchUserContentBean bean = userList.get(i);
                if(bean.getUserId().equals(change.getUserId())) {
                    bean.setFollower(change.isFollower());
                    if(bean.isFollower()) {
                        bean.setFans(bean.getFans() + 1);
                    } else {
                        bean.setFans(bean.getFans() - 1);
                    }
                    // Copied into a final local because the inner lambda cannot capture the loop
                    // variable, which keeps changing.
                    final int position = i;
                    activity.runOnUiThread(()-> {
                        userRvAdapter.notifyItemChanged(position);
                    });
                    break;
                }
            }
        });
    }

    //API回调=====================================================================================
    @Override
    public void searchOfficialSuccess(List<NSearchOfficialContentBean> list, boolean isLoadMore) {
        // Each success callback first stops the animation for the request it answers, then updates
        // its list; the presenter hands back isLoadMore, so both steps pick the same mode.
        stopLoading(isLoadMore);
        refreshOfficialRv(list, isLoadMore);
    }

    @Override
    public void searchCommunitySuccess(List<NWorkBean> list, boolean isLoadMore) {
        stopLoading(isLoadMore);
        refreshCommunityRv(list, isLoadMore);
    }

    @Override
    public void searchSlideSuccess(List<NSlideBean> list, boolean isLoadMore) {
        stopLoading(isLoadMore);
        refreshSlideRv(list, isLoadMore);
    }

    @Override
    public void searchUserSuccess(List<NSearchUserContentBean> list, boolean isLoadMore) {
        stopLoading(isLoadMore);
        refreshUserRv(list, isLoadMore);
    }

    @Override
    public void searchError(String msg, boolean isLoadMore) {
        // After a refresh or a load-more alike, the lists are left untouched, firstLoadingComplete
        // gets false, true, and the message is shown.
        stopLoading(isLoadMore);
        firstLoadingComplete(false, true);
        showMessage(msg);
    }

    @Override
    public void loadSlideWikiSuccess(NSlideWikiContentBean bean) {
        // A feedback tap opens the feedback editor; an image tap opens the multi-photo viewer at
        // the tapped index, passing 0 as its third argument.
        dialogManager.showSlideWikiDialog(bean, new SlideWikiDialog.OnClickListener() {
            @Override
            public void onFeedbackClick() {
                intentManager.startFeedbackWriteAct();
            }

            @Override
            public void onImageClick(ArrayList<String> list, int position) {
                intentManager.startPhotoMultiShowAct(list, position, 0);
            }
        });
    }

    @Override
    public void loadSlideWikiError(String msg) {
        showMessage(msg);
    }

    /**
     * Opens the player with the title the presenter passes back, which came from the tapped work
     * row, and a false flag.
     */
    @Override
    public void findCommunityVideoUrlSuccess(String url, String title) {
        //启动视频播放界面
        intentManager.startVideoShowAct(url, title, 0, false);
    }

    @Override
    public void findCommunityVideoUrlError(String msg) {
        showMessage(msg);
    }

    /**
     * Tweet videos come back without a title, so a fixed string resource is used, and the last
     * flag is true, unlike the community case.
     */
    @Override
    public void findTweetVideoUrlSuccess(String url) {
        //启动视频播放界面
        intentManager.startVideoShowAct(url, IApp.getResString(R.string.text_featured_video), 0, true);
    }

    @Override
    public void findTweetVideoUrlError(String msg) {
        showMessage(msg);
    }

    @Override
    public void followSuccess(String userId, boolean isFollower) {
        // isFollower as passed back by the presenter picks the toast text and goes into the posted
        // event, where followChange writes it into the matching user row and moves the fan count.
        if(isFollower) {
            showMessage(IApp.getResString(R.string.text_follow_success));
        } else {
            showMessage(IApp.getResString(R.string.text_follow_remove_success));
        }
        //发送关注改变消息
        EventBus.getDefault().post(new DataEvent<DataEvent.FollowChange>(ComEvent.FLAG_FOLLOW_CHANGE,
                "follow change",
                new DataEvent.FollowChange(userId, isFollower)));
    }

    @Override
    public void followError(String msg) {
        showMessage(msg);
    }

    //监听回调=====================================================================================
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // false makes the presenter's success callback replace the list; onLoadMore below passes
        // true so its page is appended.
        fmPresenter.loadData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        fmPresenter.loadData(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the list of the current page type; slide rows have no item-click
        // listener, so Slide has no case here.
        switch (fmPresenter.getPageType()) {
            case Official:
                intentManager.startTweetDetailAct(officialList.get(position).getId(), false);
                break;
            case Community:
                NWorkBean workBean = workList.get(position);
                intentManager.startCommunityDetailAct(workBean.getContentId(), workBean.getContentType());
                break;
            case User:
                NSearchUserContentBean userBean = userList.get(position);
                intentManager.startCardVisitorAct(userBean.getUserId(), userBean.getNickname());
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the tapped child's id rather than on page type; each case reads the list
        // that matches its id's row type, at the adapter position given.
        switch (view.getId()) {
            //点击视频播放按钮
            case R.id.iv_video_play_rv_home_search_official:
                NSearchOfficialContentBean officialBean = officialList.get(position);
                fmPresenter.findTweetVideoUrl(officialBean.getId());
                break;
            //点击老司机详情
            case R.id.tv_detail_rv_home_search_slide:
                NSlideBean slideBean = slideList.get(position);
                fmPresenter.loadSlideWiki(slideBean.getId());
                break;
            //点击关注按钮
            case R.id.tv_follow_rv_home_search_user:
                NSearchUserContentBean userBean = userList.get(position);
                // Sends the row's current follow state; the row itself changes only later, when
                // the follow-change event reaches followChange.
                fmPresenter.follow(userBean.getUserId(), userBean.isFollower());
                break;
            //点击用户信息
            case R.id.item_user_info_rv_home_search_community_photo:
            // Photo and video community rows share one handler, which opens the author's card from
            // the work's user id and nickname.
            case R.id.item_user_info_rv_home_search_community_video:
                NWorkBean workBean = workList.get(position);
                intentManager.startCardVisitorAct(workBean.getUserId(), workBean.getNickname());
                break;
            //点击视频播放按钮
            case R.id.iv_video_play_rv_home_search_community_video:
                NWorkBean videoBean = workList.get(position);
                // The title is passed along so that findCommunityVideoUrlSuccess can hand it to
                // the player.
                fmPresenter.findCommunityVideoUrl(videoBean.getContentId(), videoBean.getContentType(), videoBean.getTitle());
                break;
        }
    }

}
