/*
 * Drives the home screen: a pull-to-refresh page with a banner carousel, four lists, and fixed
 * tutorial and navigation buttons. Dagger fills the presenter, the managers and five shared lists
 * in initInject. initView builds the banner and list adapters over those same list objects, and
 * initData requests the first load. Presenter callbacks clear and refill the shared lists in place
 * and notify the adapters, so click handlers can index the lists by adapter position. Item, child,
 * banner and button clicks all land here and go to ActivityIntentManager, DialogManager, the
 * presenter or EventBus, with login checks before account-only actions.
 */
package com.belrorel.tipscope.ui.fragment;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.banner.HomeBannerAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeFeaturedVideoRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeOfficialSelectionRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeRecommendUserRvAdapter;
import com.belrorel.tipscope.adapter.recycler.HomeSelectionWorkRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.dagger.component.fm.DaggerFmHomeComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fm.FmHomeModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpFm;
import com.belrorel.tipscope.mvp.fm.homeFm.HomeFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.home.NBannerBean;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.net.models.home.NHomeDataBean;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;
import com.belrorel.tipscope.net.models.home.NSelectionBean;
import com.belrorel.tipscope.ui.dialog.CamTutorialSelectDialog;
import com.belrorel.tipscope.ui.dialog.DwarfTutorialSelectDialog;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

/**
 * 主页面fragment
 */
public class HomeFm extends BaseMvpFm implements HomeFmContract.View, OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener, OnBannerListener<NBannerBean> {

    @BindView(R.id.item_header_refresh_fragment_home)
    BezierCircleHeader itemHeaderRefreshFragmentHome;
    @BindView(R.id.item_header_search_fragment_home)
    LinearLayout itemHeaderSearchFragmentHome;
    @BindView(R.id.nsv_fragment_home)
    NestedScrollView nsvFragmentHome;
    @BindView(R.id.banner_fragment_home)
    Banner<NBannerBean, HomeBannerAdapter> bannerFragmentHome;
    @BindView(R.id.item_official_selection_fragment_home)
    FrameLayout itemOfficialSelectionFragmentHome;
    @BindView(R.id.rv_official_selection_fragment_home)
    RecyclerView rvOfficialSelectionFragmentHome;
    @BindView(R.id.item_featured_video_fragment_home)
    FrameLayout itemFeaturedVideoFragmentHome;
    @BindView(R.id.rv_featured_video_fragment_home)
    RecyclerView rvFeaturedVideoFragmentHome;
    @BindView(R.id.item_selection_work_fragment_home)
    FrameLayout itemSelectionWorkFragmentHome;
    @BindView(R.id.rv_selection_work_fragment_home)
    RecyclerView rvSelectionWorkFragmentHome;
    @BindView(R.id.item_recommend_user_fragment_home)
    FrameLayout itemRecommendUserFragmentHome;
    @BindView(R.id.rv_recommend_user_fragment_home)
    RecyclerView rvRecommendUserFragmentHome;
    @BindView(R.id.item_nsv_sub_fragment_home)
    LinearLayout itemNsvSubFragmentHome;
    @BindView(R.id.srl_fragment_home)
    SmartRefreshLayout srlFragmentHome;
    @BindView(R.id.iv_sign_in_pic_fragment_home)
    ImageView ivSignInPicFragmentHome;
    @BindView(R.id.item_search_fragment_home)
    LinearLayout itemSearchFragmentHome;
    @BindView(R.id.linear_recommend_user_fragment_home)
    LinearLayout linearRecommendUserFragmentHome;

    /**
     * These are the values of NBannerBean.getFunction() that OnBannerClick acts on; any other
     * value is ignored.
     */
    private static final String FUNCTION_SLIDE = "slide";
    private static final String FUNCTION_SKIN = "skin";
    private static final String FUNCTION_TWEET = "tweet";

    @Inject
    HomeFmContract.Presenter homeFmPresenter;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;

    /**
     * Each injected list is handed to its adapter in initViewPager or initRecyclerView and is
     * later refilled in place, so the adapter and this fragment read the same object. Assigning a
     * new list to one of these fields would leave its adapter showing the old data.
     */
    @Inject
    List<NBannerBean> bannerList;
    @Inject
    List<NSelectionBean> officialSelectionList;
    @Inject
    List<NFeaturedVideoBean> featuredVideoList;
    @Inject
    List<NRecommendUserBean> recommendUserList;
    @Inject
    List<NWorkBean> selectionWorkList;
    @Inject
    SharePreferenceManager sp;

    /**
     * These are created once in initRecyclerView and are notified by refreshRecyclerView, so home
     * data must not be delivered before initView has run.
     */
    private HomeOfficialSelectionRvAdapter officialSelectionRvAdapter;
    private HomeFeaturedVideoRvAdapter featuredVideoRvAdapter;
    private HomeRecommendUserRvAdapter recommendUserRvAdapter;
    private HomeSelectionWorkRvAdapter selectionWorkRvAdapter;

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInject() {
        // 使用dagger2时，注入使用对象
        DaggerFmHomeComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(this))
                .fmHomeModule(new FmHomeModule(this))
                .build().inject(this);
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    /**
     * Adds the status bar height as a top margin to the refresh header and the search header so
     * neither sits under the status bar. The casts assume their parents are a SmartRefreshLayout
     * and a LinearLayout respectively, and they would throw otherwise.
     */
    @Override
    protected void initView() {
        //获取状态栏高度
        int statusBarHeight = IApp.getStatusBarHeight();
        //给顶部设置间距
        ((SmartRefreshLayout.LayoutParams) itemHeaderRefreshFragmentHome.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);
        ((LinearLayout.LayoutParams) itemHeaderSearchFragmentHome.getLayoutParams()).setMargins(0, statusBarHeight, 0, 0);
        // Registering this fragment means a user pull calls onRefresh, which reloads both the home
        // data and the banners.
        srlFragmentHome.setOnRefreshListener(this);
        // 初始化轮播图
        initViewPager();
        // 初始化recyclerView列表
        initRecyclerView();
        // 隐藏或展示推荐大V模块
        setRecommendUserFragmentHomeVisibility();
    }

    /**
     * The first load uses the presenter's init methods, while pull-to-refresh and the user/follow
     * events use the load methods.
     */
    @Override
    protected void initData() {
        //首先加载一次
        homeFmPresenter.initHomeData();
        homeFmPresenter.initHomeBanner();
    }

    /**
     * Starts the header's refresh animation in its animation-only form, so the spinner shows
     * presenter-driven loading without going through onRefresh; the message argument is not used.
     * Any exception is printed and swallowed, so a loading call cannot crash the fragment.
     */
    @Override
    public void showLoading(String message) {
        try {
            srlFragmentHome.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends the header animation whether it was started by showLoading or by a user pull; failures
     * are printed and ignored, as in showLoading.
     */
    @Override
    public void dismissLoading() {
        try {
            srlFragmentHome.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Only a user change or a follow change reloads the home data, and the banner is not reloaded;
     * every other flag falls through the switch with no effect. FLAG_FOLLOW_CHANGE is also the
     * flag that followSuccess posts.
     */
    @Override
    public void onMessageEvent(ComEvent event) {
        switch (event.getFlag()) {
            case ComEvent.FLAG_CHANGE_USER:
            case ComEvent.FLAG_FOLLOW_CHANGE:
                homeFmPresenter.loadHomeData();
                break;
        }
    }

    /**
     * Reads the recommend-user preference and either shows the recommended-user block or sets it
     * to GONE so it takes no space. It is read once from initView, so a later preference change
     * shows only when this is called again.
     */
    public void setRecommendUserFragmentHomeVisibility() {

        boolean recommondUser = sp.isRecommondUser();
        linearRecommendUserFragmentHome.setVisibility(recommondUser ? View.VISIBLE : View.GONE);
    }

    /**
     * 初始化轮播图
     */
    private void initViewPager() {
        // The lifecycle observer ties the carousel to the fragment's lifecycle. The adapter is
        // built over bannerList, which may still be empty here, and loadHomeBannerSuccess later
        // refills that same list. Clicks on slides come back to OnBannerClick.
        bannerFragmentHome.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setAdapter(new HomeBannerAdapter(getContext(), bannerList))
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener(this)
                .start();
    }

    /**
     * 初始化recyclerView列表
     */
    private void initRecyclerView() {
        // The selection-work adapter is the only one built without an item layout id; the other
        // three get theirs here.
        officialSelectionRvAdapter = new HomeOfficialSelectionRvAdapter(R.layout.item_rv_official_selection_fragment_home, officialSelectionList);
        featuredVideoRvAdapter = new HomeFeaturedVideoRvAdapter(R.layout.item_rv_featured_video_fragment_home, featuredVideoList);
        recommendUserRvAdapter = new HomeRecommendUserRvAdapter(R.layout.item_rv_recommend_user_fragment_home, recommendUserList);
        selectionWorkRvAdapter = new HomeSelectionWorkRvAdapter(selectionWorkList);

        LinearLayoutManager rvOfficialSelectionFragmentHomeManager = new LinearLayoutManager(getContext());
        rvOfficialSelectionFragmentHomeManager.setOrientation(RecyclerView.VERTICAL);
        // Featured videos are laid out two per row, so six videos fill three rows. Recommended
        // users scroll horizontally, and official selections run vertically.
        GridLayoutManager rvFeaturedVideoFragmentHomeManager = new GridLayoutManager(getContext(), 2);
        rvFeaturedVideoFragmentHomeManager.setOrientation(RecyclerView.VERTICAL);
        LinearLayoutManager rvRecommendUserFragmentHomeManager = new LinearLayoutManager(getContext());
        rvRecommendUserFragmentHomeManager.setOrientation(RecyclerView.HORIZONTAL);
        LinearLayoutManager rvSelectionWorkFragmentHomeManager = new LinearLayoutManager(getContext());
        rvRecommendUserFragmentHomeManager.setOrientation(RecyclerView.HORIZONTAL);

        rvOfficialSelectionFragmentHome.setLayoutManager(rvOfficialSelectionFragmentHomeManager);
        rvFeaturedVideoFragmentHome.setLayoutManager(rvFeaturedVideoFragmentHomeManager);
        rvRecommendUserFragmentHome.setLayoutManager(rvRecommendUserFragmentHomeManager);
        rvSelectionWorkFragmentHome.setLayoutManager(rvSelectionWorkFragmentHomeManager);

        rvOfficialSelectionFragmentHome.setAdapter(officialSelectionRvAdapter);
        rvFeaturedVideoFragmentHome.setAdapter(featuredVideoRvAdapter);
        rvRecommendUserFragmentHome.setAdapter(recommendUserRvAdapter);
        rvSelectionWorkFragmentHome.setAdapter(selectionWorkRvAdapter);

        // All four adapters report item clicks to this fragment, and onItemClick tells them apart
        // by adapter class.
        officialSelectionRvAdapter.setOnItemClickListener(this);
        featuredVideoRvAdapter.setOnItemClickListener(this);
        recommendUserRvAdapter.setOnItemClickListener(this);
        selectionWorkRvAdapter.setOnItemClickListener(this);

        // Child-view clicks are wired only for these two adapters, matching the view ids handled
        // in onItemChildClick.
        recommendUserRvAdapter.setOnItemChildClickListener(this);
        selectionWorkRvAdapter.setOnItemChildClickListener(this);
    }

    /**
     * 根据数据刷新列表
     *
     * @param bean 数据
     */
    private void refreshRecyclerView(NHomeDataBean bean) {
        // The adapters hold these same list objects, so clearing and refilling them, rather than
        // assigning new lists, is what lets the notify calls below show the new data. The call
        // requires bean.getData() and its four lists to be non-null, since each is dereferenced
        // directly.
        officialSelectionList.clear();
        featuredVideoList.clear();
        recommendUserList.clear();
        selectionWorkList.clear();

        officialSelectionList.addAll(bean.getData().getSelections());
        featuredVideoList.addAll(bean.getData().getFeatured_videos());
        recommendUserList.addAll(bean.getData().getRecommend_users());
        selectionWorkList.addAll(bean.getData().getSelected_nodes());

        // notifyDataSetChanged rebinds every row, because the lists may have changed completely.
        officialSelectionRvAdapter.notifyDataSetChanged();
        featuredVideoRvAdapter.notifyDataSetChanged();
        recommendUserRvAdapter.notifyDataSetChanged();
        selectionWorkRvAdapter.notifyDataSetChanged();
    }

    /**
     * ButterKnife binds each listed view id to onViewClicked, which then switches on the id. A new
     * button needs its id both here and in the switch.
     */
    @OnClick({
            R.id.item_play_tipscope_operation_video_fragment_home,
            R.id.item_play_tipscope_cam_operation_video_fragment_home,
            R.id.item_play_dwarf_operation_video_fragment_home,
            R.id.item_play_beetle_operation_video_fragment_home,
            R.id.item_search_fragment_home,
            R.id.item_featured_video_fragment_home,
            R.id.item_official_selection_fragment_home,
            R.id.item_selection_work_fragment_home,
            R.id.item_recommend_user_fragment_home,
            R.id.iv_sign_in_pic_fragment_home
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_play_tipscope_operation_video_fragment_home:
                // Each tutorial button opens the video player with a fixed remote video, the
                // localized tutorial title, and the same 0 and false arguments.
                intentManager.startVideoShowAct("https://media.example/public/TipScope_Course.mp4", IApp.getResString(R.string.text_operating_tutorial), 0, false);
                break;
            case R.id.item_play_tipscope_cam_operation_video_fragment_home:
                // The ScopeCam tutorial first asks for the connection type in a dialog, and the
                // chosen Wifi or Usb value selects which video is played.
                dialogManager.showCamTutorialSelectDialog(new CamTutorialSelectDialog.OnCameraSelectListener() {
                    @Override
                    public void onCameraSelect(CamTutorialSelectDialog.ConnectType flag) {
                        switch (flag) {
                            case Wifi:
                                intentManager.startVideoShowAct("https://media.example/public/ScopeCam_WiFi_Course_Android.mov", IApp.getResString(R.string.text_operating_tutorial), 0, false);
                                break;
                            case Usb:
                                intentManager.startVideoShowAct("https://media.example/public/ScopeCam_USB_Course.mov", IApp.getResString(R.string.text_operating_tutorial), 0, false);
                                break;
                        }
                    }
                });
                break;
            case R.id.item_play_dwarf_operation_video_fragment_home:
                // The Dwarf tutorial dialog result is mapped to one video for each of the four
                // handled values (Wifi, Planet, Moon and Usb); any other value plays nothing.
                dialogManager.showDwarfTutorialSelectDialog(new DwarfTutorialSelectDialog.OnCameraSelectListener() {
                    @Override
                    public void onCameraSelect(DwarfTutorialSelectDialog.TutorialType flag) {
                        switch (flag) {
                            case Wifi:
                                intentManager.startVideoShowAct("https://media.example/public/TipScope_Dwarf_Wifi_Android.mov", IApp.getResString(R.string.text_operating_tutorial), 0, false);
                                break;
                            case Planet:
                                intentManager.startVideoShowAct("https://media.example/public/TipScope_Planet_Course.mov", IApp.getResString(R.string.text_operating_tutorial), 0, false);
                                break;
                            case Moon:
                                intentManager.startVideoShowAct("https://media.example/public/TipScope_Moon_Course.mp4", IApp.getResString(R.string.text_operating_tutorial), 0, false);
                                break;
                            case Usb:
                                intentManager.startVideoShowAct("https://media.example/public/TipScope_Dwarf_Android.mov", IApp.getResString(R.string.text_operating_tutorial), 0, false);
                                break;
                        }
                    }
                });

                break;
            case R.id.item_play_beetle_operation_video_fragment_home:
                intentManager.startVideoShowAct("https://media.example/public/Beetle_Course.mov", IApp.getResString(R.string.text_operating_tutorial), 0, false);
                break;
            case R.id.item_search_fragment_home:
                intentManager.startHomeSearchAct();
                break;
            case R.id.item_featured_video_fragment_home:

                intentManager.startFeaturedVideoAct();
                break;
            case R.id.item_official_selection_fragment_home:
                intentManager.startOfficialSelectionAct();
                break;
            case R.id.item_selection_work_fragment_home:
                //精选创作 跳转到社区的精选
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_TURN_PAGE_COMMUNITY_SELECTION, "turn page to community selection"));
                break;
            case R.id.item_recommend_user_fragment_home:
                intentManager.startRecommendUserAct();
                break;
            case R.id.iv_sign_in_pic_fragment_home:
                // Tasks need an account: a logged-out user is sent to login and shown the
                // not-logged-in message instead.
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startTaskAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
        }
    }

    /**
     * 加载首页数据成功
     *
     * @param bean 数据
     */
    @Override
    public void loadHomeDataSuccess(NHomeDataBean bean) {
        // This serves both the first load and refreshes; all four lists are replaced wholesale.
        refreshRecyclerView(bean);
    }

    /**
     * 加载首页数据失败
     *
     * @param error 错误信息
     */
    @Override
    public void loadHomeDataError(String error) {
        // On failure only a message is shown, and the lists keep what they held before, so a
        // failed refresh leaves the previous content on screen.
        showMessage(error);
    }

    /**
     * 加载首页轮播图成功
     *
     * @param list 轮播图
     */
    @Override
    public void loadHomeBannerSuccess(List<NBannerBean> list) {
        // Refilling bannerList in place keeps it the same object the banner adapter was built
        // with; setDatas then hands it to the carousel again.
        bannerList.clear();
        bannerList.addAll(list);
        bannerFragmentHome.setDatas(bannerList);
    }

    /**
     * 加载首页轮播图失败
     *
     * @param error 错误信息
     */
    @Override
    public void loadHomeBannerError(String error) {
        // Like the data error, this only shows the message and leaves the previous banner items in
        // place.
        showMessage(error);
    }


    /**
     * 获取社区视频地址成功
     *
     * @param videoUrl 视频地址
     */
    @Override
    public void findCommunityVideoUrlSuccess(String videoUrl, String videoName) {
        // This is the second half of playing a selected-work video: onItemChildClick asks the
        // presenter to resolve the URL, and this callback opens the player with the resolved URL
        // and name.
        intentManager.startVideoShowAct(videoUrl, videoName, 0, false);
    }

    /**
     * 获取社区视频地址失败
     *
     * @param error 错误信息
     */
    @Override
    public void findCommunityVideoUrlError(String error) {
        showMessage(error);
    }

    @Override
    public void followSuccess(String followUserId, boolean isFollow) {
        // isFollow is the resulting state: true shows the follow message and false shows the
        // unfollow message.
        if (isFollow) {
            showMessage(IApp.getResString(R.string.text_follow_success));
        } else {
            showMessage(IApp.getResString(R.string.text_follow_remove_success));
        }
        // Broadcasts the user id and the new follow state as a DataEvent flagged
        // FLAG_FOLLOW_CHANGE on the default EventBus.
        EventBus.getDefault().post(new DataEvent<DataEvent.FollowChange>(ComEvent.FLAG_FOLLOW_CHANGE, "follow change", new DataEvent.FollowChange(followUserId, isFollow)));
    }

    @Override
    public void followError(String error) {
        showMessage(error);
    }


    /**
     * A user pull reloads the home data and the banners together, and the header stays open until
     * finishRefresh runs in dismissLoading.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        homeFmPresenter.loadHomeData();
        homeFmPresenter.loadHomeBanner();
    }

    /**
     * position indexes selectionWorkList for the photo and video ids and recommendUserList for the
     * follow button, matching the adapter each view belongs to.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_user_info_rv_selection_work_photo:
            case R.id.item_user_info_rv_selection_work_video:
                //展示用户信息
                NWorkBean nWorkBean = selectionWorkList.get(position);
                intentManager.startCardVisitorAct(nWorkBean.getUserId(), nWorkBean.getNickname());
                break;
            case R.id.iv_video_play_rv_selection_work_video:
                //展示视频
                NWorkBean videoBean = selectionWorkList.get(position);
                // Passes the content id, type and title; the answer arrives in
                // findCommunityVideoUrlSuccess or findCommunityVideoUrlError.
                homeFmPresenter.findCommunityVideoUrl(videoBean.getContentId(), videoBean.getContentType(), videoBean.getTitle());
                break;
            case R.id.tv_follow_rv_recommend_user_fragment_home:
                // Following requires login. The user's uid and current isFollower flag go to the
                // presenter, and the result comes back in followSuccess or followError.
                if (MUser.getInstance().isLoggedIn()) {
                    //关注或取消关注用户
                    homeFmPresenter.follow(recommendUserList.get(position).getUid(), recommendUserList.get(position).isFollower());
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
        }
    }


    /**
     * All four adapters share this listener, so the adapter's class decides which list the
     * position indexes and which screen opens. Official selections and featured videos both open
     * the tweet detail screen, told apart by the false or true second argument.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (adapter instanceof HomeRecommendUserRvAdapter) {
            NRecommendUserBean nWorkBean = recommendUserList.get(position);
            intentManager.startCardVisitorAct(nWorkBean.getUid(), nWorkBean.getNickname());
        } else if (adapter instanceof HomeOfficialSelectionRvAdapter) {
            //可以复用推文详情页
            NSelectionBean selectionBean = officialSelectionList.get(position);
            intentManager.startTweetDetailAct(selectionBean.getId(),false);
        } else if (adapter instanceof HomeSelectionWorkRvAdapter) {
            //跳转到社区内容详情
            NWorkBean selectionBean = selectionWorkList.get(position);
            intentManager.startCommunityDetailAct(selectionBean.getContentId(), selectionBean.getContentType());
        } else if (adapter instanceof HomeFeaturedVideoRvAdapter) {
            NFeaturedVideoBean selectionBean = featuredVideoList.get(position);
            intentManager.startTweetDetailAct(selectionBean.getId(),true);
        }
    }

    /**
     * A null or empty function ends the click early, and a value other than the three constants
     * matches no case and does nothing. Slide needs login and skin does not; tweet opens only when
     * the banner carries a non-empty tweet id.
     */
    @Override
    public void OnBannerClick(NBannerBean data, int position) {
        String function = data.getFunction();
        if (TextUtils.isEmpty(function)) {
            return;
        }
        Log.e("HomeFm", "OnBannerClick: " + function);
        switch (function) {
            case FUNCTION_SLIDE:
                //跳转到 换片 列表
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startSlideListAct();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case FUNCTION_SKIN:
                //跳转到 换肤 详情
                intentManager.startEventSkinAct();
                break;
            case FUNCTION_TWEET:
                //跳转到 推文 详情
                Log.e("HomeFm", "OnBannerClick: " + data.getCover_url());
                if (!TextUtils.isEmpty(data.getTweet_id())) {
                    intentManager.startTweetDetailAct(data.getTweet_id(),false);
                }
                break;
        }
    }


}
