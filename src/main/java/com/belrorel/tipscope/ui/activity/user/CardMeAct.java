/*
 * Shows the logged-in user's own profile card above a three-tab grid of their contributions (all,
 * photo, video). initInject fills the presenter, the managers and the shared lists, and it must
 * run before initView, because initView appends to the injected pageUiGroupList and reads the
 * contribution lists. initData asks the presenter for the user's info, and results come back
 * through the View callbacks. Profile fields are always read from the MUser singleton, while
 * contribution results are copied into the injected lists that the three adapters wrap. Tab
 * clicks, item clicks and app-bar scrolling all act on the shared currentPage and collapsingState
 * fields.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.Manifest;
import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.ContributionCardUserRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.dagger.component.act.DaggerActCardMeComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActCardMeModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;
import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract.PageUiGroup;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.utils.AnimUtils;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.permissionx.guolindev.PermissionX;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the MVP view and as the listener for app-bar offsets and for item and child clicks on
 * all three adapters. Every one of those callbacks therefore arrives at this one object, and the
 * click handlers tell the tabs apart only through currentPage.
 */
public class CardMeAct extends BaseMvpAct implements CardMeActContract.View, AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Butter Knife binds these views by id from activity_card_me. They hold nothing until that
     * binding has run, so no method below may touch them earlier.
     */
    @BindView(R.id.toolbar_activity_card_me)
    Toolbar toolbarActivityCardMe;
    @BindView(R.id.iv_back_activity_card_me)
    ImageView ivBackActivityCardMe;
    @BindView(R.id.iv_avatar_head_activity_card_me)
    ImageView ivAvatarHeadActivityCardMe;
    @BindView(R.id.tv_nick_name_head_activity_card_me)
    TextView tvNickNameHeadActivityCardMe;
    @BindView(R.id.tv_nick_name_activity_card_me)
    TextView tvNickNameActivityCardMe;
    @BindView(R.id.tv_description_activity_card_me)
    TextView tvDescriptionActivityCardMe;
    @BindView(R.id.iv_avatar_activity_card_me)
    ImageView ivAvatarActivityCardMe;
    @BindView(R.id.iv_cover_activity_card_me)
    ImageView ivCoverActivityCardMe;
    @BindView(R.id.iv_cover_shadow_activity_card_me)
    ImageView ivCoverShadowActivityCardMe;
    @BindView(R.id.item_like_count_activity_card_me)
    LinearLayout itemLikeCountActivityCardMe;
    @BindView(R.id.tv_like_count_activity_card_me)
    TextView tvLikeCountActivityCardMe;
    @BindView(R.id.iv_change_cover_activity_card_me)
    ImageView ivChangeCoverActivityCardMe;
    @BindView(R.id.item_fan_activity_card_me)
    FrameLayout itemFanActivityCardMe;
    @BindView(R.id.item_follow_activity_card_me)
    FrameLayout itemFollowActivityCardMe;
    @BindView(R.id.tv_fan_count_activity_card_me)
    TextView tvFanCountActivityCardMe;
    @BindView(R.id.tv_follow_count_activity_card_me)
    TextView tvFollowCountActivityCardMe;
    @BindView(R.id.item_header_activity_card_me)
    FrameLayout itemHeaderActivityCardMe;
    @BindView(R.id.appbar_activity_card_me)
    AppBarLayout appbarActivityCardMe;
    @BindView(R.id.item_contribution_all_activity_card_me)
    FrameLayout itemContributionAllActivityCardMe;
    @BindView(R.id.item_contribution_photo_activity_card_me)
    FrameLayout itemContributionPhotoActivityCardMe;
    @BindView(R.id.item_contribution_video_activity_card_me)
    FrameLayout itemContributionVideoActivityCardMe;
    @BindView(R.id.rv_contribution_all_activity_card_me)
    RecyclerView rvContributionAllActivityCardMe;
    @BindView(R.id.rv_contribution_photo_activity_card_me)
    RecyclerView rvContributionPhotoActivityCardMe;
    @BindView(R.id.rv_contribution_video_activity_card_me)
    RecyclerView rvContributionVideoActivityCardMe;
    @BindView(R.id.tv_age_activity_card_me)
    TextView tvAgeActivityCardMe;
    @BindView(R.id.tv_gender_activity_card_me)
    TextView tvGenderActivityCardMe;
    @BindView(R.id.tv_contribution_all_activity_card_me)
    TextView tvContributionAllActivityCardMe;
    @BindView(R.id.tv_contribution_photo_activity_card_me)
    TextView tvContributionPhotoActivityCardMe;
    @BindView(R.id.tv_contribution_video_activity_card_me)
    TextView tvContributionVideoActivityCardMe;
    @BindView(R.id.iv_underline_contribution_all_activity_card_me)
    ImageView ivUnderlineContributionAllActivityCardMe;
    @BindView(R.id.iv_underline_contribution_photo_activity_card_me)
    ImageView ivUnderlineContributionPhotoActivityCardMe;
    @BindView(R.id.iv_underline_contribution_video_activity_card_me)
    ImageView ivUnderlineContributionVideoActivityCardMe;
    @BindView(R.id.tv_profession_activity_card_me)
    TextView tvProfessionActivityCardMe;
    @BindView(R.id.tv_edit_info_activity_card_me)
    TextView tvEditInfoActivityCardMe;
    @BindView(R.id.item_content_head_activity_card_me)
    LinearLayout itemContentHeadActivityCardMe;
    @BindView(R.id.item_empty_data_activity_card_me)
    FrameLayout itemEmptyDataActivityCardMe;
    @BindView(R.id.tv_tip_layout_state_empty_data)
    TextView tvTipLayoutStateEmptyData;
    @BindView(R.id.item_rank_activity_card_me)
    LinearLayout itemRankActivityCardMe;
    @BindView(R.id.tv_rank_activity_card_me)
    TextView tvRankActivityCardMe;
    @BindView(R.id.tv_sign_in_activity_card_me)
    TextView tvSignInActivityCardMe;
    @BindView(R.id.item_sign_in_activity_card_me)
    LinearLayout itemSignInActivityCardMe;

    /**
     * The Dagger component built in initInject writes these fields. Each stays null until that
     * call.
     */
    @Inject
    CardMeActContract.Presenter actPresenter;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    StatisticsManager statisticsManager;

    /**
     * initPageUiGroupList appends one group per tab. changePage loops over every entry and passes
     * the chosen page to each group's setSelected.
     */
    @Inject
    List<CardMeActContract.PageUiGroup> pageUiGroupList;
    /**
     * These three named lists are handed to the three adapters in initRecyclerView.
     * refreshRecyclerView then clears and refills the same list objects instead of assigning new
     * ones, and notifies each adapter afterwards.
     */
    @Inject
    @Named("contributionAllList")
    List<NWorkBean> contributionAllList;
    @Inject
    @Named("contributionPhotoList")
    List<NWorkBean> contributionPhotoList;
    @Inject
    @Named("contributionVideoList")
    List<NWorkBean> contributionVideoList;

    private ContributionCardUserRvAdapter workAllRvAdapter;
    private ContributionCardUserRvAdapter workPhotoRvAdapter;
    private ContributionCardUserRvAdapter workVideoRvAdapter;

    /**
     * Holds the last app-bar state that was seen. onOffsetChanged compares against it, so the
     * back-icon swap and the fade run once per transition and not on every offset callback.
     */
    private CollapsingState collapsingState = CollapsingState.Expanded;
    /**
     * Holds the tab on screen. changePage sets it. refreshRecyclerView and both item-click
     * handlers use it to choose which list a position indexes into. initView sets it to All.
     */
    private PageUiGroup.Page currentPage;

    /*--------------------------------------初始化----------------------------------------*/
    @Override
    protected void initInject() {
        // Builds the per-screen component from the app-wide component plus the API, base UI and
        // screen modules. It then injects this activity's @Inject fields.
        DaggerActCardMeComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actCardMeModule(new ActCardMeModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_card_me;
    }

    @Override
    protected void initView() {
        // Moves the header content and the toolbar down by the status-bar height, so that neither
        // is drawn beneath the status bar.
        int statusHeight = IApp.getStatusBarHeight();
        itemHeaderActivityCardMe.setPadding(0, statusHeight, 0, 0);
        ((CollapsingToolbarLayout.LayoutParams) toolbarActivityCardMe.getLayoutParams()).setMargins(0, statusHeight, 0, 0);
        appbarActivityCardMe.addOnOffsetChangedListener(this);
        // Order matters here. The page groups must exist before changePage(All) loops over them.
        // changePage only reads list sizes and toggles visibility, so it may run before
        // initRecyclerView creates the adapters.
        initPageUiGroupList();
        changePage(PageUiGroup.Page.All);
        initRecyclerView();
        statisticsManager.notifyOpenAppModule("personal_center");
    }

    @Override
    protected void initData() {
        // Starts the profile load. The presenter answers through loadMeInfoSuccess or
        // loadMeInfoError, and contribution lists arrive through loadContributionMineSuccess.
        actPresenter.initMeInfo();
    }

    /*--------------------------------------方法----------------------------------------*/
    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    public void onMessageEvent(ComEvent comEvent) {
        // A user switch closes this screen. Profile-info or follow changes reload the info through
        // the presenter. A sign-in made today only swaps the sign-in label to text_signed_in and
        // does not reload. Any other flag is ignored.
        switch (comEvent.getFlag()) {
            case ComEvent.FLAG_CHANGE_USER:
                finish();
                break;
            case ComEvent.FLAG_CHANGE_USER_INFO:
            case ComEvent.FLAG_FOLLOW_CHANGE:
                actPresenter.initMeInfo();
                break;
            case ComEvent.FLAG_SIGN_IN_TODAY:
                tvSignInActivityCardMe.setText(IApp.getResString(R.string.text_signed_in));
                break;
        }
    }


    /**
     * Pairs each tab with its label, its underline and its grid, so that changePage can update all
     * three tabs in one loop.
     */
    private void initPageUiGroupList() {
        pageUiGroupList.add(new PageUiGroup(PageUiGroup.Page.All
                , tvContributionAllActivityCardMe
                , ivUnderlineContributionAllActivityCardMe
                , rvContributionAllActivityCardMe));
        pageUiGroupList.add(new PageUiGroup(PageUiGroup.Page.Photo
                , tvContributionPhotoActivityCardMe
                , ivUnderlineContributionPhotoActivityCardMe
                , rvContributionPhotoActivityCardMe));
        pageUiGroupList.add(new PageUiGroup(PageUiGroup.Page.Video
                , tvContributionVideoActivityCardMe
                , ivUnderlineContributionVideoActivityCardMe
                , rvContributionVideoActivityCardMe));
    }

    /**
     * Records the tab and passes it to every group. It then shows that tab's grid when its list
     * has items, or the shared empty-data view when the list is empty. Only the chosen tab's grid
     * visibility is set here. For example, choosing Photo with zero photo items hides the photo
     * grid and shows the empty view, even when the All list has items.
     */
    private void changePage(PageUiGroup.Page pageTemp) {
        currentPage = pageTemp;
        for (int i = 0; i < pageUiGroupList.size(); i++) {
            pageUiGroupList.get(i).setSelected(pageTemp);
        }
        switch (pageTemp) {
            case All: {
                if (contributionAllList.size() == 0) {
                    rvContributionAllActivityCardMe.setVisibility(View.GONE);
                    itemEmptyDataActivityCardMe.setVisibility(View.VISIBLE);
                } else {
                    rvContributionAllActivityCardMe.setVisibility(View.VISIBLE);
                    itemEmptyDataActivityCardMe.setVisibility(View.GONE);
                }
                break;
            }
            case Photo: {
                if (contributionPhotoList.size() == 0) {
                    rvContributionPhotoActivityCardMe.setVisibility(View.GONE);
                    itemEmptyDataActivityCardMe.setVisibility(View.VISIBLE);
                } else {
                    rvContributionPhotoActivityCardMe.setVisibility(View.VISIBLE);
                    itemEmptyDataActivityCardMe.setVisibility(View.GONE);
                }
                break;
            }
            case Video: {
                if (contributionVideoList.size() == 0) {
                    rvContributionVideoActivityCardMe.setVisibility(View.GONE);
                    itemEmptyDataActivityCardMe.setVisibility(View.VISIBLE);
                } else {
                    rvContributionVideoActivityCardMe.setVisibility(View.VISIBLE);
                    itemEmptyDataActivityCardMe.setVisibility(View.GONE);
                }
                break;
            }
        }
    }

    /**
     * Each tab gets its own adapter over its own list, shown as a two-column grid. This activity
     * receives item and child clicks from all three adapters, so the handlers choose the list by
     * currentPage and ignore the adapter argument.
     */
    private void initRecyclerView() {
        workAllRvAdapter = new ContributionCardUserRvAdapter(contributionAllList);
        workPhotoRvAdapter = new ContributionCardUserRvAdapter(contributionPhotoList);
        workVideoRvAdapter = new ContributionCardUserRvAdapter(contributionVideoList);
        rvContributionAllActivityCardMe.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionPhotoActivityCardMe.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionVideoActivityCardMe.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionAllActivityCardMe.setAdapter(workAllRvAdapter);
        rvContributionPhotoActivityCardMe.setAdapter(workPhotoRvAdapter);
        rvContributionVideoActivityCardMe.setAdapter(workVideoRvAdapter);
        workAllRvAdapter.setOnItemClickListener(this);
        workPhotoRvAdapter.setOnItemClickListener(this);
        workVideoRvAdapter.setOnItemClickListener(this);
        workAllRvAdapter.setOnItemChildClickListener(this);
        workPhotoRvAdapter.setOnItemChildClickListener(this);
        workVideoRvAdapter.setOnItemChildClickListener(this);
    }

    /**
     * Replaces each injected list's contents with the new results and notifies all three adapters.
     * It then reruns changePage on the current tab so that the grid and empty-view toggle match
     * the new sizes. For example, on Video going from 0 items to 3, the video grid becomes visible
     * and the empty view is hidden.
     */
    private void refreshRecyclerView(List<NWorkBean> tempContributionAllList, List<NWorkBean> tempContributionPhotoList, List<NWorkBean> tempContributionVideoList) {
        contributionAllList.clear();
        contributionPhotoList.clear();
        contributionVideoList.clear();
        contributionAllList.addAll(tempContributionAllList);
        contributionPhotoList.addAll(tempContributionPhotoList);
        contributionVideoList.addAll(tempContributionVideoList);
        workAllRvAdapter.notifyDataSetChanged();
        workPhotoRvAdapter.notifyDataSetChanged();
        workVideoRvAdapter.notifyDataSetChanged();
        changePage(currentPage);
    }

    /**
     * When the load reports no login, it shows an error and closes the screen. Otherwise it fills
     * the header from MUser.
     */
    private void refreshView(boolean isLoggedIn) {
        if (isLoggedIn) {
            refreshViewLoggedIn();
        } else {
            showMessage(IApp.getResString(R.string.error_have_not_logged_in));
            finish();
        }
    }

    /**
     * Reads every value from the MUser singleton, not from the load result. Gender and profession
     * are used as indexes into Constant's label arrays, and a profession of 0 hides its label. Age
     * is worked out from the birthday string. The age, description and cover are each hidden when
     * their strings are empty. Avatars load only when set, so an empty avatar leaves both avatar
     * views unchanged.
     */
    private void refreshViewLoggedIn() {
        /*设置基本信息 昵称、头像、封面、性别、年龄*/
        tvNickNameHeadActivityCardMe.setText(MUser.getInstance().getNickName());
        tvNickNameActivityCardMe.setText(MUser.getInstance().getNickName());
        tvGenderActivityCardMe.setText(Constant.GetNetSex()[MUser.getInstance().getGender()]);
        if (!TextUtils.isEmpty(MUser.getInstance().getBirthday())) {
            tvAgeActivityCardMe.setVisibility(View.VISIBLE);
            tvAgeActivityCardMe.setText("" + DateTimeUtils.getAge(DateTimeUtils.strToDate(MUser.getInstance().getBirthday())));
        } else {
            tvAgeActivityCardMe.setVisibility(View.GONE);
        }
        if (MUser.getInstance().getProfession() != 0) {
            tvProfessionActivityCardMe.setVisibility(View.VISIBLE);
            tvProfessionActivityCardMe.setText(Constant.GetNetProfession()[MUser.getInstance().getProfession()]);
        } else {
            tvProfessionActivityCardMe.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(MUser.getInstance().getDescription())) {
            tvDescriptionActivityCardMe.setVisibility(View.VISIBLE);
            tvDescriptionActivityCardMe.setText(MUser.getInstance().getDescription());
        } else {
            tvDescriptionActivityCardMe.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(MUser.getInstance().getAvatar())) {
            ImageLoader.loadAvatar(this, MUser.getInstance().getAvatar(), ivAvatarActivityCardMe);
            ImageLoader.loadAvatar(this, MUser.getInstance().getAvatar(), ivAvatarHeadActivityCardMe);
        }
        if (!TextUtils.isEmpty(MUser.getInstance().getCover())) {
            ivCoverActivityCardMe.setVisibility(View.VISIBLE);
            ImageLoader.loadPic(this, MUser.getInstance().getCover(), ivCoverActivityCardMe);
        } else {
            ivCoverActivityCardMe.setVisibility(View.GONE);
        }
        // If these getters return int, passing one straight to setText would select the overload
        // that looks up a string resource. Joining each value to an empty string passes text
        // instead.
        tvFanCountActivityCardMe.setText(MUser.getInstance().getFans() + "");
        tvFollowCountActivityCardMe.setText(MUser.getInstance().getFollows() + "");
        tvLikeCountActivityCardMe.setText(MUser.getInstance().getLikes() + "");
        tvRankActivityCardMe.setText(MUser.getInstance().getCurRank().getTextLv());
        // The two sign-in labels set here are text_signed_in_today and text_sign_in_now. The
        // FLAG_SIGN_IN_TODAY event handler uses a third string, text_signed_in.
        if (MUser.getInstance().isSignInToday()) {
            tvSignInActivityCardMe.setText(R.string.text_signed_in_today);
        } else {
            tvSignInActivityCardMe.setText(R.string.text_sign_in_now);
        }
    }

    /*打开相册*/
    private void openAlbum() {
        // Requests storage read and write permission. The album picker opens only when both are
        // granted; otherwise a permission-denied message is shown. The result arrives later in the
        // callback, so code after this call cannot assume access.
        PermissionX.init(this)
                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request((allGranted, grantedList, deniedList) -> {
                    if (allGranted) {
                        intentManager.startAlbumSelectAct(4);
                    } else {
                        showMessage(IApp.getResString(R.string.error_permission_denied));
                    }
                });
    }

    /*-----------------------------------------事件回调---------------------------------------*/
    @OnClick({R.id.item_contribution_all_activity_card_me,/*全部投稿*/
            R.id.item_contribution_photo_activity_card_me,/*图片投稿*/
            R.id.item_contribution_video_activity_card_me,/*视频投稿*/
            R.id.iv_avatar_activity_card_me,/*头像*/
            R.id.iv_avatar_head_activity_card_me,/*头像 用于标题*/
            R.id.iv_change_cover_activity_card_me,/*修改封面*/
            R.id.item_fan_activity_card_me,/*我的粉丝*/
            R.id.iv_back_activity_card_me,/*返回键*/
            R.id.item_follow_activity_card_me,/*我的关注*/
            R.id.iv_cover_shadow_activity_card_me,/*封面浮层*/
            R.id.tv_edit_info_activity_card_me,/*编辑资料*/
            R.id.item_rank_activity_card_me,/*我的等级*/
            R.id.item_sign_in_activity_card_me,/*签到*/
    })
    public void onViewClicked(View view) {
        // Tab items switch the grid, and both avatar views open the avatar full screen. The cover
        // shadow opens the cover only when one is set. Rank and sign-in open their screens only
        // when MUser reports a login. Fans, follows, edit info, change cover and back act
        // unconditionally.
        switch (view.getId()) {
            case R.id.item_contribution_all_activity_card_me: {
                changePage(PageUiGroup.Page.All);
                break;
            }
            case R.id.item_contribution_photo_activity_card_me: {
                changePage(PageUiGroup.Page.Photo);
                break;
            }
            case R.id.item_contribution_video_activity_card_me: {
                changePage(PageUiGroup.Page.Video);
                break;
            }
            case R.id.iv_avatar_activity_card_me:
            case R.id.iv_avatar_head_activity_card_me: {
                intentManager.startPhotoShowAct(MUser.getInstance().getAvatar(), MUser.getInstance().getNickName(), 0);
                break;
            }
            case R.id.iv_back_activity_card_me: {
                onBackPressed();
                break;
            }
            case R.id.iv_change_cover_activity_card_me: {
                openAlbum();
                break;
            }
            case R.id.item_fan_activity_card_me: {
                intentManager.startFansMeAct();
                break;
            }
            case R.id.item_follow_activity_card_me: {
                intentManager.startFollowersMeAct();
                break;
            }
            case R.id.iv_cover_shadow_activity_card_me: {
                if (!TextUtils.isEmpty(MUser.getInstance().getCover())) {
                    intentManager.startPhotoShowAct(MUser.getInstance().getCover(), MUser.getInstance().getNickName(), 0);
                }
                break;
            }
            case R.id.tv_edit_info_activity_card_me: {
                intentManager.startMeInfoAct();
                break;
            }
            case R.id.item_rank_activity_card_me: {
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startRankAct();
                }
                break;
            }
            case R.id.item_sign_in_activity_card_me: {
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startTaskAct();
                }
                break;
            }
        }
    }

    /*-----------------------------------------网络返回---------------------------------------*/
    /*拉取我的信息返回*/
    @Override
    public void loadMeInfoSuccess(boolean isLoggedIn) {
        refreshView(isLoggedIn);
    }

    @Override
    public void loadMeInfoError(String error) {
        showMessage(error);
    }

    /*获取我的投稿列表返回*/
    @Override
    public void loadContributionMineSuccess(List<NWorkBean> contributionAllList, List<NWorkBean> contributionPhotoList, List<NWorkBean> contributionVideoList) {
        // These parameters shadow the injected fields of the same names. refreshRecyclerView
        // copies from the parameters into the fields.
        refreshRecyclerView(contributionAllList, contributionPhotoList, contributionVideoList);
    }

    @Override
    public void loadContributionMineError(String error) {
        showMessage(error);
    }

    /*点击视频-拉取视频地址返回*/
    @Override
    public void findCommunityVideoUrlSuccess(String videoUrl, String videoTitle) {
        // This is the second step of a video tap. onItemChildClick asks the presenter for the URL,
        // and this callback opens the player with the URL and title that come back.
        intentManager.startVideoShowAct(videoUrl, videoTitle, 0, false);
    }

    @Override
    public void findCommunityVideoUrlError(String error) {
        showMessage(error);
    }

    /*---------------------------------------监听回调-----------------------------------------*/
    /*点击图文*/
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Looks up the tapped item in the visible tab's list. Because all three grids share this
        // listener, a position only has meaning against currentPage's list.
        NWorkBean nWorkBean = null;
        switch (currentPage) {
            case All: {
                nWorkBean = contributionAllList.get(position);
                break;
            }
            case Photo: {
                nWorkBean = contributionPhotoList.get(position);
                break;
            }
            case Video: {
                nWorkBean = contributionVideoList.get(position);
                break;
            }
        }
        if (nWorkBean != null)
            intentManager.startCommunityDetailAct(nWorkBean.getContentId(), nWorkBean.getContentType());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Finds the item the same way as onItemClick, then tells the child views apart by id. The
        // photo image opens the image viewer at once. The video play button first needs a URL
        // lookup, which ends in findCommunityVideoUrlSuccess or findCommunityVideoUrlError.
        NWorkBean nWorkBean = null;
        switch (currentPage) {
            case All: {
                nWorkBean = contributionAllList.get(position);
                break;
            }
            case Photo: {
                nWorkBean = contributionPhotoList.get(position);
                break;
            }
            case Video: {
                nWorkBean = contributionVideoList.get(position);
                break;
            }
        }
        if (nWorkBean == null) return;
        switch (view.getId()) {
            case R.id.iv_content_rv_contribution_card_user_photo: {//图片浏览
                intentManager.startPhotoShowAct(nWorkBean.getUrl(), nWorkBean.getTitle(), 0);
                break;
            }
            case R.id.iv_video_play_rv_contribution_card_user_video://视频播放
                actPresenter.findCommunityVideoUrl(nWorkBean.getContentId(), nWorkBean.getContentType(), nWorkBean.getTitle());
                break;
        }
    }

    /*滑动title改变视觉*/
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // An offset of 0 means fully expanded, and an absolute offset at or beyond
        // getTotalScrollRange means fully collapsed; anything else counts as intermediate. For
        // example, with a range of 400, an offset of -400 collapses and -150 is intermediate.
        // Collapsing switches to the black back icon and fades the compact header in; expanding
        // restores the white icon and fades it out. Failures in either step are logged, and the
        // state still updates.
        if (verticalOffset == 0) {
            if (collapsingState != CollapsingState.Expanded) {
                try {
                    ivBackActivityCardMe.setImageDrawable(IApp.getResDrawable(R.drawable.ic_back_white));
                    AnimUtils.addFadeOutAnim(this, itemContentHeadActivityCardMe, 300L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                collapsingState = CollapsingState.Expanded;
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (collapsingState != CollapsingState.Collapsed) {
                try {
                    ivBackActivityCardMe.setImageDrawable(IApp.getResDrawable(R.drawable.ic_back_black));
                    AnimUtils.addFadeInAnim(this, itemContentHeadActivityCardMe, 300L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                collapsingState = CollapsingState.Collapsed;
            }
        } else {
            // The intermediate state changes nothing on screen. Moving within the middle range
            // therefore triggers no animation, and the next full expand or collapse still fires
            // once.
            if (collapsingState != CollapsingState.Intermediate) {
                collapsingState = CollapsingState.Intermediate;
            }
        }
    }

    /*滑动状态 已展开 已隐藏 中间状态*/
    private enum CollapsingState {
        /**
         * Intermediate covers every offset strictly between fully expanded and fully collapsed.
         */
        Expanded,
        Collapsed,
        Intermediate
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }
}
