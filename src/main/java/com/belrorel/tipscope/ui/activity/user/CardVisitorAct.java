/*
 * Shows another user's profile card and their works, connecting a Dagger-built presenter to the
 * views of a collapsing header. initDataFromBundle reads the target user, initView lays out the
 * tabs and grids, and initData asks the presenter for the profile. The presenter answers through
 * the *Success and *Error callbacks, which fill the header or refill the three injected work lists
 * in place. Clicks on header views go through onViewClicked, and follow, block and report requests
 * go back to the presenter. Follow changes made here are posted on EventBus, and changes posted
 * elsewhere come in through onMessageEvent, which keeps the fan count in step.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.app.Activity;
import android.os.Bundle;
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
import com.belrorel.tipscope.dagger.component.act.DaggerActCardVisitorComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.act.ActCardVisitorModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActContract;
import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActContract.PageUiGroup;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.user.NUserBean;
import com.belrorel.tipscope.utils.AnimUtils;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Another user's card, opened with "userId" and "nickname": their profile and their works in three
 * tabs (all, photo, video), with follow, private message, fans and followings, and the menu to
 * block or report them. Follow, message and the menu ask for a login first.
 */
public class CardVisitorAct extends BaseMvpAct implements CardVisitorActContract.View, AppBarLayout.OnOffsetChangedListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {

    ImageView ivCoverActivityCardVisitor;
    ImageView ivCoverShadowActivityCardVisitor;
    TextView tvPrivateMessageActivityCardVisitor;
    TextView tvFollowActivityCardVisitor;
    ImageView ivAvatarActivityCardVisitor;
    TextView tvNickNameActivityCardVisitor;
    TextView tvGenderActivityCardVisitor;
    TextView tvAgeActivityCardVisitor;
    TextView tvProfessionActivityCardVisitor;
    TextView tvDescriptionActivityCardVisitor;
    TextView tvFollowCountActivityCardVisitor;
    FrameLayout itemFollowActivityCardVisitor;
    TextView tvFanCountActivityCardVisitor;
    FrameLayout itemFanActivityCardVisitor;
    TextView tvLikeCountActivityCardVisitor;
    LinearLayout itemLikeCountActivityCardVisitor;
    Toolbar toolbarActivityCardVisitor;
    ImageView ivBackActivityCardVisitor;
    ImageView ivExpansionActivityCardVisitor;
    ImageView ivAvatarHeadActivityCardVisitor;
    TextView tvNickNameHeadActivityCardVisitor;
    TextView tvFollowHeadActivityCardVisitor;
    LinearLayout itemContentHeadActivityCardVisitor;
    FrameLayout itemHeaderActivityCardVisitor;
    TextView tvContributionAllActivityCardVisitor;
    ImageView ivUnderlineContributionAllActivityCardVisitor;
    FrameLayout itemContributionAllActivityCardVisitor;
    TextView tvContributionPhotoActivityCardVisitor;
    ImageView ivUnderlineContributionPhotoActivityCardVisitor;
    FrameLayout itemContributionPhotoActivityCardVisitor;
    TextView tvContributionVideoActivityCardVisitor;
    ImageView ivUnderlineContributionVideoActivityCardVisitor;
    FrameLayout itemContributionVideoActivityCardVisitor;
    AppBarLayout appbarActivityCardVisitor;
    RecyclerView rvContributionAllActivityCardVisitor;
    RecyclerView rvContributionPhotoActivityCardVisitor;
    RecyclerView rvContributionVideoActivityCardVisitor;
    TextView tvTipLayoutStateEmptyData;
    FrameLayout itemEmptyDataActivityCardVisitor;
    TextView tvRankActivityCardVisitor;

    /**
     * Target of every request this screen makes: profile, follow, block, report and video url
     * lookups. Its results come back through this class's View callbacks.
     */
    @Inject
    CardVisitorActContract.Presenter actPresenter;
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    StatisticsManager statisticsManager;

    /**
     * Empty until initPageUiGroupList adds one group per tab. changePage walks this list to mark
     * the selected tab, so the list must be filled before the first changePage.
     */
    @Inject
    List<PageUiGroup> pageUiGroupList;
    /**
     * Backing lists of the three tabs. The adapters are built on these same objects, so updates
     * clear and refill them rather than replacing the references.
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

    private String userId;
    private String nickname;
    /**
     * The loaded profile; null until loadUserInfoVisitorSuccess.
     */
    private NUserBean user;

    /**
     * Starts as Expanded to match the app bar at first layout, so a first callback with offset 0
     * does not rerun the expanded transition.
     */
    private CollapsingState collapsingState = CollapsingState.Expanded;
    /**
     * The tab now showing. Only changePage sets it. Item clicks index into this tab's list, and a
     * refill redraws its empty view.
     */
    private PageUiGroup.Page currentPage;

    /*--------------------------------------初始化----------------------------------------*/
    @Override
    protected void initInject() {
        // Builds the injection graph from the app component plus this screen's modules. The
        // @Inject fields stay null until this has run.
        DaggerActCardVisitorComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .actCardVisitorModule(new ActCardVisitorModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_card_visitor;
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // Bundle.getString yields null for a missing key. With a null userId, the equals check in
        // onMessageEvent never matches, and null is what reaches the presenter.
        userId = bundle.getString("userId");
        nickname = bundle.getString("nickname");
    }

    @Override
    protected void initView() {
        // Moves the header content and the pinned toolbar down by the status bar height so neither
        // sits under it. The cast of the toolbar's params means it must stay a direct child of a
        // CollapsingToolbarLayout.
        int statusHeight = IApp.getStatusBarHeight();
        itemHeaderActivityCardVisitor.setPadding(0, statusHeight, 0, 0);
        ((CollapsingToolbarLayout.LayoutParams) toolbarActivityCardVisitor.getLayoutParams()).setMargins(0, statusHeight, 0, 0);
        appbarActivityCardVisitor.addOnOffsetChangedListener(this);
        // Shows the passed nickname at once. refreshView later overwrites it with the profile's
        // value.
        tvNickNameActivityCardVisitor.setText(nickname);
        tvNickNameHeadActivityCardVisitor.setText(nickname);
        // The groups must exist before changePage loops over them. The lists are still empty here,
        // so the All tab opens on the empty view until works arrive.
        initPageUiGroupList();
        changePage(PageUiGroup.Page.All);
        initRecyclerView();
        statisticsManager.notifyOpenAppModule("personal_center");
    }

    @Override
    protected void initData() {
        // Only the profile is requested here. The work lists are filled later through
        // loadContributionVisitorSuccess.
        actPresenter.loadUserInfoVisitor(userId);
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    /**
     * 101: the signed-in user changed, so follow and block states are reloaded; 123: a follow
     * change of this user made elsewhere.
     */
    @Override
    public void onMessageEvent(ComEvent comEvent) {
        switch (comEvent.getFlag()) {
            case ComEvent.FLAG_CHANGE_USER:
                actPresenter.loadUserInfoVisitor(userId);
                break;
            case ComEvent.FLAG_FOLLOW_CHANGE:
                // Follow-change events are DataEvents whose data is a FollowChange. The casts
                // throw ClassCastException if another payload is posted under this flag.
                DataEvent.FollowChange change = (DataEvent.FollowChange) ((DataEvent) comEvent).getData();
                // Acts only once the profile is loaded, only for this card's user, and only when
                // the state really differs. An event matching a follow already applied by
                // changeFollower therefore does not move the fan count a second time.
                if (user != null && change.getUserId().equals(userId) && change.isFollower() != user.isFollower()) {
                    changeFollower(change.isFollower());
                }
                break;
        }
    }

    private void initPageUiGroupList() {
        pageUiGroupList.add(new PageUiGroup(PageUiGroup.Page.All
                , tvContributionAllActivityCardVisitor
                , ivUnderlineContributionAllActivityCardVisitor
                , rvContributionAllActivityCardVisitor));
        pageUiGroupList.add(new PageUiGroup(PageUiGroup.Page.Photo
                , tvContributionPhotoActivityCardVisitor
                , ivUnderlineContributionPhotoActivityCardVisitor
                , rvContributionPhotoActivityCardVisitor));
        pageUiGroupList.add(new PageUiGroup(PageUiGroup.Page.Video
                , tvContributionVideoActivityCardVisitor
                , ivUnderlineContributionVideoActivityCardVisitor
                , rvContributionVideoActivityCardVisitor));
    }

    /**
     * Maps a tab to its backing list. All, and any value not listed, falls to the default branch.
     */
    private List<NWorkBean> getPageList(PageUiGroup.Page page) {
        switch (page) {
            case Photo:
                return contributionPhotoList;
            case Video:
                return contributionVideoList;
            default:
                return contributionAllList;
        }
    }

    /**
     * Same mapping as getPageList, but to the tab's RecyclerView.
     */
    private RecyclerView getPageRecyclerView(PageUiGroup.Page page) {
        switch (page) {
            case Photo:
                return rvContributionPhotoActivityCardVisitor;
            case Video:
                return rvContributionVideoActivityCardVisitor;
            default:
                return rvContributionAllActivityCardVisitor;
        }
    }

    /**
     * The empty view is shared by the three tabs and follows the chosen tab's list.
     */
    private void changePage(PageUiGroup.Page pageTemp) {
        currentPage = pageTemp;
        // Every group receives the chosen page, so each group's setSelected decides how it shows
        // itself.
        for (int i = 0; i < pageUiGroupList.size(); i++) {
            pageUiGroupList.get(i).setSelected(pageTemp);
        }
        // Only the chosen tab's grid is shown or hidden here. For example, switching to Video with
        // 0 videos hides that grid and shows the shared empty view.
        if (getPageList(pageTemp).size() == 0) {
            getPageRecyclerView(pageTemp).setVisibility(View.GONE);
            itemEmptyDataActivityCardVisitor.setVisibility(View.VISIBLE);
        } else {
            getPageRecyclerView(pageTemp).setVisibility(View.VISIBLE);
            itemEmptyDataActivityCardVisitor.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        workAllRvAdapter = new ContributionCardUserRvAdapter(contributionAllList);
        workPhotoRvAdapter = new ContributionCardUserRvAdapter(contributionPhotoList);
        workVideoRvAdapter = new ContributionCardUserRvAdapter(contributionVideoList);
        // Each tab is a two-column grid with its own adapter. All three send item and child clicks
        // to this activity, which picks the list by currentPage, not by adapter.
        rvContributionAllActivityCardVisitor.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionPhotoActivityCardVisitor.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionVideoActivityCardVisitor.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionAllActivityCardVisitor.setAdapter(workAllRvAdapter);
        rvContributionPhotoActivityCardVisitor.setAdapter(workPhotoRvAdapter);
        rvContributionVideoActivityCardVisitor.setAdapter(workVideoRvAdapter);
        workAllRvAdapter.setOnItemClickListener(this);
        workPhotoRvAdapter.setOnItemClickListener(this);
        workVideoRvAdapter.setOnItemClickListener(this);
        workAllRvAdapter.setOnItemChildClickListener(this);
        workPhotoRvAdapter.setOnItemChildClickListener(this);
        workVideoRvAdapter.setOnItemChildClickListener(this);
    }

    private void refreshRecyclerView(List<NWorkBean> all, List<NWorkBean> photos, List<NWorkBean> videos) {
        // All three lists are cleared before refilling so no tab keeps works from an earlier load.
        // addAll throws NullPointerException if a passed list is null.
        contributionAllList.clear();
        contributionPhotoList.clear();
        contributionVideoList.clear();
        contributionAllList.addAll(all);
        contributionPhotoList.addAll(photos);
        contributionVideoList.addAll(videos);
        workAllRvAdapter.notifyDataSetChanged();
        workPhotoRvAdapter.notifyDataSetChanged();
        workVideoRvAdapter.notifyDataSetChanged();
        // Reapplies the current tab so the empty view follows the new count. For example, a tab
        // that had 0 works and now has 4 shows its grid again.
        changePage(currentPage);
    }

    private void refreshView() {
        // nickname is refreshed too, because the fans, followings and private message screens are
        // opened with it.
        nickname = user.getNickname();
        tvNickNameHeadActivityCardVisitor.setText(user.getNickname());
        tvNickNameActivityCardVisitor.setText(user.getNickname());
        // gender, and profession when nonzero, are used as indexes into constant arrays. A value
        // past an array's end throws ArrayIndexOutOfBoundsException.
        tvGenderActivityCardVisitor.setText(Constant.GetNetSex()[user.getGender()]);
        if (!TextUtils.isEmpty(user.getBirthday())) {
            tvAgeActivityCardVisitor.setVisibility(View.VISIBLE);
            // The birthday string is parsed to a date and turned into an age in years.
            tvAgeActivityCardVisitor.setText("" + DateTimeUtils.getAge(DateTimeUtils.strToDate(user.getBirthday())));
        } else {
            tvAgeActivityCardVisitor.setVisibility(View.GONE);
        }
        // A profession of 0 hides the label, so index 0 of the profession array is never
        // displayed.
        if (user.getProfession() != 0) {
            tvProfessionActivityCardVisitor.setVisibility(View.VISIBLE);
            tvProfessionActivityCardVisitor.setText(Constant.GetNetProfession()[user.getProfession()]);
        } else {
            tvProfessionActivityCardVisitor.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(user.getAutograph())) {
            tvDescriptionActivityCardVisitor.setVisibility(View.VISIBLE);
            tvDescriptionActivityCardVisitor.setText(user.getAutograph());
        } else {
            tvDescriptionActivityCardVisitor.setVisibility(View.GONE);
        }
        // With no avatar, both image views keep whatever they showed before. The cover behaves
        // differently: it is hidden when empty.
        if (!TextUtils.isEmpty(user.getAvatar())) {
            ImageLoader.loadAvatar(this, user.getAvatar(), ivAvatarActivityCardVisitor);
            ImageLoader.loadAvatar(this, user.getAvatar(), ivAvatarHeadActivityCardVisitor);
        }
        if (!TextUtils.isEmpty(user.getCover())) {
            ivCoverActivityCardVisitor.setVisibility(View.VISIBLE);
            ImageLoader.loadPic(this, user.getCover(), ivCoverActivityCardVisitor);
        } else {
            ivCoverActivityCardVisitor.setVisibility(View.GONE);
        }
        tvLikeCountActivityCardVisitor.setText(user.getNum() + "");
        // Requires getUserRank() and its current rank to be non-null. Either being null ends in a
        // NullPointerException.
        tvRankActivityCardVisitor.setText(user.getUserRank().getCurRank().getTextLv());
        refreshFollowView();
    }

    /**
     * Counts and both follow buttons (header and collapsed title) from the loaded profile.
     */
    private void refreshFollowView() {
        tvFanCountActivityCardVisitor.setText(user.getFans() + "");
        tvFollowCountActivityCardVisitor.setText(user.getFollowers() + "");
        changeFollowText(tvFollowActivityCardVisitor, user.getFollowStatus());
        changeFollowText(tvFollowHeadActivityCardVisitor, user.getFollowStatus());
    }

    private void changeFollowText(TextView tvFollow, FollowContract.FollowStatus status) {
        // Followed and MutualFollowed share the followed colour and background and differ only in
        // text. A status not listed here leaves the button unchanged.
        switch (status) {
            case Followed:
                tvFollow.setText(IApp.getResString(R.string.text_followed));
                tvFollow.setTextColor(IApp.getResColor(R.color.colorCommunityFollowed));
                tvFollow.setBackgroundResource(R.drawable.ic_bg_follow_community_followed);
                break;
            case MutualFollowed:
                tvFollow.setText(IApp.getResString(R.string.text_follow_mutual));
                tvFollow.setTextColor(IApp.getResColor(R.color.colorCommunityFollowed));
                tvFollow.setBackgroundResource(R.drawable.ic_bg_follow_community_followed);
                break;
            case NotFollowed:
                tvFollow.setText(IApp.getResString(R.string.text_follow));
                tvFollow.setTextColor(IApp.getResColor(R.color.colorCommunityNotFollowed));
                tvFollow.setBackgroundResource(R.drawable.ic_bg_follow_community_not_followed);
                break;
        }
    }

    /**
     * Applies a new follow state: the user's fan count moves with it.
     */
    private void changeFollower(boolean isFollower) {
        // Example: with 10 fans, true gives 11 and false gives 9. Callers must make sure the state
        // really changes, or the count drifts by one on each call.
        user.setFollower(isFollower);
        user.setFans(user.getFans() + (isFollower ? 1 : -1));
        refreshFollowView();
    }

    /**
     * Returns true when logged in. Otherwise it opens the login screen and returns false, so the
     * caller drops the action.
     */
    private boolean checkLoggedIn() {
        if (MUser.getInstance().isLoggedIn()) {
            return true;
        }
        intentManager.startLoginAct();
        return false;
    }

    /*-----------------------------------------事件回调---------------------------------------*/
    public void onViewClicked(View view) {
        // Profile-based actions check user for null because they can be tapped before
        // loadUserInfoVisitorSuccess has stored it.
        switch (view.getId()) {
            case R.id.item_contribution_all_activity_card_visitor:
                changePage(PageUiGroup.Page.All);
                break;
            case R.id.item_contribution_photo_activity_card_visitor:
                changePage(PageUiGroup.Page.Photo);
                break;
            case R.id.item_contribution_video_activity_card_visitor:
                changePage(PageUiGroup.Page.Video);
                break;
            case R.id.iv_back_activity_card_visitor:
                onBackPressed();
                break;
            case R.id.iv_avatar_activity_card_visitor:
            case R.id.iv_avatar_head_activity_card_visitor:
                if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
                    intentManager.startPhotoShowAct(user.getAvatar(), user.getNickname(), 0);
                }
                break;
            case R.id.iv_cover_shadow_activity_card_visitor:
                if (user != null && !TextUtils.isEmpty(user.getCover())) {
                    intentManager.startPhotoShowAct(user.getCover(), user.getNickname(), 0);
                }
                break;
            case R.id.item_fan_activity_card_visitor:
                // Both lists open with the current nickname, which is the bundle's value until the
                // profile loads.
                intentManager.startFansVisitorAct(userId, nickname);
                break;
            case R.id.item_follow_activity_card_visitor:
                intentManager.startFollowersVisitorAct(userId, nickname);
                break;
            case R.id.item_like_count_activity_card_visitor:
                break;
            case R.id.tv_private_message_activity_card_visitor:
                if (checkLoggedIn()) {
                    intentManager.startPrivateMessageAct(userId, nickname);
                }
                break;
            case R.id.tv_follow_activity_card_visitor:
            case R.id.tv_follow_head_activity_card_visitor:
                // Which request is sent depends on the loaded isFollower flag. The UI changes only
                // in followAddSuccess or followRemoveSuccess, so a failed request leaves the
                // button as it was.
                if (user != null && checkLoggedIn()) {
                    if (user.isFollower()) {
                        actPresenter.followRemove(userId);
                    } else {
                        actPresenter.followAdd(userId);
                    }
                }
                break;
            case R.id.iv_expansion_activity_card_visitor:
                if (user != null && checkLoggedIn()) {
                    // The dialog gets the current block state to choose its entries. Each of its
                    // three callbacks goes straight to the presenter, and results return in
                    // blacklistSuccess or reportSuccess.
                    dialogManager.showExpansionVisitorDialog(user.isBlack(), new DialogManager.OnExpansionVisitorClickListener() {
                        @Override
                        public void onAddBlacklist() {
                            actPresenter.blacklist(userId, false);
                        }

                        @Override
                        public void onRemoveBlacklist() {
                            actPresenter.blacklist(userId, true);
                        }

                        @Override
                        public void onReportProblem() {
                            actPresenter.reportUser(userId);
                        }
                    });
                }
                break;
        }
    }

    /*-----------------------------------------网络返回---------------------------------------*/
    @Override
    public void loadUserInfoVisitorSuccess(NUserBean user) {
        // Stored before refreshView, which reads it throughout. Also reached again when a change
        // of signed-in user triggers a reload.
        this.user = user;
        refreshView();
    }

    @Override
    public void loadUserInfoVisitorError(String msg) {
        showMessage(msg);
    }

    @Override
    public void loadContributionVisitorSuccess(List<NWorkBean> all, List<NWorkBean> photos, List<NWorkBean> videos) {
        refreshRecyclerView(all, photos, videos);
    }

    @Override
    public void loadContributionVisitorError(String msg) {
        showMessage(msg);
    }

    @Override
    public void findCommunityVideoUrlSuccess(String url, String workName) {
        // Reached after a video tile's play button asked findCommunityVideoUrl for a playable url.
        // The url then opens the video player.
        intentManager.startVideoShowAct(url, workName, 0, false);
    }

    @Override
    public void findCommunityVideoUrlError(String msg) {
        showMessage(msg);
    }

    /**
     * The liked work is marked in every tab that lists it.
     */
    @Override
    public void likeWorkSuccess(String contentId, int contentType, int rankValue) {
        // A work matches on both content id and content type. The !isLike test stops a repeated
        // success from counting the same like twice, so 7 likes become 8 once and stay 8.
        for (NWorkBean bean : contributionAllList) {
            if (bean.getContentId().equals(contentId) && bean.getContentType() == contentType && !bean.isLike()) {
                bean.setLike(true);
                bean.setLikes(bean.getLikes() + 1);
            }
        }
        workAllRvAdapter.notifyDataSetChanged();
        workPhotoRvAdapter.notifyDataSetChanged();
        workVideoRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void likeWorkError(String msg) {
        showMessage(msg);
    }

    @Override
    public void followAddSuccess() {
        showMessage(IApp.getResString(R.string.text_follow_success));
        // Local state changes first. The event then tells other screens, such as fan lists, to
        // update their rows for this user.
        changeFollower(true);
        EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_FOLLOW_CHANGE, "follow change",
                new DataEvent.FollowChange(userId, true)));
    }

    @Override
    public void followAddError(String msg) {
        showMessage(msg);
    }

    @Override
    public void followRemoveSuccess() {
        showMessage(IApp.getResString(R.string.text_follow_remove_success));
        changeFollower(false);
        EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_FOLLOW_CHANGE, "follow change",
                new DataEvent.FollowChange(userId, false)));
    }

    @Override
    public void followRemoveError(String msg) {
        showMessage(msg);
    }

    @Override
    public void blacklistSuccess(String userId, boolean add) {
        // user is non-null here because the menu that leads to this request opens only after the
        // profile has loaded. The stored flag is what the next menu opens with.
        user.setBlack(add);
        showMessage(IApp.getResString(add ? R.string.text_blacklist_success : R.string.text_blacklist_remove_success));
    }

    @Override
    public void blacklistError(String msg) {
        showMessage(msg);
    }

    @Override
    public void reportSuccess() {
        showMessage(IApp.getResString(R.string.text_report_success));
    }

    @Override
    public void reportError(String msg) {
        showMessage(msg);
    }

    /*---------------------------------------监听回调-----------------------------------------*/
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is read against the current tab's list, so this relies on clicks coming
        // from the tab that is showing.
        NWorkBean nWorkBean = getPageList(currentPage).get(position);
        intentManager.startCommunityDetailAct(nWorkBean.getContentId(), nWorkBean.getContentType());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        NWorkBean nWorkBean = getPageList(currentPage).get(position);
        // Photo tiles open the image viewer directly. Video tiles first ask the presenter for a
        // playable url, which arrives in findCommunityVideoUrlSuccess.
        switch (view.getId()) {
            case R.id.iv_content_rv_contribution_card_user_photo:
                intentManager.startPhotoShowAct(nWorkBean.getUrl(), nWorkBean.getTitle(), 0);
                break;
            case R.id.iv_video_play_rv_contribution_card_user_video:
                actPresenter.findCommunityVideoUrl(nWorkBean.getContentId(), nWorkBean.getContentType(), nWorkBean.getTitle());
                break;
        }
    }

    /*滑动title改变视觉*/
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // Offsets run from 0 when fully expanded to minus the total scroll range when collapsed.
        // With a range of 600: 0 is Expanded, -600 is Collapsed and -300 is Intermediate.
        if (verticalOffset == 0) {
            // Each end runs its change once on arrival. Passing through Intermediate lets that
            // change run again the next time the end is reached.
            if (collapsingState != CollapsingState.Expanded) {
                // A failure while swapping the icon or starting the fade is only printed, and the
                // state is still updated.
                try {
                    ivBackActivityCardVisitor.setImageDrawable(IApp.getResDrawable(R.drawable.ic_back_white));
                    AnimUtils.addFadeOutAnim(this, itemContentHeadActivityCardVisitor, 300L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                collapsingState = CollapsingState.Expanded;
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (collapsingState != CollapsingState.Collapsed) {
                try {
                    ivBackActivityCardVisitor.setImageDrawable(IApp.getResDrawable(R.drawable.ic_back_black));
                    AnimUtils.addFadeInAnim(this, itemContentHeadActivityCardVisitor, 300L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                collapsingState = CollapsingState.Collapsed;
            }
        } else {
            collapsingState = CollapsingState.Intermediate;
        }
    }

    /*滑动状态 已展开 已隐藏 中间状态*/
    private enum CollapsingState {
        Expanded,
        Collapsed,
        Intermediate
    }
}
