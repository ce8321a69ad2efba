/*
 * Shows a refreshable, pageable feed of community works (photo and video posts) in either a linear
 * list or a staggered grid, and handles the taps on each item. Fragment arguments pick the feed
 * kind, the search keyword and the starting layout. initData hands the keyword to the presenter
 * and starts a refresh; onRefresh and onLoadMore call listWork, and the presenter answers through
 * listWorkSuccess or listWorkError, which stop the indicator and replace or extend the injected
 * workList the adapter was built over. Bus events passed to onMessageEvent switch layout, patch
 * items, update follow state, reload or scroll to top. A nested scroll listener adds up vertical
 * scroll and posts FAB show/hide events.
 */
package com.belrorel.tipscope.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.CommunityContentRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.dagger.component.fun.DaggerCommunityComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.CommunityModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.manager.ShareManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpFm;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.net.models.community.NPhotoDetailBean;
import com.belrorel.tipscope.net.models.community.NVideoDetailBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentBean;
import com.belrorel.tipscope.ui.dialog.ShareDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.utils.picture.DisplayUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the MVP view contract, the refresh and load-more listeners, the adapter's item and
 * child click listeners and the share listener, so this one object is the callback target for all
 * of them.
 */
public class CommunityContentFm extends BaseMvpFm implements
        CommunityContract.View, OnRefreshListener, OnLoadMoreListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        ShareManager.OnShareListener {

    /**
     * Feed kinds, read from the "position" argument into flag; listWork uses flag to choose the
     * presenter call, and scroll-to-top events carry one of these values to pick the page.
     */
    public static final int FLAG_COMMUNITY_DEFAULT = 0;
    public static final int FLAG_COMMUNITY_SELECTION = 1;
    public static final int FLAG_COMMUNITY_FOLLOWER = 2;

    @Inject
    LinearLayoutManager linearLayoutManager;
    @Inject
    GridLayoutManager gridLayoutManager;
    @Inject
    StaggeredGridLayoutManager staggeredGridLayoutManager;
    /**
     * The adapter is constructed over this list, so every change to the data is made to this list
     * in place and then announced with a notify call, never by assigning a new list.
     */
    @Inject
    List<NWorkBean> workList;
    @Inject
    CommunityContract.Presenter communityPresenter;
    @Inject
    SharePreferenceManager sp;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    ShareManager shareManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    StatisticsManager statisticsManager;
    @Inject
    Activity activity;

    XLoadingView xlvFragmentCommunityContent;
    SmartRefreshLayout srlFragmentCommunityContent;
    RecyclerView rvFragmentCommunityContent;
    private CommunityContentRvAdapter rvAdapter;
    /**
     * Starts from the "isLinear" argument and is later changed by layout-change events.
     */
    private boolean isLinear;
    /**
     * Only instances created with isSearch true respond to keyword-change events.
     */
    private boolean isSearch;
    private String keyword;
    private int flag;
    /**
     * Created in initView; FAB state events write into it so its own show/hide bookkeeping matches
     * the real FAB.
     */
    private OnCommunityRvScrollListener scrollListener;

    @Override
    protected int bindLayoutId() {
        return R.layout.fragment_community_content;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_fragment_community_content;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected void initInject() {
        // Builds the Dagger component from the app component and modules built with this fragment
        // and its host activity, then fills every @Inject field, so it has to run before any of
        // those fields are read.
        DaggerCommunityComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .communityModule(new CommunityModule(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    protected void initDataFromArguments(Bundle arguments) {
        // A missing key falls back to the default feed, an empty keyword, linear layout and a
        // non-search page.
        flag = arguments.getInt("position", FLAG_COMMUNITY_DEFAULT);
        keyword = arguments.getString("keyword", "");
        isLinear = arguments.getBoolean("isLinear", true);
        isSearch = arguments.getBoolean("isSearch", false);
    }

    @Override
    protected void initView() {
        // The adapter and layout manager are attached first, so the refresh and scroll listeners
        // below act on a ready list.
        initRecyclerView();

        srlFragmentCommunityContent.setOnRefreshListener(this);
        srlFragmentCommunityContent.setOnLoadMoreListener(this);

        // The callback turns each show/hide decision of the scroll listener into a FAB_SWITCH_SHOW
        // event on the default EventBus, with the boolean as its data.
        scrollListener = new OnCommunityRvScrollListener(show -> EventBus.getDefault()
                .post(new DataEvent<>(
                        ComEvent.FLAG_COMMUNITY_FAB_SWITCH_SHOW,
                        "community fab switch show",
                        show
                )));
        rvFragmentCommunityContent.addOnScrollListener(scrollListener);
    }

    @Override
    protected void initData() {
        // The keyword is set before the first refresh so that the first request already uses it.
        communityPresenter.setKeyword(keyword);
        try {
            // autoRefresh fires onRefresh, which leads to listWork(false); any exception it throws
            // is only printed.
            srlFragmentCommunityContent.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String message) {
        try {
            // Plays only the refresh animation without calling onRefresh, so presenter-driven
            // loading does not start a second request.
            srlFragmentCommunityContent.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            srlFragmentCommunityContent.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        // Each case casts the event to the DataEvent payload type that goes with its flag; a
        // sender that posts a different payload for a flag would fail the cast.
        switch (event.getFlag()) {
            case ComEvent.FLAG_COMMUNITY_FAB_SHOW_STATE_UPDATE:
                DataEvent<Boolean> fabShowEvent = (DataEvent<Boolean>) event;
                scrollListener.setFabShow(fabShowEvent.getData());
                break;
            case ComEvent.FLAG_COMMUNITY_PAGE_SCROLL_TO_TOP:
                // This local flag hides the field; only the page whose feed kind matches the
                // event's value jumps to the top.
                int flag = ((DataEvent<Integer>) event).getData();
                if (this.flag == flag) {
                    rvFragmentCommunityContent.scrollToPosition(0);
                }
                break;
            case ComEvent.FLAG_COMMUNITY_CHANGE_LAYOUT:
                DataEvent<DataEvent.ChangeCommunityLayout> changeCommunityLayoutEvent =
                        (DataEvent<DataEvent.ChangeCommunityLayout>) event;
                changeRecyclerViewLayout(changeCommunityLayoutEvent.getData().isLinear());
                break;
            case ComEvent.FLAG_UPDATE_COMMUNITY_WORK:
                DataEvent<DataEvent.UpdateCommunityWork> updateWorkEvent = (DataEvent<DataEvent.UpdateCommunityWork>) event;
                updateWork(updateWorkEvent.getData());
                break;
            case ComEvent.FLAG_FOLLOW_CHANGE:
                // In the follower feed a follow change alters which works belong in the list, so
                // it reloads; other feeds just patch the follow state of the author's items.
                if (this.flag == FLAG_COMMUNITY_FOLLOWER) {
                    srlFragmentCommunityContent.autoRefresh();
                } else {
                    DataEvent<DataEvent.FollowChange> followChangeEvent = (DataEvent<DataEvent.FollowChange>) event;
                    followChange(followChangeEvent.getData());
                }
                break;
            // A user switch, a new upload or a deletion can change the whole list, so these reload
            // from the first page.
            case ComEvent.FLAG_CHANGE_USER:
            case ComEvent.FLAG_UPLOAD_CONTRIBUTION:
            case ComEvent.FLAG_DELETE_CONTRIBUTION:
                srlFragmentCommunityContent.autoRefresh();
                break;
            case ComEvent.FLAG_COMMUNITY_SEARCH_CHANGE_KEYWORD:
                DataEvent<String> logginSearchEvent = (DataEvent<String>) event;
                // Ignored on non-search pages and for a null keyword; an empty string still counts
                // as a keyword and triggers a reload.
                if (!isSearch || logginSearchEvent.getData() == null) {
                    break;
                }
                communityPresenter.setKeyword(logginSearchEvent.getData());
                srlFragmentCommunityContent.autoRefresh();
                break;
        }
    }

    /**
     * Grid mode gets 2dp of side padding and linear mode none; changeRecyclerViewLayout applies
     * the same values, so the two must be changed together.
     */
    private void initRecyclerView() {
        rvAdapter = new CommunityContentRvAdapter(workList, isLinear);
        rvFragmentCommunityContent.setAdapter(rvAdapter);
        if (isLinear) {
            rvFragmentCommunityContent.setLayoutManager(linearLayoutManager);
            rvFragmentCommunityContent.setPadding(0, 0, 0, 0);
        } else {
            rvFragmentCommunityContent.setLayoutManager(staggeredGridLayoutManager);
            rvFragmentCommunityContent.setPadding(
                    DisplayUtils.dp2Px(2),
                    0,
                    DisplayUtils.dp2Px(2),
                    0
            );
        }
        rvAdapter.setOnItemClickListener(this);
        rvAdapter.setOnItemChildClickListener(this);
        rvAdapter.openLoadAnimation();
    }

    /**
     * A refresh (isLoadMore false) empties the list before adding the page, while load-more
     * appends. The choice between the empty view and content is made on the size of the page just
     * received, not on the size of the whole list.
     */
    private void refreshRecyclerView(List<NWorkBean> list, boolean isLoadMore) {
        if (!isLoadMore) {
            workList.clear();
        }
        workList.addAll(list);
        rvAdapter.notifyDataSetChanged();
        if (list.size() == 0) {
            firstLoadingComplete(true, true);
            xlvFragmentCommunityContent.showEmpty();
        } else {
            firstLoadingComplete(true, false);
            xlvFragmentCommunityContent.showContent();
        }
    }

    /**
     * Updates the field, the adapter's item mode and the saved preference, then swaps the layout
     * manager and padding the same way initRecyclerView does.
     */
    private void changeRecyclerViewLayout(boolean isLinear) {
        this.isLinear = isLinear;
        rvAdapter.changeLayout(isLinear);
        sp.setIsCommunityLinear(isLinear);
        if (isLinear) {
            rvFragmentCommunityContent.setLayoutManager(linearLayoutManager);
            rvFragmentCommunityContent.setPadding(0, 0, 0, 0);
        } else {
            rvFragmentCommunityContent.setLayoutManager(staggeredGridLayoutManager);
            rvFragmentCommunityContent.setPadding(
                    DisplayUtils.dp2Px(2),
                    0,
                    DisplayUtils.dp2Px(2),
                    0
            );
        }
    }

    /**
     * A flag value other than the three constants sends no request.
     */
    private void listWork(boolean isLoadMore) {
        switch (flag) {
            case FLAG_COMMUNITY_SELECTION:
                communityPresenter.listWorkSelection(isLoadMore);
                break;
            case FLAG_COMMUNITY_FOLLOWER:
                communityPresenter.listWorkFollower(isLoadMore);
                break;
            case FLAG_COMMUNITY_DEFAULT:
                communityPresenter.listWork(isLoadMore);
                break;
        }
    }

    /**
     * Ends whichever indicator the request started, the footer for load-more and the header for
     * refresh; exceptions are printed and ignored.
     */
    private void stopLoading(boolean isLoadMore) {
        try {
            if (isLoadMore) {
                srlFragmentCommunityContent.finishLoadMore();
            } else {
                srlFragmentCommunityContent.finishRefresh();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Linear scan that returns the index of the first work whose id and content type both match,
     * or -1 when none does.
     */
    private int findPosition(String contentId, int contentType) {
        for (int i = 0; i < workList.size(); i++) {
            NWorkBean comment = workList.get(i);
            if (comment.getContentId().equals(contentId)) {
                if (comment.getContentType() == contentType) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Sends false for a not-followed author and true for a followed or mutually followed one; any
     * other status sends nothing.
     */
    private void follow(NWorkBean bean) {
        switch (bean.getFollowStatus()) {
            case NotFollowed:
                communityPresenter.follow(bean.getUserId(), false);
                break;
            case Followed:
            case MutualFollowed:
                communityPresenter.follow(bean.getUserId(), true);
                break;
        }
    }

    /**
     * Type 0 applies a photo update and type 1 a video update to every work whose update call
     * returns true, then redraws only those rows; other types do nothing. runOnUiThread runs at
     * once when already on the main thread and posts otherwise.
     */
    private void updateWork(DataEvent.UpdateCommunityWork update) {
        activity.runOnUiThread(() -> {
            switch (update.getType()) {
                case 0:
                    for (int i = 0; i < workList.size(); i++) {
                        if (workList.get(i).update(update.getPhotoContent())) {
                            int finalI = i;
                            activity.runOnUiThread(() -> rvAdapter.notifyItemChanged(finalI));
                        }
                    }
                    break;
                case 1:
                    for (int i = 0; i < workList.size(); i++) {
                        if (workList.get(i).update(update.getVideoContent())) {
                            int finalI = i;
                            activity.runOnUiThread(() -> rvAdapter.notifyItemChanged(finalI));
                        }
                    }
                    break;
            }
        });
    }

    /**
     * Every work by that user is updated, since one author can have several works in the list;
     * Objects.equals also handles null user ids without throwing.
     */
    private void followChange(DataEvent.FollowChange change) {
        activity.runOnUiThread(() -> {
            for (int i = 0; i < workList.size(); i++) {
                NWorkBean work = workList.get(i);
                if (Objects.equals(work.getUserId(), change.getUserId())) {
                    work.setFollower(change.isFollower());
                    int finalI = i;
                    activity.runOnUiThread(() -> rvAdapter.notifyItemChanged(finalI));
                }
            }
        });
    }

    @Override
    public void listWorkSuccess(List<NWorkBean> list, boolean isLoadMore) {
        stopLoading(isLoadMore);
        refreshRecyclerView(list, isLoadMore);
    }

    @Override
    public void listWorkError(String message, boolean isLoadMore) {
        stopLoading(isLoadMore);
        firstLoadingComplete(false, true);
        showMessage(message);
    }

    /**
     * This and the other empty callbacks below are required by the view contract but have no
     * effect on this screen.
     */
    @Override
    public void listWorkCommentSuccess(List<NWorkCommentBean> list) {

    }

    @Override
    public void listWorkCommentError(String message) {

    }

    @Override
    public void commentWorkSuccess(int expType) {

    }

    @Override
    public void commentWorkError(String message) {

    }

    @Override
    public void likeCommentSuccess(String commentId) {

    }

    @Override
    public void likeCommentError(String message) {

    }

    @Override
    public void loadWorkDetailPhotoSuccess(NPhotoDetailBean detailBean) {

    }

    @Override
    public void loadWorkDetailPhotoError(String message) {

    }

    @Override
    public void loadWorkDetailVideoSuccess(NVideoDetailBean detailBean) {

    }

    @Override
    public void loadWorkDetailVideoError(String message) {

    }

    @Override
    public void findCommunityVideoUrlSuccess(String url, String title) {
        // Opens the video player with the URL and title the presenter found, passing 0 and false
        // as its extra arguments.
        intentManager.startVideoShowAct(url, title, 0, false);
    }

    @Override
    public void findCommunityVideoUrlError(String message) {
        showMessage(message);
    }

    @Override
    public void reportSuccess() {

    }

    @Override
    public void reportError(String message) {

    }

    @Override
    public void blacklistSuccess(String nickname, boolean blacklist) {

    }

    @Override
    public void blacklistError(String message) {

    }

    @Override
    public void likeWorkSuccess(String contentId, int contentType, int expType) {
        // When the work is still in the list it is marked liked and its count goes up by one
        // locally (for example 12 likes become 13) and only that row is redrawn; if it is gone,
        // the whole feed reloads. The experience tip is shown in both cases.
        int position = findPosition(contentId, contentType);
        if (position != -1) {
            workList.get(position).setLike(true);
            workList.get(position).setLikes(workList.get(position).getLikes() + 1);
            rvAdapter.notifyItemChanged(position);
        } else {
            srlFragmentCommunityContent.autoRefresh();
        }
        showMessage(Constant.getLikeExpTip(getContext(), expType));
    }

    @Override
    public void likeWorkError(String message) {
        showMessage(message);
    }

    @Override
    public void followSuccess(String userId, boolean follower) {
        // The message depends on the follower flag the presenter reported back.
        if (follower) {
            showMessage(IApp.getResString(R.string.text_follow_success));
        } else {
            showMessage(IApp.getResString(R.string.text_follow_remove_success));
        }
        // Item follow state is not changed here; it is broadcast as FLAG_FOLLOW_CHANGE so that
        // every feed handling that event updates or reloads itself.
        EventBus.getDefault().post(new DataEvent<>(
                ComEvent.FLAG_FOLLOW_CHANGE,
                "follow change",
                new DataEvent.FollowChange(userId, follower)
        ));
    }

    @Override
    public void followError(String message) {
        showMessage(message);
    }

    @Override
    public void removeWorkSuccess(String contentId, int contentType) {

    }

    @Override
    public void removeWorkError(String message) {

    }

    @Override
    public void shareComplete(int expType) {
        // An expType of 0 shows no tip.
        if (expType != 0) {
            showMessage(Constant.getShareExpTip(getContext(), expType));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        listWork(false);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        listWork(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap anywhere else on an item opens its detail page by content id and type.
        NWorkBean work = workList.get(position);
        intentManager.startCommunityDetailAct(work.getContentId(), work.getContentType());
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // View ids from the linear and grid, photo and video item layouts are grouped by action;
        // clicks on unlisted ids do nothing.
        NWorkBean work = workList.get(position);
        switch (view.getId()) {
            case R.id.item_user_info_rv_community_content_grid_photo:
            case R.id.item_user_info_rv_community_content_grid_video:
            case R.id.iv_avatar_rv_community_content_linear_photo:
            case R.id.iv_avatar_rv_community_content_linear_video:
            case R.id.tv_nick_name_rv_community_content_linear_photo:
            case R.id.tv_nick_name_rv_community_content_linear_video:
                intentManager.startCardVisitorAct(work.getUserId(), work.getNickname());
                break;
            case R.id.tv_follow_rv_community_content_linear_photo:
            case R.id.tv_follow_rv_community_content_linear_video:
                // Following requires a logged-in user; otherwise the login screen opens and an
                // error message is shown.
                if (MUser.getInstance().isLoggedIn()) {
                    follow(work);
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case R.id.item_comment_rv_community_content_linear_photo:
            case R.id.item_comment_rv_community_content_linear_video:
                intentManager.startCommunityDetailAct(work.getContentId(), work.getContentType());
                break;
            case R.id.item_like_rv_community_content_linear_photo:
            case R.id.item_like_rv_community_content_linear_video:
            case R.id.iv_like_rv_community_content_grid_photo:
            case R.id.iv_like_rv_community_content_grid_video:
                // Liking has the same login rule; the result comes back through likeWorkSuccess or
                // likeWorkError.
                if (MUser.getInstance().isLoggedIn()) {
                    communityPresenter.likeWork(work.getContentId(), work.getContentType());
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case R.id.iv_video_play_rv_community_content_grid_video:
            case R.id.iv_video_play_rv_community_content_linear_video:
                // The playable URL is fetched first and the player opens only in
                // findCommunityVideoUrlSuccess.
                communityPresenter.findCommunityVideoUrl(
                        work.getContentId(),
                        work.getContentType(),
                        work.getTitle()
                );
                break;
            case R.id.iv_content_rv_community_content_grid_photo:
            case R.id.iv_content_rv_community_content_linear_photo:
                intentManager.startPhotoShowAct(work.getUrl(), work.getTitle(), 0);
                break;
            case R.id.iv_share_rv_community_content_linear_photo:
            case R.id.iv_share_rv_community_content_linear_video:
                // Every platform button makes the same shareWork call, differing only in the
                // platform value, with this fragment receiving the share callbacks.
                dialogManager.showShareDialog(new ShareDialog.OnClickListener() {
                    @Override
                    public void onShareWechat() {
                        shareManager.shareWork(
                                work.getContentId(),
                                work.getContentType(),
                                work.getTitle(),
                                ShareManager.SharePlatform.WeChat,
                                CommunityContentFm.this
                        );
                    }

                    @Override
                    public void onShareWechatCircle() {
                        shareManager.shareWork(
                                work.getContentId(),
                                work.getContentType(),
                                work.getTitle(),
                                ShareManager.SharePlatform.WeChatCircle,
                                CommunityContentFm.this
                        );
                    }

                    @Override
                    public void onShareWeibo() {
                        shareManager.shareWork(
                                work.getContentId(),
                                work.getContentType(),
                                work.getTitle(),
                                ShareManager.SharePlatform.Weibo,
                                CommunityContentFm.this
                        );
                    }

                    @Override
                    public void onShareQQ() {
                        shareManager.shareWork(
                                work.getContentId(),
                                work.getContentType(),
                                work.getTitle(),
                                ShareManager.SharePlatform.Qq,
                                CommunityContentFm.this
                        );
                    }

                    @Override
                    public void onShareQQSpace() {
                        shareManager.shareWork(
                                work.getContentId(),
                                work.getContentType(),
                                work.getTitle(),
                                ShareManager.SharePlatform.Qzone,
                                CommunityContentFm.this
                        );
                    }
                });
                break;
        }
    }

    @Override
    public void onShareStart(ShareManager.ShareResult result) {
        // Each share attempt is counted under the statistics name carried by the result.
        statisticsManager.notifyOpenAppModule(result.getShareStatisticsName());
    }

    @Override
    public void onShareDone(ShareManager.ShareResult result) {
        // Closes the shared loading dialog once a share finishes, whatever the outcome.
        LoadingManager.getInstance().dismissDialog();
    }

    @Override
    public void onShareSuccess(ShareManager.ShareResult result) {
        // A logged-in user's share is reported to the presenter, whose reply arrives in
        // shareComplete; guests only see the local success text.
        if (MUser.getInstance().isLoggedIn()) {
            communityPresenter.share();
        } else {
            showMessage(result.getShareSuccessText());
        }
    }

    @Override
    public void onShareError(String message, ShareManager.ShareResult result) {
        showMessage(message);
    }

    @Override
    public void onShareCancel(ShareManager.ShareResult result) {
        showMessage(result.getShareCancelText());
    }

    /**
     * Lets the scroll listener report show/hide decisions without knowing how they are delivered.
     */
    private interface OnSwitchFabShowListener {
        void onSwitchShow(boolean show);
    }

    /**
     * Adds up dy from the start of a drag or fling and asks to hide the FAB after 1000 px of
     * downward scroll or show it after 500 px of upward scroll. For example, a drag from idle with
     * dy values 400, 350 and 300 reaches 1050 and hides the FAB; since the total is not reset at
     * that point, showing it again in the same gesture needs the total to reach -500, which is
     * 1550 px back up.
     */
    private class OnCommunityRvScrollListener extends RecyclerView.OnScrollListener {

        /**
         * Net vertical pixels since the current gesture began; positive means scrolling down.
         */
        private int scrollY = 0;
        private int curState = RecyclerView.SCROLL_STATE_IDLE;
        private boolean isScrollStart = false;
        /**
         * Starts true and is also set from events, so a hide or show is requested only when the
         * state actually changes.
         */
        private boolean isFabShow = true;

        private OnSwitchFabShowListener listener;

        public OnCommunityRvScrollListener(OnSwitchFabShowListener listener) {
            this.listener = listener;
        }

        public void setFabShow(boolean fabShow) {
            isFabShow = fabShow;
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            switch (newState) {
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    // Grabbing the list while a fling is settling starts a new gesture, so the
                    // total restarts at zero; a drag from idle needs no reset because idle already
                    // cleared it.
                    if (curState == RecyclerView.SCROLL_STATE_SETTLING) {
                        scrollY = 0;
                    }
                    // falls through
                case RecyclerView.SCROLL_STATE_SETTLING:
                    curState = newState;
                    isScrollStart = true;
                    break;
                case RecyclerView.SCROLL_STATE_IDLE:
                    // Reaching idle ends the gesture: the total is cleared and later onScrolled
                    // calls are ignored until scrolling starts again.
                    scrollY = 0;
                    curState = newState;
                    isScrollStart = false;
                    break;
                default:
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // onScrolled calls that arrive while no drag or fling is active, such as those from
            // layout changes or programmatic scrolls, are skipped.
            if (!isScrollStart) {
                return;
            }
            scrollY += dy;
            // Both thresholds are tested only against the current state, so repeated calls beyond
            // 1000 or below -500 do not notify the listener again.
            if (isFabShow && scrollY >= 1000) {
                isFabShow = false;
                listener.onSwitchShow(false);
            } else if (!isFabShow && scrollY <= -500) {
                isFabShow = true;
                listener.onSwitchShow(true);
            }
        }
    }
}
