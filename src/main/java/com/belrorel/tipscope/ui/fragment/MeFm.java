/*
 * Shows the user's profile screen. When logged in it shows the avatar, counts, rank, sign-in state
 * and a three-tab grid of the user's contributions (all, photo, video); when logged out it shows a
 * login prompt instead. initInject has Dagger fill the presenter, the intent manager, three
 * contribution lists and the tab group list; initView sets status-bar spacing, listeners, tab
 * groups and grid adapters; initData asks the presenter for user info. The presenter answers
 * through the MeFmContract.View callbacks, which switch between the logged-in and logged-out
 * layouts or refill the lists in place. ComEvent messages, pull-to-refresh and app-bar scrolling
 * lead back into the same presenter calls and header swaps, while currentPage decides which list a
 * click or an empty check reads.
 */
package com.belrorel.tipscope.ui.fragment;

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
import com.belrorel.tipscope.dagger.component.fm.DaggerFmMeComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fm.FmMeModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpFm;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmContract;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the MVP view for MeFmContract and as the listener for pull-to-refresh, app-bar offset,
 * and grid item and child clicks, so all of these callbacks land on this one instance.
 */
public class MeFm extends BaseMvpFm
        implements
        MeFmContract.View,
        OnRefreshListener,
        AppBarLayout.OnOffsetChangedListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Receives the initMeInfo, loadMeInfo, loadContributionMine and findCommunityVideoUrl
     * requests; it answers through this class's View callbacks.
     */
    @Inject
    MeFmContract.Presenter fmPresenter;

    @Inject
    ActivityIntentManager intentManager;
    /**
     * Data behind the All grid; refreshRecyclerView refills it in place, and clicks index into it
     * while All is the current page.
     */
    @Inject
    @Named("contributionAllList")
    List<NWorkBean> contributionAllList;
    /**
     * Data behind the Photo grid, refilled and indexed the same way as the All list.
     */
    @Inject
    @Named("contributionPhotoList")
    List<NWorkBean> contributionPhotoList;
    /**
     * Data behind the Video grid, refilled and indexed the same way as the All list.
     */
    @Inject
    @Named("contributionVideoList")
    List<NWorkBean> contributionVideoList;

    /**
     * Last app-bar state seen by onOffsetChanged. It starts as Expanded, so a first offset of 0
     * causes no header swap, and header views change only when the state changes.
     */
    private CollapsingState collapsingState = CollapsingState.Expanded;

    /**
     * initPageUiGroup appends one group per tab to this list, and changePage walks it to mark the
     * chosen tab.
     */
    @Inject
    List<MeFmContract.PageUiGroup> pageUiGroupList;
    /**
     * Null until initView calls changePage. refreshRecyclerView and both click handlers switch on
     * it, and a switch on a null enum throws NullPointerException, so it must be set before any of
     * them run.
     */
    private MeFmContract.PageUiGroup.Page currentPage;

    @BindView(R.id.srl_fragment_me)
    SmartRefreshLayout srlFragmentMe;

    @BindView(R.id.item_header_fragment_me)
    FrameLayout itemHeaderFragmentMe;

    @BindView(R.id.item_header_refresh_fragment_me)
    BezierCircleHeader itemHeaderRefreshFragmentMe;

    @BindView(R.id.appbar_fragment_me)
    AppBarLayout appbarFragmentMe;

    @BindView(R.id.toolbar_fragment_me)
    Toolbar toolbarFragmentMe;

    @BindView(R.id.item_collapse_fragment_me)
    LinearLayout itemCollapseFragmentMe;

    @BindView(R.id.tv_login_fragment_me)
    TextView tvLoginFragmentMe;

    @BindView(R.id.tv_title_tool_bar_fragment_tool_bar)
    TextView tvTitleFragmentMe;

    @BindView(R.id.iv_setting_fragment_me)
    ImageView ivSettingFragmentMe;

    @BindView(R.id.iv_avatar_fragment_me)
    ImageView ivAvatarFragmentMe;

    @BindView(R.id.tv_fan_count_fragment_me)
    TextView tvFanCountFragmentMe;

    @BindView(R.id.tv_like_count_fragment_me)
    TextView tvLikeCountFragmentMe;

    @BindView(R.id.tv_follow_count_fragment_me)
    TextView tvFollowCountFragmentMe;

    @BindView(R.id.tv_nick_name_fragment_me)
    TextView tvNickNameFragmentMe;

    @BindView(R.id.tv_sign_in_fragment_me)
    TextView tvSignInFragmentMe;

    @BindView(R.id.item_rank_fragment_me)
    LinearLayout itemRankFragmentMe;

    @BindView(R.id.tv_rank_fragment_me)
    TextView tvRankFragmentMe;

    @BindView(R.id.item_user_info_fragment_me)
    LinearLayout itemUserInfoFragmentMe;

    @BindView(R.id.item_user_info_show_fragment_me)
    LinearLayout itemUserInfoShowFragmentMe;

    @BindView(R.id.item_sign_in_fragment_me)
    LinearLayout itemSignInFragmentMe;

    @BindView(R.id.item_like_count_fragment_me)
    LinearLayout itemLikeCountFragmentMe;

    @BindView(R.id.item_fan_fragment_me)
    FrameLayout itemFanFragmentMe;

    @BindView(R.id.item_follow_fragment_me)
    FrameLayout itemFollowFragmentMe;

    @BindView(R.id.item_contribution_page_fragment_me)
    FrameLayout itemContributionPageFragmentMe;

    @BindView(R.id.iv_avatar_head_fragment_me)
    ImageView ivAvatarHeadFragmentMe;

    @BindView(R.id.tv_nick_name_head_fragment_me)
    TextView tvNickNameHeadFragmentMe;

    @BindView(R.id.item_content_head_fragment_me)
    LinearLayout itemContentHeadFragmentMe;

    @BindView(R.id.tv_contribution_all_fragment_me)
    TextView tvContributionAllFragmentMe;
    @BindView(R.id.tv_contribution_photo_fragment_me)
    TextView tvContributionPhotoFragmentMe;
    @BindView(R.id.tv_contribution_video_fragment_me)
    TextView tvContributionVideoFragmentMe;
    @BindView(R.id.iv_underline_contribution_all_fragment_me)
    ImageView ivUnderlineContributionAllFragmentMe;
    @BindView(R.id.iv_underline_contribution_photo_fragment_me)
    ImageView ivUnderlineContributionPhotoFragmentMe;
    @BindView(R.id.iv_underline_contribution_video_fragment_me)
    ImageView ivUnderlineContributionVideoFragmentMe;

    @BindView(R.id.item_contribution_all_fragment_me)
    FrameLayout itemContributionAllFragmentMe;
    @BindView(R.id.item_contribution_photo_fragment_me)
    FrameLayout itemContributionPhotoFragmentMe;
    @BindView(R.id.item_contribution_video_fragment_me)
    FrameLayout itemContributionVideoFragmentMe;
    @BindView(R.id.rv_contribution_all_fragment_me)
    RecyclerView rvContributionAllFragmentMe;
    @BindView(R.id.rv_contribution_photo_fragment_me)
    RecyclerView rvContributionPhotoFragmentMe;
    @BindView(R.id.rv_contribution_video_fragment_me)
    RecyclerView rvContributionVideoFragmentMe;

    @BindView(R.id.item_contribution_show_fragment_me)
    FrameLayout itemContributionShowFragmentMe;
    @BindView(R.id.item_contribution_dismiss_fragment_me)
    LinearLayout itemContributionDismissFragmentMe;
    @BindView(R.id.divider_fragment_me)
    View dividerFragmentMe;

    @BindView(R.id.tv_tip_layout_state_empty_data)
    TextView tvTipLayoutStateEmptyData;
    @BindView(R.id.item_empty_data_fragment_me)
    FrameLayout itemEmptyDataFragmentMe;

    /**
     * initRecyclerView creates these, one per tab, each over its matching contribution list;
     * refreshRecyclerView notifies all three after refilling the lists.
     */
    private ContributionCardUserRvAdapter workAllRvAdapter;
    private ContributionCardUserRvAdapter workPhotoRvAdapter;
    private ContributionCardUserRvAdapter workVideoRvAdapter;

    /**
     * Records whether the app bar is fully open, fully collapsed or in between, so onOffsetChanged
     * acts only on a change of state.
     */
    private enum CollapsingState {
        Expanded, Collapsed, Intermediate
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    protected boolean isObserveNetwork() {
        return false;
    }

    @Override
    protected void initInject() {
        // Builds the fragment's component from the app-wide component plus UI, API and fragment
        // modules, each given this fragment, and then fills the @Inject fields. Those fields stay
        // null until this has run.
        DaggerFmMeComponent.builder()
                .appComponent(IApp.getAppComponent())
                .baseUiModule(new BaseUiModule(this))
                .apiModule(new ApiModule(MeFm.this))
                .fmMeModule(new FmMeModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void initView() {
        // The status bar height becomes the top margin of the refresh header and toolbar and the
        // top padding of the header and collapse areas, so their content starts below the status
        // bar.
        int statusH = IApp.getStatusBarHeight();
        ((SmartRefreshLayout.LayoutParams) itemHeaderRefreshFragmentMe.getLayoutParams()).setMargins(0, statusH, 0, 0);
        ((CollapsingToolbarLayout.LayoutParams) toolbarFragmentMe.getLayoutParams()).setMargins(0, statusH, 0, 0);
        itemHeaderFragmentMe.setPadding(0, statusH, 0, 0);
        itemCollapseFragmentMe.setPadding(0, statusH, 0, 0);

        appbarFragmentMe.addOnOffsetChangedListener(this);
        srlFragmentMe.setOnRefreshListener(this);

        // initPageUiGroup must run before changePage, because changePage walks pageUiGroupList.
        // changePage then sets currentPage, which later refreshes and clicks depend on.
        initPageUiGroup();
        changePage(MeFmContract.PageUiGroup.Page.All);
        initRecyclerView();
    }

    @Override
    protected void initData() {
        // Starts the first user-info load; the result arrives in loadMeInfoSuccess or
        // loadMeInfoError.
        fmPresenter.initMeInfo();
    }

    @Override
    public void showLoading(String msg) {
        try {
            // Uses the pull-to-refresh header's animation as the loading indicator; any exception
            // is caught and printed instead of being thrown.
            srlFragmentMe.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            // Stops the header animation, whether showLoading or a user pull started it;
            // exceptions are caught and printed.
            srlFragmentMe.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageEvent(ComEvent message) {
        // Acts on the event flag. A user switch reloads info, an info or follow change re-runs
        // initMeInfo, an upload or delete of a contribution reloads the grids, and today's sign-in
        // only changes the sign-in label. Other flags are ignored.
        int msg = message.getFlag();
        switch (msg) {
            case ComEvent.FLAG_CHANGE_USER:
                fmPresenter.loadMeInfo();
                // onOffsetChanged swaps the title and header content only while logged in. After a
                // logout while the bar is collapsed, this restores the title and hides the compact
                // name and avatar header.
                if (!MUser.getInstance().isLoggedIn()) {
                    // 未登录时
                    tvTitleFragmentMe.setVisibility(View.VISIBLE);
                    itemContentHeadFragmentMe.setVisibility(View.GONE);
                }
                break;
            case ComEvent.FLAG_CHANGE_USER_INFO:
            case ComEvent.FLAG_FOLLOW_CHANGE:
                fmPresenter.initMeInfo();
                break;
            case ComEvent.FLAG_UPLOAD_CONTRIBUTION:
            case ComEvent.FLAG_DELETE_CONTRIBUTION:
                fmPresenter.loadContributionMine();
                break;
            case ComEvent.FLAG_SIGN_IN_TODAY:
                tvSignInFragmentMe.setText(IApp.getResString(R.string.text_signed_in));
                break;
            default:
                break;
        }
    }

    /**
     * Appends one group per tab that ties its page to its label, underline and grid. Entries are
     * added, not replaced, so each call grows the list by three.
     */
    private void initPageUiGroup() {
        pageUiGroupList.add(new MeFmContract.PageUiGroup(MeFmContract.PageUiGroup.Page.All,
                tvContributionAllFragmentMe, ivUnderlineContributionAllFragmentMe, rvContributionAllFragmentMe));
        pageUiGroupList.add(new MeFmContract.PageUiGroup(MeFmContract.PageUiGroup.Page.Photo,
                tvContributionPhotoFragmentMe, ivUnderlineContributionPhotoFragmentMe, rvContributionPhotoFragmentMe));
        pageUiGroupList.add(new MeFmContract.PageUiGroup(MeFmContract.PageUiGroup.Page.Video,
                tvContributionVideoFragmentMe, ivUnderlineContributionVideoFragmentMe, rvContributionVideoFragmentMe));
    }

    /**
     * Stores the page, passes it to every group through setSelected, and then shows either the
     * chosen page's grid or the shared empty-data view. For example, Photo with an empty
     * contributionPhotoList hides the photo grid and shows the empty view; with 4 items it shows
     * the grid and hides the empty view. Only the chosen page's grid visibility is set here.
     */
    private void changePage(MeFmContract.PageUiGroup.Page currentPage) {
        this.currentPage = currentPage;
        for (int i = 0; i < pageUiGroupList.size(); i++) {
            pageUiGroupList.get(i).setSelected(currentPage);
        }
        switch (currentPage) {
            case All:
                if (contributionAllList.size() != 0) {
                    rvContributionAllFragmentMe.setVisibility(View.VISIBLE);
                    itemEmptyDataFragmentMe.setVisibility(View.GONE);
                } else {
                    rvContributionAllFragmentMe.setVisibility(View.GONE);
                    itemEmptyDataFragmentMe.setVisibility(View.VISIBLE);
                }
                break;
            case Photo:
                if (contributionPhotoList.size() != 0) {
                    rvContributionPhotoFragmentMe.setVisibility(View.VISIBLE);
                    itemEmptyDataFragmentMe.setVisibility(View.GONE);
                } else {
                    rvContributionPhotoFragmentMe.setVisibility(View.GONE);
                    itemEmptyDataFragmentMe.setVisibility(View.VISIBLE);
                }
                break;
            case Video:
                if (contributionVideoList.size() != 0) {
                    rvContributionVideoFragmentMe.setVisibility(View.VISIBLE);
                    itemEmptyDataFragmentMe.setVisibility(View.GONE);
                } else {
                    rvContributionVideoFragmentMe.setVisibility(View.GONE);
                    itemEmptyDataFragmentMe.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Gives each tab an adapter over its own contribution list, a two-column grid, and this
     * fragment as the item and child click listener.
     */
    private void initRecyclerView() {
        workAllRvAdapter = new ContributionCardUserRvAdapter(contributionAllList);
        workPhotoRvAdapter = new ContributionCardUserRvAdapter(contributionPhotoList);
        workVideoRvAdapter = new ContributionCardUserRvAdapter(contributionVideoList);
        rvContributionAllFragmentMe.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionPhotoFragmentMe.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionVideoFragmentMe.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rvContributionAllFragmentMe.setAdapter(workAllRvAdapter);
        rvContributionPhotoFragmentMe.setAdapter(workPhotoRvAdapter);
        rvContributionVideoFragmentMe.setAdapter(workVideoRvAdapter);
        workAllRvAdapter.setOnItemClickListener(this);
        workPhotoRvAdapter.setOnItemClickListener(this);
        workVideoRvAdapter.setOnItemClickListener(this);
        workAllRvAdapter.setOnItemChildClickListener(this);
        workPhotoRvAdapter.setOnItemChildClickListener(this);
        workVideoRvAdapter.setOnItemChildClickListener(this);
    }

    private void refreshRecyclerView(
            List<NWorkBean> allListT,
            List<NWorkBean> photoListT,
            List<NWorkBean> videoListT
    ) {
        // Clears and refills the three injected lists in place instead of swapping references,
        // because the adapters were built from these list objects and the click handlers index
        // into the same fields.
        contributionAllList.clear();
        contributionPhotoList.clear();
        contributionVideoList.clear();

        contributionAllList.addAll(allListT);
        contributionPhotoList.addAll(photoListT);
        contributionVideoList.addAll(videoListT);

        workAllRvAdapter.notifyDataSetChanged();
        workPhotoRvAdapter.notifyDataSetChanged();
        workVideoRvAdapter.notifyDataSetChanged();

        // Re-runs the empty check for the current tab, so a tab whose list went from 3 items to 0
        // now shows the empty view.
        changePage(currentPage);
    }

    /**
     * Logged-in layout: enables collapsing, shows user info and the contribution tabs, hides the
     * login prompt, and fills the avatars, counts, nickname, rank and sign-in label from the MUser
     * singleton.
     */
    private void refreshViewLoggedIn() {
        setCollapseEnable(true);
        itemUserInfoShowFragmentMe.setVisibility(View.VISIBLE);
        itemContributionPageFragmentMe.setVisibility(View.VISIBLE);
        dividerFragmentMe.setVisibility(View.VISIBLE);
        tvLoginFragmentMe.setVisibility(View.GONE);
        itemContributionShowFragmentMe.setVisibility(View.VISIBLE);
        itemContributionDismissFragmentMe.setVisibility(View.GONE);
        ImageLoader.loadAvatar(getContext(), MUser.getInstance().getAvatar(), ivAvatarFragmentMe);
        ImageLoader.loadAvatar(getContext(), MUser.getInstance().getAvatar(), ivAvatarHeadFragmentMe);
        // Appending "" turns the count into a String; a bare int passed to setText would be read
        // as a string resource id.
        tvFanCountFragmentMe.setText(MUser.getInstance().getFans() + "");
        tvFollowCountFragmentMe.setText(MUser.getInstance().getFollows() + "");
        tvLikeCountFragmentMe.setText(MUser.getInstance().getLikes() + "");
        tvNickNameFragmentMe.setText(MUser.getInstance().getNickName());
        tvNickNameHeadFragmentMe.setText(MUser.getInstance().getNickName());
        tvRankFragmentMe.setText(MUser.getInstance().getCurRank().getTextLv());

        if (MUser.getInstance().isSignInToday()) {
            tvSignInFragmentMe.setText(IApp.getResString(R.string.text_signed_in_today));
        } else {
            tvSignInFragmentMe.setText(IApp.getResString(R.string.text_sign_in_now));
        }
    }

    /**
     * Logged-out layout: pins the app bar, hides user info and tabs, shows the login prompt, and
     * resets both avatars to the default image and the three counts to "0".
     */
    private void refreshViewNotLoggedIn() {
        setCollapseEnable(false);
        itemUserInfoShowFragmentMe.setVisibility(View.GONE);
        itemContributionPageFragmentMe.setVisibility(View.GONE);
        dividerFragmentMe.setVisibility(View.GONE);
        tvLoginFragmentMe.setVisibility(View.VISIBLE);
        itemContributionShowFragmentMe.setVisibility(View.GONE);
        itemContributionDismissFragmentMe.setVisibility(View.VISIBLE);
        ivAvatarFragmentMe.setImageDrawable(IApp.getResDrawable(R.drawable.ic_avatar_origin));
        ivAvatarHeadFragmentMe.setImageDrawable(IApp.getResDrawable(R.drawable.ic_avatar_origin));
        tvFanCountFragmentMe.setText("0");
        tvFollowCountFragmentMe.setText("0");
        tvLikeCountFragmentMe.setText("0");
    }

    /**
     * Changes the scroll flags of the app bar's first child. With SCROLL and EXIT_UNTIL_COLLAPSED,
     * the child scrolls up with the content until it reaches its collapsed height. With flags of 0
     * it does not scroll, so the bar stays expanded.
     */
    private void setCollapseEnable(boolean enable) {
        AppBarLayout.LayoutParams params;
        View view;
        view = appbarFragmentMe.getChildAt(0);
        params = (AppBarLayout.LayoutParams) view.getLayoutParams();
        if (enable) {
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
        } else {
            params.setScrollFlags(0);
        }

        // Sets the edited params back on the view so the new flags take effect.
        view.setLayoutParams(params);
    }

    @OnClick({
            R.id.iv_setting_fragment_me,
            R.id.tv_login_fragment_me,
            R.id.item_user_info_fragment_me,
            R.id.item_rank_fragment_me,
            R.id.item_sign_in_fragment_me,
            R.id.item_fan_fragment_me,
            R.id.item_follow_fragment_me,
            R.id.item_contribution_all_fragment_me,
            R.id.item_contribution_photo_fragment_me,
            R.id.item_contribution_video_fragment_me})
    public void onViewClicked(View v) {
        // Settings and login open in every case. Fans, follows, user card, rank and sign-in task
        // open only when logged in and are ignored otherwise. The three contribution tabs switch
        // the page.
        switch (v.getId()) {
            case R.id.iv_setting_fragment_me:
                intentManager.startSettingAct();
                break;
            case R.id.tv_login_fragment_me:
                intentManager.startLoginAct();
                break;
            case R.id.item_fan_fragment_me:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startFansMeAct();
                }
                break;
            case R.id.item_follow_fragment_me:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startFollowersMeAct();
                }
                break;
            case R.id.item_user_info_fragment_me:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startCardMeAct();
                }
                break;
            case R.id.item_rank_fragment_me:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startRankAct();
                }
                break;
            case R.id.item_sign_in_fragment_me:
                if (MUser.getInstance().isLoggedIn()) {
                    intentManager.startTaskAct();
                }
                break;
            case R.id.item_contribution_all_fragment_me:
                changePage(MeFmContract.PageUiGroup.Page.All);
                break;
            case R.id.item_contribution_photo_fragment_me:
                changePage(MeFmContract.PageUiGroup.Page.Photo);
                break;
            case R.id.item_contribution_video_fragment_me:
                changePage(MeFmContract.PageUiGroup.Page.Video);
                break;
        }
    }

    @Override
    public void loadMeInfoSuccess(boolean isLoggedIn) {
        // Chooses the layout from the presenter's login result.
        if (isLoggedIn) {
            refreshViewLoggedIn();
        } else {
            refreshViewNotLoggedIn();
        }
    }

    @Override
    public void loadMeInfoError(String m) {
        showMessage(m);
    }

    @Override
    public void loadContributionMineSuccess(
            List<NWorkBean> allListT,
            List<NWorkBean> photoListT,
            List<NWorkBean> videoListT
    ) {
        // The presenter returns the contributions already split into three lists, and these are
        // copied into the injected lists.
        refreshRecyclerView(allListT, photoListT, videoListT);
    }

    @Override
    public void loadContributionMineError(String m) {
        showMessage(m);
    }


    @Override
    public void findCommunityVideoUrlSuccess(String url, String intro) {
        intentManager.startVideoShowAct(url, intro,
                0, false);
    }

    @Override
    public void findCommunityVideoUrlError(String message) {
        showMessage(message);
    }

    @Override
    public void loadSignInDataComplete() {
        // Sets the sign-in label from MUser's today flag once sign-in data has loaded, by the same
        // rule refreshViewLoggedIn uses.
        if (MUser.getInstance().isSignInToday()) {
            tvSignInFragmentMe.setText(IApp.getResString(R.string.text_signed_in_today));
        } else {
            tvSignInFragmentMe.setText(IApp.getResString(R.string.text_sign_in_now));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // When logged in, a pull reloads user info and the header keeps spinning until
        // dismissLoading runs. When logged out, it shows a message and ends the refresh at once,
        // since no request is made that would end it.
        if (MUser.getInstance().isLoggedIn()) {
            fmPresenter.loadMeInfo();
        } else {
            showMessage(IApp.getResString(R.string.error_have_not_logged_in));
            srlFragmentMe.finishRefresh();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        NWorkBean currentWork = null;

        // The list is chosen by currentPage, not by the adapter argument, so position is read as
        // an index into the current tab's list. The detail screen receives the work's content id
        // and type.
        switch (currentPage) {
            case All:
                currentWork = contributionAllList.get(position);
                break;
            case Photo:
                currentWork = contributionPhotoList.get(position);
                break;
            case Video:
                currentWork = contributionVideoList.get(position);
                break;
            default:
                break;
        }

        if (currentWork != null) {
            intentManager.startCommunityDetailAct(currentWork.getContentId(), currentWork.getContentType());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        NWorkBean currentWork = null;

        // Finds the work the same way as onItemClick and returns early if no page matched.
        switch (currentPage) {
            case All:
                currentWork = contributionAllList.get(position);
                break;
            case Photo:
                currentWork = contributionPhotoList.get(position);
                break;
            case Video:
                currentWork = contributionVideoList.get(position);
                break;
            default:
                break;
        }

        if (currentWork == null) {
            return;
        }

        // A tap on the photo image opens the photo viewer with its URL and title. A tap on the
        // play icon asks the presenter for the video URL, which comes back in
        // findCommunityVideoUrlSuccess or findCommunityVideoUrlError. Other child views do
        // nothing.
        switch (view.getId()) {
            case R.id.iv_content_rv_contribution_card_user_photo:
                intentManager.startPhotoShowAct(currentWork.getUrl(), currentWork.getTitle(), 0);
                break;
            case R.id.iv_video_play_rv_contribution_card_user_video:
                fmPresenter.findCommunityVideoUrl(
                        currentWork.getContentId(), currentWork.getContentType(), currentWork.getTitle());
                break;
            default:
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the bar is fully expanded and negative as it scrolls. With a
        // total scroll range of 300, an offset of 0 is expanded, -120 is intermediate and -300 is
        // collapsed.
        if (verticalOffset == 0) {
            if (collapsingState != CollapsingState.Expanded) {
                // While logged in, expanded shows the toolbar title and hides the compact name and
                // avatar header, and collapsed does the reverse. Exceptions are printed, and the
                // state is updated either way.
                try {
                    if (MUser.getInstance().isLoggedIn()) {
                        tvTitleFragmentMe.setVisibility(View.VISIBLE);
                        itemContentHeadFragmentMe.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                collapsingState = CollapsingState.Expanded;
            }
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (collapsingState != CollapsingState.Collapsed) {
                try {
                    if (MUser.getInstance().isLoggedIn()) {
                        tvTitleFragmentMe.setVisibility(View.GONE);
                        itemContentHeadFragmentMe.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                collapsingState = CollapsingState.Collapsed;
            }
        } else {
            // The intermediate state is only recorded; header views stay as they were.
            if (collapsingState != CollapsingState.Intermediate) {
                collapsingState = CollapsingState.Intermediate;
            }
        }
    }

}
