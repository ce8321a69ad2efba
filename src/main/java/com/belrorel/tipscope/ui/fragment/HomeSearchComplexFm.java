/*
 * Shows a combined search result page with four sections (official posts, community works, slides
 * and users), each a RecyclerView inside a container that is hidden when its list is empty. A
 * search runs whenever the pull-to-refresh layout refreshes: initData and a keyword-change event
 * call autoRefresh, onRefresh asks the presenter to searchComplex, and the presenter answers
 * through searchComplexSuccess or searchComplexError. Results are copied into the injected lists
 * that the adapters were built on. Row clicks open other screens or ask the presenter for slide
 * wiki text, video addresses or a follow toggle, whose result is posted on EventBus and applied
 * back to the user rows.
 */
package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.HomeSearchCommunityRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeSearchComplexSlideRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeSearchComplexUserRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeSearchOfficialRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fm.DaggerFmHomeSearchComplexComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fm.FmHomeSearchComplexModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.HomeSearchSingleton;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpFm;
import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchComplexBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;
import com.belrorel.tipscope.ui.dialog.SlideWikiDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页搜索综合
 */
public class HomeSearchComplexFm extends BaseMvpFm implements HomeSearchComplexFmContract.View,
        OnRefreshListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Presenter that runs the search, slide wiki lookup, video lookups and follow requests, and
     * reports back through the Contract.View methods below; filled by initInject.
     */
    @Inject
    HomeSearchComplexFmContract.Presenter fmPresenter;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;

    /**
     * Backing lists for the four adapters; initRecyclerView hands these same objects to the
     * adapters, so they are only mutated in place, never reassigned.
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
     * Official section: the outer container that refreshOfficialRv shows or hides, its list, and
     * the load-more row handled by onViewClicked; the next three groups follow the same pattern.
     */
    LinearLayout itemOfficialFragmentHomeSearchComplex;
    RecyclerView rvOfficialFragmentHomeSearchComplex;
    LinearLayout itemLoadMoreOfficialFragmentHomeSearchComplex;

    LinearLayout itemCommunityFragmentHomeSearchComplex;
    RecyclerView rvCommunityFragmentHomeSearchComplex;
    LinearLayout itemLoadMoreCommunityFragmentHomeSearchComplex;

    LinearLayout itemSlideFragmentHomeSearchComplex;
    RecyclerView rvSlideFragmentHomeSearchComplex;
    LinearLayout itemLoadMoreSlideFragmentHomeSearchComplex;

    LinearLayout itemUserFragmentHomeSearchComplex;
    RecyclerView rvUserFragmentHomeSearchComplex;
    LinearLayout itemLoadMoreUserFragmentHomeSearchComplex;

    /**
     * The pull-to-refresh layout, whose refresh callback starts every search, and the loading view
     * that switches between the content, empty and error states.
     */
    SmartRefreshLayout srlFragmentHomeSearchComplex;
    XLoadingView xlvFragmentHomeSearchComplex;

    private HomeSearchOfficialRvAdapter officialRvAdapter;              //搜索结果的官方列表适配器
    private HomeSearchCommunityRvAdapter communityRvAdapter;            //搜索结果的社区列表适配器
    private HomeSearchComplexSlideRvAdapter slideRvAdapter;             //搜索结果的字条列表适配器
    private HomeSearchComplexUserRvAdapter userRvAdapter;               //搜索结果的用户列表适配器

    /**
     * Current search keyword, read from HomeSearchSingleton rather than from the arguments bundle.
     */
    private String keyword;

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_home_search_complex;
    }

    /**
     * 绑定LoadingView
     *
     * @return
     */
    @Override
    protected int bindLoadingView() {
        // Points the base class at the loading view by its id.
        return R.id.xlv_fragment_home_search_complex;
    }

    /**
     * 是否监听网络变化
     *
     * @return
     */
    @Override
    protected boolean isObserveNetwork() {
        // Network changes are not watched, so a regained connection does not start a new search;
        // searches come only from refreshes.
        return false;
    }

    @Override
    protected void initInject() {
        // Builds the dependency graph on top of the app component, with ApiModule and BaseUiModule
        // receiving this fragment; inject fills every @Inject field, so this must run before
        // initDataFromArguments touches fmPresenter.
        DaggerFmHomeSearchComplexComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .fmHomeSearchComplexModule(new FmHomeSearchComplexModule())
                .build().inject(this);
    }

    @Override
    protected void initDataFromArguments(Bundle bundle) {
        // The bundle is ignored: the keyword comes from the shared HomeSearchSingleton, and the
        // presenter needs it before the first refresh calls searchComplex.
        keyword = HomeSearchSingleton.getInstance().getKeyword();
        fmPresenter.setKeyword(keyword);
    }

    @Override
    protected void initView() {
        initRecyclerView();
        // initRecyclerView runs first so the adapters exist before any refresh can deliver
        // results; the listener set here is what turns every autoRefresh into a search.
        srlFragmentHomeSearchComplex.setOnRefreshListener(this);
    }

    @Override
    protected void initData() {
        // autoRefresh plays the refresh header and fires onRefresh, which starts the first search
        // through the listener set in initView.
        srlFragmentHomeSearchComplex.autoRefresh();
    }

    @Override
    public void showLoading(String msg) {
        try {
            // Animation only: the refresh header shows without onRefresh being called, so a
            // presenter-driven loading state does not start a second search; any exception is
            // printed and swallowed.
            srlFragmentHomeSearchComplex.autoRefreshAnimationOnly();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 隐藏拉载中
     */
    @Override
    public void dismissLoading() {
        try {
            // Ends the refresh header, swallowing exceptions the same way as showLoading.
            srlFragmentHomeSearchComplex.finishRefresh();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        switch (event.getFlag()) {
            case ComEvent.FLAG_HOME_SEARCH_CHANGE_KEYWORD://搜索关键字更改，重新搜索
                // Reread the singleton and give the new keyword to the presenter before
                // autoRefresh, which re-enters onRefresh and searches with it.
                keyword = HomeSearchSingleton.getInstance().getKeyword();
                fmPresenter.setKeyword(keyword);
                srlFragmentHomeSearchComplex.autoRefresh();
                break;
            case ComEvent.FLAG_FOLLOW_CHANGE://关注状态变化
                // The cast expects a DataEvent carrying a FollowChange, which is what
                // followSuccess posts; any other payload under this flag would throw
                // ClassCastException.
                DataEvent.FollowChange followChange = (DataEvent.FollowChange) ((DataEvent) event).getData();
                followChange(followChange);
                break;
        }
    }

    private void initRecyclerView() {
        // Each adapter gets the injected list object itself, so the refresh methods can update it
        // in place and just notify; the community adapter is the only one built without a layout
        // id.
        officialRvAdapter = new HomeSearchOfficialRvAdapter(R.layout.item_rv_home_search_official, officialList);
        communityRvAdapter = new HomeSearchCommunityRvAdapter(workList);
        slideRvAdapter = new HomeSearchComplexSlideRvAdapter(R.layout.item_rv_home_search_complex_slide, slideList);
        userRvAdapter = new HomeSearchComplexUserRvAdapter(R.layout.item_rv_home_search_complex_user, userList);

        rvOfficialFragmentHomeSearchComplex.setAdapter(officialRvAdapter);
        rvCommunityFragmentHomeSearchComplex.setAdapter(communityRvAdapter);
        rvSlideFragmentHomeSearchComplex.setAdapter(slideRvAdapter);
        rvUserFragmentHomeSearchComplex.setAdapter(userRvAdapter);

        rvOfficialFragmentHomeSearchComplex.setLayoutManager(new LinearLayoutManager(activity));
        rvCommunityFragmentHomeSearchComplex.setLayoutManager(new LinearLayoutManager(activity));
        rvSlideFragmentHomeSearchComplex.setLayoutManager(new LinearLayoutManager(activity));
        rvUserFragmentHomeSearchComplex.setLayoutManager(new LinearLayoutManager(activity));

        // All four adapters send row taps to onItemClick, which tells them apart by adapter class.
        officialRvAdapter.setOnItemClickListener(this);
        communityRvAdapter.setOnItemClickListener(this);
        slideRvAdapter.setOnItemClickListener(this);
        userRvAdapter.setOnItemClickListener(this);

        // The slide adapter gets no child listener, so onItemChildClick never receives slide rows.
        officialRvAdapter.setOnItemChildClickListener(this);
        communityRvAdapter.setOnItemChildClickListener(this);
        userRvAdapter.setOnItemChildClickListener(this);
    }

    private void refreshOfficialRv(List<NSearchOfficialContentBean> list) {
        // Clear and addAll rather than reassigning the field, because the adapter still holds this
        // list object; the section is hidden when the result is empty, e.g. 0 official hits sets
        // the container GONE while 3 hits shows it.
        officialList.clear();
        officialList.addAll(list);
        officialRvAdapter.notifyDataSetChanged();
        if (officialList.size() == 0) {
            itemOfficialFragmentHomeSearchComplex.setVisibility(View.GONE);
        } else {
            itemOfficialFragmentHomeSearchComplex.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same in-place copy and visibility rule as refreshOfficialRv, applied to community works.
     */
    private void refreshCommunityRv(List<NWorkBean> list) {
        workList.clear();
        workList.addAll(list);
        communityRvAdapter.notifyDataSetChanged();
        if (workList.size() == 0) {
            itemCommunityFragmentHomeSearchComplex.setVisibility(View.GONE);
        } else {
            itemCommunityFragmentHomeSearchComplex.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same in-place copy and visibility rule, applied to slides.
     */
    private void refreshSlideRv(List<NSlideBean> list) {
        slideList.clear();
        slideList.addAll(list);
        slideRvAdapter.notifyDataSetChanged();
        if (slideList.size() == 0) {
            itemSlideFragmentHomeSearchComplex.setVisibility(View.GONE);
        } else {
            itemSlideFragmentHomeSearchComplex.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same in-place copy and visibility rule, applied to users; followChange later edits entries
     * of this list.
     */
    private void refreshUserRv(List<NSearchUserContentBean> list) {
        userList.clear();
        userList.addAll(list);
        userRvAdapter.notifyDataSetChanged();
        if (userList.size() == 0) {
            itemUserFragmentHomeSearchComplex.setVisibility(View.GONE);
        } else {
            itemUserFragmentHomeSearchComplex.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Updates the follow flag and fan count of the first user row whose id matches the event, then
     * redraws just that row; a user with 10 fans who is followed becomes follower=true with 11
     * fans, and unfollowing brings the count back to 10. An id not in the list changes nothing.
     */
    private void followChange(DataEvent.FollowChange followChange) {
        //查找是否有该用户
        activity.runOnUiThread(() -> {
            // The loop runs on the UI thread, so it stays in step with the list refreshes.
            for (int i = 0; i < userList.size(); i++) {
                NSearchUserContentBean user = userList.get(i);
                if (user.getUserId().equals(followChange.getUserId())) {
                    user.setFollower(followChange.isFollower());
                    if (user.isFollower()) {
                        user.setFans(user.getFans() + 1);
                    } else {
                        user.setFans(user.getFans() - 1);
                    }
                    // Copies i into an effectively final local so the lambda can capture the row
                    // index.
                    int temp = i;
                    activity.runOnUiThread(() -> userRvAdapter.notifyItemChanged(temp));
                    break;
                }
            }
        });
    }

    /**
     * Each load-more row posts a page-change event with a section number (1 official, 2 community,
     * 3 slide, 4 user); this fragment only posts the event and does not switch pages itself.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_load_more_official_fragment_home_search_complex:
                EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_HOME_SEARCH_CHANGE_PAGE,
                        "home search change page", new DataEvent.ChangeSearchPage(1)));
                break;
            case R.id.item_load_more_community_fragment_home_search_complex:
                EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_HOME_SEARCH_CHANGE_PAGE,
                        "home search change page", new DataEvent.ChangeSearchPage(2)));
                break;
            case R.id.item_load_more_slide_fragment_home_search_complex:
                EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_HOME_SEARCH_CHANGE_PAGE,
                        "home search change page", new DataEvent.ChangeSearchPage(3)));
                break;
            case R.id.item_load_more_user_fragment_home_search_complex:
                EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_HOME_SEARCH_CHANGE_PAGE,
                        "home search change page", new DataEvent.ChangeSearchPage(4)));
                break;
        }
    }

    /**
     * 综合搜索完成
     *
     * @param bean
     */
    @Override
    public void searchComplexSuccess(NSearchComplexBean bean) {
        // These locals shadow the fields of the same name, and the refresh methods copy them into
        // those fields; all four lists must be non-null, since size() is called on each.
        List<NSearchOfficialContentBean> officialList = bean.getData().getOfficial();
        List<NWorkBean> communityList = bean.getData().getNode();
        List<NSlideBean> slideList = bean.getData().getSlide();
        List<NSearchUserContentBean> userList = bean.getData().getUsers();

        // The empty state appears only when every section is empty; a single hit in any section
        // shows content and refreshes all four sections, with the empty ones hidden.
        if (officialList.size() == 0 && communityList.size() == 0 && slideList.size() == 0 && userList.size() == 0) {
            firstLoadingComplete(true, true);
            try {
                xlvFragmentHomeSearchComplex.showEmpty();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else {
            firstLoadingComplete(true, false);
            try {
                xlvFragmentHomeSearchComplex.showContent();
                // All four refreshes share one try block, so an exception in one skips the ones
                // after it.
                refreshOfficialRv(officialList);
                refreshCommunityRv(communityList);
                refreshSlideRv(slideList);
                refreshUserRv(userList);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void searchComplexError(String msg) {
        // Shows the message and then the error state; the lists keep whatever the last successful
        // search put in them.
        showMessage(msg);
        firstLoadingComplete(false, true);
        try {
            xlvFragmentHomeSearchComplex.showError();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 加载字条百科成功
     *
     * @param bean
     */
    @Override
    public void loadSlideWikiSuccess(NSlideWikiContentBean bean) {
        // Opens the wiki dialog for a tapped slide; feedback requires a logged-in user, otherwise
        // the login screen opens and a not-logged-in message is shown.
        dialogManager.showSlideWikiDialog(bean, new SlideWikiDialog.OnClickListener() {

            @Override
            public void onFeedbackClick() {
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startFeedbackWriteAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
            }

            @Override
            public void onImageClick(ArrayList<String> imagesUrlList, int position) {
                // Opens the multi-image viewer at the tapped image's position.
                intentManager.startPhotoMultiShowAct(imagesUrlList, position, 0);
            }
        });
    }

    /**
     * 加载字条百科失败
     *
     * @param msg
     */
    @Override
    public void loadSlideWikiError(String msg) {
        showMessage(msg);
    }

    /**
     * 查找社区视频成功
     *
     * @param cacheName
     */
    @Override
    public void findCommunityVideoUrlSuccess(String cacheName, String title) {
        // Community videos use the title found with the address; the last argument is false here
        // and true for tweet videos.
        intentManager.startVideoShowAct(cacheName, title, 0, false);
    }

    /**
     * 查找社区视频失败
     *
     * @param msg
     */
    @Override
    public void findCommunityVideoUrlError(String msg) {
        showMessage(msg);
    }

    /**
     * 查找推文视频成功
     *
     * @param cacheName
     */
    @Override
    public void findTweetVideoUrlSuccess(String cacheName) {
        // Tweet videos get a fixed featured-video title instead of a content title.
        intentManager.startVideoShowAct(cacheName, IApp.getResString(R.string.text_featured_video), 0, true);
    }

    /**
     * 查找推文视频失败
     *
     * @param msg
     */
    @Override
    public void findTweetVideoUrlError(String msg) {
        showMessage(msg);
    }

    /**
     * 关注成功
     *
     * @param userId
     */
    @Override
    public void followSuccess(String userId, boolean isFollower) {
        // The message depends on the new state, follow or unfollow; the change is then posted with
        // FLAG_FOLLOW_CHANGE, the flag onMessageEvent routes to followChange, so user rows update
        // through the event rather than here.
        if (isFollower) {
            showMessage(IApp.getResString(R.string.text_follow_success));
        } else {
            showMessage(IApp.getResString(R.string.text_follow_remove_success));
        }
        //通知关注状态变化
        EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_FOLLOW_CHANGE,
                "follow change", new DataEvent.FollowChange(userId, isFollower)));
    }

    /**
     * 关注失败
     *
     * @param msg
     */
    @Override
    public void followError(String msg) {
        showMessage(msg);
    }

    /**
     * 刷新的监听
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every refresh, whether a user pull or autoRefresh, runs a full combined search with the
        // keyword last given to the presenter.
        fmPresenter.searchComplex();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Position indexes the field list that matches the adapter, which holds because each
        // adapter was built on that same list: official opens tweet detail, community opens its
        // detail by content id and type, slides load the wiki, and users open the visitor card.
        if (adapter instanceof HomeSearchOfficialRvAdapter) {//官方的item点击事件
            NSearchOfficialContentBean bean = officialList.get(position);
            intentManager.startTweetDetailAct(bean.getId(), false);
        } else if (adapter instanceof HomeSearchCommunityRvAdapter) {//社区的item点击事件
            NWorkBean bean = workList.get(position);
            intentManager.startCommunityDetailAct(bean.getContentId(), bean.getContentType());
        } else if (adapter instanceof HomeSearchComplexSlideRvAdapter) {//字条的item点击事件
            NSlideBean bean = slideList.get(position);
            fmPresenter.loadSlideWiki(bean.getId());
        } else if (adapter instanceof HomeSearchComplexUserRvAdapter) {//用户的item点击事件
            NSearchUserContentBean bean = userList.get(position);
            intentManager.startCardVisitorAct(bean.getUserId(), bean.getNickname());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the clicked child view id rather than the adapter; position indexes the
        // list that owns that id.
        switch (view.getId()) {
            case R.id.iv_video_play_rv_home_search_official://播放官方的视频
                NSearchOfficialContentBean officialBean = officialList.get(position);
                fmPresenter.findTweetVideoUrl(officialBean.getId());
                break;
            // Photo and video community rows share one handler for the user info area.
            case R.id.item_user_info_rv_home_search_community_photo://社区的图文的用户信息点击事件
            case R.id.item_user_info_rv_home_search_community_video://社区的视频的用户信息点击事件
                NWorkBean workBean1 = workList.get(position);
                intentManager.startCardVisitorAct(workBean1.getUserId(), workBean1.getNickname());
                break;
            case R.id.iv_video_play_rv_home_search_community_video://社区的视频的播放点击事件
                NWorkBean workBean = workList.get(position);
                fmPresenter.findCommunityVideoUrl(workBean.getContentId(), workBean.getContentType(), workBean.getTitle());
                break;
            case R.id.tv_follow_rv_home_search_complex_user: //用户的关注点击事件
                NSearchUserContentBean userBean = userList.get(position);
                // Passes the follow state currently shown; the row itself changes only after
                // followSuccess posts the change event and followChange applies it.
                fmPresenter.follow(userBean.getUserId(), userBean.isFollower());
                break;
        }
    }
}
