/*
 * Shows one community work, either a photo or a video as chosen by the contentType extra. The
 * screen has an author header, a like button, comment and like tabs, and actions for follow,
 * blacklist, report, delete, comment and share. Loading runs through pull-to-refresh: initData
 * starts an auto refresh, onRefresh calls loadData, and the presenter answers through the
 * CommunityContract.View callbacks. Their success paths store the detail bean and redraw the
 * header and like list through refreshView. Most actions read the stored bean through the
 * isPhotoAvailable and isVideoAvailable guards, so they do nothing until a load has succeeded.
 * Follow, delete and back navigation post EventBus events so other screens can update.
 */
package com.belrorel.tipscope.ui.activity.community;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.adapter.recycler.CommunityDetailCommentRvAdapter;
import com.belrorel.tipscope.adapter.recycler.CommunityDetailLikeRvAdapter;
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
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
import com.belrorel.tipscope.net.models.community.NPhotoContentBean;
import com.belrorel.tipscope.net.models.community.NPhotoDetailBean;
import com.belrorel.tipscope.net.models.community.NVideoContentBean;
import com.belrorel.tipscope.net.models.community.NVideoDetailBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentChildBean;
import com.belrorel.tipscope.net.models.community.NWorkLikeBean;
import com.belrorel.tipscope.ui.dialog.BottomCommentDialog;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.dialog.ExpansionCommunityDialog;
import com.belrorel.tipscope.ui.dialog.ShareDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 说明：话题详情
 */
public class CommunityDetailAct extends BaseMvpAct implements CommunityContract.View, OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemLongClickListener, ShareManager.OnShareListener {

    /**
     * ButterKnife view bindings. Every id belongs to the layout returned by bindLayoutId, and
     * these fields stay null until ButterKnife has bound them.
     */
    @BindView(R.id.srl_activity_community_detail)
    SmartRefreshLayout srlActivityCommunityDetail;
    @BindView(R.id.rv_comment_activity_community_detail)
    RecyclerView rvCommentActivityCommunityDetail;
    @BindView(R.id.rv_like_activity_community_detail)
    RecyclerView rvLikeActivityCommunityDetail;
    @BindView(R.id.xlv_activity_community_detail)
    XLoadingView xlvActivityCommunityDetail;
    @BindView(R.id.item_empty_data_activity_community_detail)
    FrameLayout itemEmptyDataActivityCommunityDetail;
    @BindView(R.id.tv_tip_layout_state_empty_data)
    TextView tvTipLayoutStateEmptyData;
    @BindView(R.id.iv_avatar_activity_community_detail)
    ImageView ivAvatarActivityCommunityDetail;
    @BindView(R.id.iv_back_activity_community_detail)
    ImageView ivBackActivityCommunityDetail;
    @BindView(R.id.iv_expansion_activity_community_detail)
    ImageView ivExpansionActivityCommunityDetail;
    @BindView(R.id.iv_like_bottom_activity_community_detail)
    ImageView ivLikeBottomActivityCommunityDetail;
    @BindView(R.id.iv_comment_bottom_activity_community_detail)
    ImageView ivCommentBottomActivityCommunityDetail;
    @BindView(R.id.iv_share_activity_community_detail)
    ImageView ivShareActivityCommunityDetail;
    @BindView(R.id.item_like_activity_community_detail)
    LinearLayout itemLikeActivityCommunityDetail;
    @BindView(R.id.item_comment_activity_community_detail)
    LinearLayout itemCommentActivityCommunityDetail;
    @BindView(R.id.iv_content_activity_community_detail)
    ImageView ivContentActivityCommunityDetail;
    @BindView(R.id.iv_video_play_activity_community_detail)
    ImageView ivVideoPlayActivityCommunityDetail;
    @BindView(R.id.tv_nick_name_activity_community_detail)
    TextView tvNickNameActivityCommunityDetail;
    @BindView(R.id.tv_date_activity_community_detail)
    TextView tvDateActivityCommunityDetail;
    @BindView(R.id.tv_follow_activity_community_detail)
    TextView tvFollowActivityCommunityDetail;
    @BindView(R.id.tv_readings_activity_community_detail)
    TextView tvReadingsActivityCommunityDetail;
    @BindView(R.id.tv_like_activity_community_detail)
    TextView tvLikeActivityCommunityDetail;
    @BindView(R.id.tv_like_count_activity_community_detail)
    TextView tvLikeCountActivityCommunityDetail;
    @BindView(R.id.tv_comment_activity_community_detail)
    TextView tvCommentActivityCommunityDetail;
    @BindView(R.id.tv_comment_count_activity_community_detail)
    TextView tvCommentCountActivityCommunityDetail;
    @BindView(R.id.tv_title_activity_community_detail)
    TextView tvTitleActivityCommunityDetail;
    @BindView(R.id.tv_tag_activity_community_detail)
    TextView tvTagActivityCommunityDetail;
    @BindView(R.id.item_tag_rv_community_content_linear_video)
    LinearLayout itemTagRvCommunityContentLinearVideo;
    @BindView(R.id.iv_selection_activity_community_detail)
    ImageView ivSelectionActivityCommunityDetail;
    @BindView(R.id.tv_comment_bottom_activity_community_detail)
    TextView tvCommentBottomActivityCommunityDetail;

    /**
     * Dagger-provided collaborators, filled by initInject. The presenter reports results back
     * through the View callbacks implemented further down.
     */
    @Inject
    Activity activity;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    DialogManager dialogManager;
    @Inject
    CommunityContract.Presenter communityPresenter;
    @Inject
    ShareManager shareManager;
    @Inject
    StatisticsManager statisticsManager;

    /**
     * Pairs each DetailListType with its RecyclerView and tab label views, registered in
     * initUiGroupList. Its selected type is what changePage reapplies after every list refresh.
     */
    @Inject
    CommunityContract.UiGroupList uiGroupList;

    /**
     * Both lists are handed to the adapters in initRecyclerView and are afterwards only changed in
     * place with clear and addAll, so the adapters keep showing the current data. Assigning a new
     * list to either field would leave its adapter on the old one.
     */
    @Inject
    List<NWorkCommentBean> commentList;
    @Inject
    List<NWorkLikeBean> likeList;
    private CommunityDetailCommentRvAdapter commentRvAdapter;
    private CommunityDetailLikeRvAdapter likeRvAdapter;

    /**
     * Both values come from the launching bundle. contentId is sent with every presenter call.
     * contentType picks the photo branch (0) or the video branch (1) of every switch below; any
     * other value makes those switches do nothing.
     */
    private String contentId;
    // 0: photo, 1: video, -1: missing
    private int contentType;
    /**
     * Only the bean matching contentType is ever set, by refreshView after a successful load. Both
     * stay null before that, which is what isPhotoAvailable and isVideoAvailable check.
     */
    private NPhotoDetailBean photoDetail;
    private NVideoDetailBean videoDetail;
    /**
     * Set just before the reply screen opens for a comment and consumed once in onResume, so the
     * comment list reloads only after returning from that screen.
     */
    private boolean isRefreshComment = false;

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_community_detail;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_community_detail;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to UMShareAPI so the Umeng share SDK can receive what the platform
        // app it opened returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initInject() {
        // Builds the community component from the app component plus modules that take this
        // activity, then fills every @Inject field, including the presenter and the two shared
        // lists.
        DaggerCommunityComponent.builder().appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this)).baseUiModule(new BaseUiModule(this))
                .communityModule(new CommunityModule(this)).build().inject(this);
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {
        // Missing extras fall back to "" and -1, and either fallback triggers the error path. For
        // example, a launch with a contentId but no contentType ends on the load error dialog.
        contentId = bundle.getString("contentId", "");
        contentType = bundle.getInt("contentType", -1);
        if (TextUtils.isEmpty(contentId) || contentType == -1) {
            doWhenEmptyBundle();
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        // Confirming the dialog finishes the activity, since nothing can be loaded without an id
        // and a type.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), this::finish);
    }

    @Override
    protected void initView() {
        // The groups are registered before setSelected below, so the comment tab has a group to
        // select when the screen first opens.
        initUiGroupList();
        initRecyclerView();
        uiGroupList.setSelected(CommunityContract.DetailListType.Comment);
        srlActivityCommunityDetail.setOnRefreshListener(this);
        statisticsManager.notifyOpenAppModule("community");
    }

    @Override
    protected void initData() {
        try {
            // Plays the refresh header and calls onRefresh, which performs the first detail load.
            // Any exception is printed and otherwise ignored.
            srlActivityCommunityDetail.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String message) {
        try {
            // Loading started by the presenter reuses the refresh header. autoRefreshAnimationOnly
            // plays only the animation and does not call onRefresh, so it cannot start a second
            // load.
            srlActivityCommunityDetail.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            // finishRefresh ends the header animation, whether autoRefresh or the animation-only
            // variant started it.
            srlActivityCommunityDetail.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so the reload happens once per return from the reply screen
        // and not on every later resume.
        if (isRefreshComment) {
            isRefreshComment = false;
            communityPresenter.listWorkComment(contentId, contentType);
        }
    }

    @Override
    public void onBackPressed() {
        // Posts the latest loaded content, including its like and follow state, under
        // FLAG_UPDATE_COMMUNITY_WORK so other screens can update that item. Nothing is posted if
        // the detail never loaded.
        switch (contentType) {
            case 0:
                if (photoDetail != null) {
                    EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_UPDATE_COMMUNITY_WORK, "update community work",
                            new DataEvent.UpdateCommunityWork(photoDetail.getData().getContent())));
                }
                break;
            case 1:
                if (videoDetail != null) {
                    EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_UPDATE_COMMUNITY_WORK, "update community work",
                            new DataEvent.UpdateCommunityWork(videoDetail.getData().getContent())));
                }
                break;
        }
        // The event is posted before the default back handling closes the activity.
        super.onBackPressed();
    }

    @Override
    public void onMessageEvent(ComEvent messageEvent) {
        // A follow change, such as the one followSuccess posts, reloads the detail so the follow
        // button shows the new status.
        switch (messageEvent.getFlag()) {
            case ComEvent.FLAG_FOLLOW_CHANGE:
                try {
                    srlActivityCommunityDetail.autoRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * True only when the type is photo and a photo load has succeeded.
     */
    private boolean isPhotoAvailable() {
        return contentType == 0 && photoDetail != null;
    }

    private boolean isVideoAvailable() {
        return contentType == 1 && videoDetail != null;
    }

    private void initUiGroupList() {
        // Each group ties a list type to its RecyclerView and to its tab title and count views.
        uiGroupList.add(new CommunityContract.UiGroupList.UiGroup(CommunityContract.DetailListType.Comment, rvCommentActivityCommunityDetail, tvCommentActivityCommunityDetail, tvCommentCountActivityCommunityDetail));
        uiGroupList.add(new CommunityContract.UiGroupList.UiGroup(CommunityContract.DetailListType.Like, rvLikeActivityCommunityDetail, tvLikeActivityCommunityDetail, tvLikeCountActivityCommunityDetail));
    }

    private void initRecyclerView() {
        commentRvAdapter = new CommunityDetailCommentRvAdapter(R.layout.item_rv_community_detail_comment, commentList);
        likeRvAdapter = new CommunityDetailLikeRvAdapter(R.layout.item_rv_community_detail_like, likeList);
        rvCommentActivityCommunityDetail.setAdapter(commentRvAdapter);
        rvLikeActivityCommunityDetail.setAdapter(likeRvAdapter);
        rvCommentActivityCommunityDetail.setLayoutManager(new LinearLayoutManager(this));
        rvLikeActivityCommunityDetail.setLayoutManager(new LinearLayoutManager(this));
        commentRvAdapter.setOnItemClickListener(this);
        commentRvAdapter.setOnItemLongClickListener(this);
        commentRvAdapter.setOnItemChildClickListener(this);
        // Tapping a nickname inside a nested reply opens that replier's card, not the card of the
        // top-level comment's author.
        commentRvAdapter.setListener(new CommunityDetailCommentRvAdapter.OnCommentChildClickListener() {
            @Override
            public void onCommentChildNicknameClicked(NWorkCommentChildBean model) {
                intentManager.startCardVisitorAct(model.getUser_id(), model.getNickname());
            }
        });
        // The like list handles only child clicks (avatar and nickname), in onItemChildClick.
        likeRvAdapter.setOnItemChildClickListener(this);
    }

    private void loadData() {
        // Chooses the request by contentType. The matching Success callback later calls
        // refreshView, and an unknown type sends no request.
        switch (contentType) {
            case 0:
                communityPresenter.loadWorkDetailPhoto(contentId);
                break;
            case 1:
                communityPresenter.loadWorkDetailVideo(contentId);
                break;
        }
    }

    private void showUserCard() {
        // Opens the author's card. Both content beans expose the same author fields, so the
        // branches differ only in which bean they read.
        switch (contentType) {
            case 0:
                if (isPhotoAvailable()) {
                    NPhotoContentBean content = photoDetail.getData().getContent();
                    intentManager.startCardVisitorAct(content.getUserId(), content.getNickname());
                }
                break;
            case 1:
                if (isVideoAvailable()) {
                    NVideoContentBean content = videoDetail.getData().getContent();
                    intentManager.startCardVisitorAct(content.getUserId(), content.getNickname());
                }
                break;
        }
    }

    private void preview() {
        // Photos open the image viewer. Videos need a non-empty play URL list; an absent or empty
        // list shows a playback error instead.
        switch (contentType) {
            case 0:
                if (isPhotoAvailable()) {
                    NPhotoContentBean content = photoDetail.getData().getContent();
                    intentManager.startPhotoShowAct(content.getUrl(), content.getTitle(), 0);
                }
                break;
            case 1:
                if (isVideoAvailable()) {
                    NVideoContentBean content = videoDetail.getData().getContent();
                    if (content.getPlayUrlList() != null && content.getPlayUrlList().size() > 0) {
                        // Only the first play URL is used; any further entries are ignored.
                        intentManager.startVideoShowAct(content.getPlayUrlList().get(0).getPlayUrl(), content.getTitle(), 0, false);
                    } else {
                        showMessage(IApp.getResString(R.string.error_play_video));
                    }
                }
                break;
        }
    }

    private void follow() {
        // Sends the author id together with the current follow flag, and the presenter decides
        // whether to follow or unfollow. The result arrives in followSuccess.
        switch (contentType) {
            case 0:
                if (isPhotoAvailable()) {
                    NPhotoContentBean content = photoDetail.getData().getContent();
                    communityPresenter.follow(content.getUserId(), content.isFollower());
                }
                break;
            case 1:
                if (isVideoAvailable()) {
                    NVideoContentBean content = videoDetail.getData().getContent();
                    communityPresenter.follow(content.getUserId(), content.isFollower());
                }
                break;
        }
    }

    private void blacklist() {
        // Same shape as follow: the author id goes out with the current blacklist flag, and
        // blacklistSuccess reloads the page afterwards.
        switch (contentType) {
            case 0:
                if (isPhotoAvailable()) {
                    NPhotoContentBean content = photoDetail.getData().getContent();
                    communityPresenter.blacklist(content.getUserId(), content.isBlack());
                }
                break;
            case 1:
                if (isVideoAvailable()) {
                    NVideoContentBean content = videoDetail.getData().getContent();
                    communityPresenter.blacklist(content.getUserId(), content.isBlack());
                }
                break;
        }
    }

    private void showExpansionDialog() {
        // Both flags stay false until the detail loads, so before then the menu is built as if the
        // work belonged to another user who is not blacklisted.
        boolean isSelf = false;
        boolean isBlack = false;
        switch (contentType) {
            case 0:
                if (isPhotoAvailable()) {
                    NPhotoContentBean content = photoDetail.getData().getContent();
                    // Ownership is decided by comparing the author id with the signed-in user's
                    // id.
                    isSelf = content.getUserId().equals(MUser.getInstance().getId());
                    isBlack = content.isBlack();
                }
                break;
            case 1:
                if (isVideoAvailable()) {
                    NVideoContentBean content = videoDetail.getData().getContent();
                    isSelf = content.getUserId().equals(MUser.getInstance().getId());
                    isBlack = content.isBlack();
                }
                break;
        }
        dialogManager.showExpansionCommunityDialog(isSelf, isBlack, new ExpansionCommunityDialog.OnClickListener() {
            @Override
            public void onReportProblem() {
                // Each menu action needs a signed-in user. Otherwise the login screen opens and an
                // error message is shown.
                if (MUser.getInstance().isLoggedIn()) {
                    communityPresenter.reportWork(contentId, contentType);
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
            }

            @Override
            public void onBlacklist() {
                if (MUser.getInstance().isLoggedIn()) {
                    blacklist();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
            }

            @Override
            public void onRemoveWork() {
                if (MUser.getInstance().isLoggedIn()) {
                    // Deleting asks for confirmation first, and removeWorkSuccess then closes this
                    // screen.
                    dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_remove_work), new TipDialog.OnClickListener() {
                        @Override
                        public void onConfirm() {
                            // contentType is sent with the id so the presenter can target either a
                            // photo or a video.
                            communityPresenter.removeWork(contentId, contentType);
                        }

                        @Override
                        public void onCancel() {
                            // Do nothing.
                        }
                    });
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
            }
        });
    }

    private void showBottomCommentDialog() {
        // The bottom bar's current text seeds the dialog, and onDismiss writes the draft back. An
        // unsent comment therefore survives closing and reopening the dialog.
        dialogManager.showBottomCommentDialog(tvCommentBottomActivityCommunityDetail.getText().toString(), new BottomCommentDialog.OnCommentListener() {
            @Override
            public void onDismiss(String comment) {
                tvCommentBottomActivityCommunityDetail.setText(comment);
            }

            @Override
            public void onSend(String comment) {
                // Sending leaves the draft in place; commentWorkSuccess clears it only after the
                // server accepts the comment.
                communityPresenter.commentWork(comment, contentId, contentType);
            }
        });
    }

    private void showShareDialog() {
        // Falls back to a default description when no detail is loaded. The copy into finalTitle
        // gives the anonymous listener an effectively final value to capture.
        String temp = IApp.getResString(R.string.text_description_default);
        switch (contentType) {
            case 0:
                if (isPhotoAvailable()) {
                    NPhotoContentBean content = photoDetail.getData().getContent();
                    temp = content.getTitle();
                }
                break;
            case 1:
                if (isVideoAvailable()) {
                    NVideoContentBean content = videoDetail.getData().getContent();
                    temp = content.getTitle();
                }
                break;
        }
        String finalTitle = temp;
        // All five platforms use one call that differs only in the platform enum. Results come
        // back through this activity's ShareManager.OnShareListener methods.
        dialogManager.showShareDialog(new ShareDialog.OnClickListener() {
            @Override
            public void onShareWechat() {
                shareManager.shareWork(contentId, contentType, finalTitle, ShareManager.SharePlatform.WeChat, CommunityDetailAct.this);
            }

            @Override
            public void onShareWechatCircle() {
                shareManager.shareWork(contentId, contentType, finalTitle, ShareManager.SharePlatform.WeChatCircle, CommunityDetailAct.this);
            }

            @Override
            public void onShareWeibo() {
                shareManager.shareWork(contentId, contentType, finalTitle, ShareManager.SharePlatform.Weibo, CommunityDetailAct.this);
            }

            @Override
            public void onShareQQ() {
                shareManager.shareWork(contentId, contentType, finalTitle, ShareManager.SharePlatform.Qq, CommunityDetailAct.this);
            }

            @Override
            public void onShareQQSpace() {
                shareManager.shareWork(contentId, contentType, finalTitle, ShareManager.SharePlatform.Qzone, CommunityDetailAct.this);
            }
        });
    }

    private void refreshView(NPhotoDetailBean response) {
        // The bean is stored first because changeLikeImage reads it through isPhotoAvailable. For
        // photos the play icon is hidden and the selection badge follows isSelection.
        photoDetail = response;
        NPhotoContentBean content = response.getData().getContent();
        tvNickNameActivityCommunityDetail.setText(content.getNickname());
        tvTitleActivityCommunityDetail.setText(content.getTitle());
        tvDateActivityCommunityDetail.setText(DateTimeUtils.getCommunityDate(content.getCreatedAt()));
        tvReadingsActivityCommunityDetail.setText(content.getReadings() + "");
        tvTagActivityCommunityDetail.setText(content.getTag());
        ImageLoader.loadAvatar(this, content.getAvatar(), ivAvatarActivityCommunityDetail);
        ImageLoader.loadCommunityDetailContent(this, content.getUrl(), ivContentActivityCommunityDetail);
        ivVideoPlayActivityCommunityDetail.setVisibility(View.GONE);
        if (content.isSelection()) {
            ivSelectionActivityCommunityDetail.setVisibility(View.VISIBLE);
        } else {
            ivSelectionActivityCommunityDetail.setVisibility(View.GONE);
        }

        changeLikeImage();
        changeFollowText(content.getUserId(), content.getFollowStatus());
        refreshLikeRecyclerView(photoDetail.getData().getLike());
    }

    private void refreshView(NVideoDetailBean response) {
        // Video variant: stored first for the same reason, with the cover image shown in place of
        // content and the play icon made visible.
        videoDetail = response;
        NVideoContentBean content = response.getData().getContent();
        tvNickNameActivityCommunityDetail.setText(content.getNickname());
        tvTitleActivityCommunityDetail.setText(content.getTitle());
        tvDateActivityCommunityDetail.setText(DateTimeUtils.getCommunityDate(content.getCreatedAt()));
        tvReadingsActivityCommunityDetail.setText(content.getReadings() + "");
        tvTagActivityCommunityDetail.setText(content.getTag());
        ImageLoader.loadAvatar(this, content.getAvatar(), ivAvatarActivityCommunityDetail);
        ImageLoader.loadCommunityDetailContent(this, content.getCoverUrl(), ivContentActivityCommunityDetail);
        ivVideoPlayActivityCommunityDetail.setVisibility(View.VISIBLE);

        changeLikeImage();
        changeFollowText(content.getUserId(), content.getFollowStatus());
        refreshLikeRecyclerView(videoDetail.getData().getLike());
    }

    private void refreshCommentRecyclerView(List<NWorkCommentBean> data) {
        commentList.clear();
        commentList.addAll(data);
        commentRvAdapter.notifyDataSetChanged();
        // The count covers top-level comments only. For example, three comments with two replies
        // each shows "3". changePage then reapplies the current tab so the empty-state view
        // matches the new data.
        tvCommentCountActivityCommunityDetail.setText(data.size() + "");

        changePage(uiGroupList.getType());
    }

    private void refreshLikeRecyclerView(List<NWorkLikeBean> data) {
        likeList.clear();
        likeList.addAll(data);
        likeRvAdapter.notifyDataSetChanged();
        // Fed from the detail bean's like list on every detail load; the count works the same way
        // as for comments.
        tvLikeCountActivityCommunityDetail.setText(data.size() + "");

        changePage(uiGroupList.getType());
    }

    private void changeFollowText(String userId, FollowContract.FollowStatus status) {
        // The follow button is hidden for the viewer's own work and when the author id is empty.
        // Followed and MutualFollowed share the followed look.
        if (TextUtils.isEmpty(userId) || userId.equals(MUser.getInstance().getId())) {
            tvFollowActivityCommunityDetail.setVisibility(View.GONE);
        } else {
            tvFollowActivityCommunityDetail.setVisibility(View.VISIBLE);
            switch (status) {
                case Followed:
                case MutualFollowed:
                    tvFollowActivityCommunityDetail.setText(IApp.getResString(R.string.text_followed));
                    tvFollowActivityCommunityDetail.setTextColor(IApp.getResColor(R.color.colorCommunityFollowed));
                    tvFollowActivityCommunityDetail.setBackgroundResource(R.drawable.ic_bg_follow_community_followed);
                    break;
                case NotFollowed:
                    tvFollowActivityCommunityDetail.setText(IApp.getResString(R.string.text_follow));
                    tvFollowActivityCommunityDetail.setTextColor(IApp.getResColor(R.color.colorCommunityNotFollowed));
                    tvFollowActivityCommunityDetail.setBackgroundResource(R.drawable.ic_bg_follow_community_not_followed);
                    break;
            }
        }
    }

    private void changeLikeImage() {
        // Reads the like flag from whichever bean is loaded; before a load the icon is left
        // unchanged.
        switch (contentType) {
            case 0:
                if (isPhotoAvailable()) {
                    changeLikeImage(photoDetail.getData().getContent().isLike());
                }
                break;
            case 1:
                if (isVideoAvailable()) {
                    changeLikeImage(videoDetail.getData().getContent().isLike());
                }
                break;
        }
    }

    private void changeLikeImage(boolean isLike) {
        if (isLike) {
            ivLikeBottomActivityCommunityDetail.setImageDrawable(IApp.getResDrawable(R.drawable.ic_like_red));
        } else {
            ivLikeBottomActivityCommunityDetail.setImageDrawable(IApp.getResDrawable(R.drawable.ic_like_dark_grey));
        }
    }

    /**
     * Both tabs share one empty-state view, shown whenever the selected tab's list has no items.
     * For example, an empty like list with the Like tab selected hides the like RecyclerView and
     * shows the placeholder.
     */
    private void changePage(CommunityContract.DetailListType type) {
        uiGroupList.setSelected(type);
        switch (type) {
            case Comment:
                if (commentList.size() != 0) {
                    rvCommentActivityCommunityDetail.setVisibility(View.VISIBLE);
                    itemEmptyDataActivityCommunityDetail.setVisibility(View.GONE);
                } else {
                    rvCommentActivityCommunityDetail.setVisibility(View.GONE);
                    itemEmptyDataActivityCommunityDetail.setVisibility(View.VISIBLE);
                }
                break;
            case Like:
                if (likeList.size() != 0) {
                    rvLikeActivityCommunityDetail.setVisibility(View.VISIBLE);
                    itemEmptyDataActivityCommunityDetail.setVisibility(View.GONE);
                } else {
                    rvLikeActivityCommunityDetail.setVisibility(View.GONE);
                    itemEmptyDataActivityCommunityDetail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @OnClick({
            R.id.iv_avatar_activity_community_detail,
            R.id.tv_nick_name_activity_community_detail,
            R.id.iv_back_activity_community_detail,
            R.id.iv_expansion_activity_community_detail,
            R.id.iv_share_activity_community_detail,
            R.id.item_like_activity_community_detail,
            R.id.item_comment_activity_community_detail,
            R.id.iv_content_activity_community_detail,
            R.id.tv_follow_activity_community_detail,
            R.id.tv_comment_bottom_activity_community_detail,
            R.id.iv_comment_bottom_activity_community_detail,
            R.id.iv_like_bottom_activity_community_detail
    })
    public void onViewClicked(View view) {
        // Avatar and nickname share one handler, as do the icon and text of the bottom comment
        // bar.
        switch (view.getId()) {
            case R.id.iv_avatar_activity_community_detail:
            case R.id.tv_nick_name_activity_community_detail:
                showUserCard();
                break;
            case R.id.iv_back_activity_community_detail:
                onBackPressed();
                break;
            case R.id.iv_expansion_activity_community_detail:
                showExpansionDialog();
                break;
            case R.id.iv_share_activity_community_detail:
                showShareDialog();
                break;
            case R.id.item_like_activity_community_detail:
                changePage(CommunityContract.DetailListType.Like);
                break;
            case R.id.item_comment_activity_community_detail:
                changePage(CommunityContract.DetailListType.Comment);
                break;
            case R.id.iv_content_activity_community_detail:
                preview();
                break;
            case R.id.tv_follow_activity_community_detail:
                // Following needs a signed-in user; guests are sent to login with an error
                // message.
                if (MUser.getInstance().isLoggedIn()) {
                    follow();
                } else {
                    intentManager.startLoginAct();
                    showMessage(IApp.getResString(R.string.error_have_not_logged_in));
                }
                break;
            case R.id.iv_comment_bottom_activity_community_detail:
            case R.id.tv_comment_bottom_activity_community_detail:
                showBottomCommentDialog();
                break;
            case R.id.iv_like_bottom_activity_community_detail:
                // Liking goes straight to the presenter with no login check here. likeWorkSuccess
                // then reloads the page.
                communityPresenter.likeWork(contentId, contentType);
                break;
            default:
                // Do nothing.
                break;
        }
    }

    /**
     * This screen takes no action on video URL lookup results.
     */
    @Override
    public void findCommunityVideoUrlSuccess(String videoId, String videourl) {

    }

    @Override
    public void findCommunityVideoUrlError(String message) {

    }

    @Override
    public void loadWorkDetailPhotoSuccess(NPhotoDetailBean data) {
        // Reports the load as complete to the base class, then stores and renders the detail.
        firstLoadingComplete(true, false);
        refreshView(data);
    }

    @Override
    public void loadWorkDetailPhotoError(String message) {
        // A failed detail load leaves nothing to show, so confirming the error dialog closes the
        // activity.
        firstLoadingComplete(false, true);
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), new ErrorDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    public void loadWorkDetailVideoSuccess(NVideoDetailBean data) {
        firstLoadingComplete(true, false);
        refreshView(data);
    }

    @Override
    public void loadWorkDetailVideoError(String message) {
        firstLoadingComplete(false, true);
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data), new ErrorDialog.OnClickListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        });
    }

    @Override
    public void listWorkCommentSuccess(List<NWorkCommentBean> data) {
        // Comment reloads requested in onResume arrive here and replace the whole list.
        refreshCommentRecyclerView(data);
    }

    @Override
    public void listWorkCommentError(String message) {
        showMessage(message);
    }

    /**
     * Work list results take no action on this screen.
     */
    @Override
    public void listWorkSuccess(List<NWorkBean> data, boolean isLoadMore) {

    }

    @Override
    public void listWorkError(String message, boolean isLoadMore) {

    }

    @Override
    public void likeWorkSuccess(String id, int code, int exp) {
        // A successful like reloads the whole detail, so the icon and the like list come from the
        // server. It then shows the experience tip built from exp.
        srlActivityCommunityDetail.autoRefresh();
        showMessage(Constant.getLikeExpTip(this, exp));
    }

    @Override
    public void likeWorkError(String message) {
        showMessage(message);
    }

    @Override
    public void likeCommentSuccess(String id) {
        // Updates the first comment with a matching id in place and redraws only that row. For
        // example, likes 7 becomes 8 and the like flag is set. An id not in the list changes
        // nothing.
        for (int i = 0; i < commentList.size(); i++) {
            NWorkCommentBean comment = commentList.get(i);
            if (comment.getId().equals(id)) {
                comment.setLike(true);
                comment.setLikes(comment.getLikes() + 1);
                commentRvAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void likeCommentError(String message) {
        showMessage(message);
    }

    @Override
    public void commentWorkSuccess(int exp) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        // Clears the draft that showBottomCommentDialog keeps between openings, so the next
        // comment starts empty.
        tvCommentBottomActivityCommunityDetail.setText("");
        showMessage(Constant.getCommentExpTip(this, exp));
    }

    @Override
    public void commentWorkError(String message) {
        showMessage(message);
    }

    @Override
    public void removeWorkSuccess(String id, int code) {
        showMessage(IApp.getResString(R.string.text_delete_work_success));
        // Posts FLAG_DELETE_CONTRIBUTION before finishing so other screens that show this work can
        // remove it.
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_DELETE_CONTRIBUTION, "delete community work"));
        finish();
    }

    @Override
    public void removeWorkError(String message) {
        showMessage(message);
    }

    @Override
    public void followSuccess(String userId, boolean isFollow) {
        // isFollow picks the message. The FLAG_FOLLOW_CHANGE event then carries the user id and
        // the new state to subscribers.
        if (isFollow) {
            showMessage(IApp.getResString(R.string.text_follow_success));
        } else {
            showMessage(IApp.getResString(R.string.text_follow_remove_success));
        }
        EventBus.getDefault().post(new DataEvent<>(ComEvent.FLAG_FOLLOW_CHANGE, "follow change",
                new DataEvent.FollowChange(userId, isFollow)));
    }

    @Override
    public void followError(String message) {
        showMessage(message);
    }

    @Override
    public void blacklistSuccess(String user_id, boolean is_black) {
        // Reloads the detail so isBlack, and with it the expansion menu, reflects the change.
        srlActivityCommunityDetail.autoRefresh();
        if (is_black) {
            showMessage(IApp.getResString(R.string.text_blacklist_success));
        } else {
            showMessage(IApp.getResString(R.string.text_blacklist_remove_success));
        }
    }

    @Override
    public void blacklistError(String message) {
        showMessage(message);
    }

    @Override
    public void reportSuccess() {
        showMessage(IApp.getResString(R.string.text_report_success));
    }

    @Override
    public void reportError(String message) {
        showMessage(message);
    }

    @Override
    public void shareComplete(int exp) {
        // A gain of 0 shows nothing; a gain such as 5 shows the share tip built from 5.
        if (exp != 0) {
            showMessage(Constant.getShareExpTip(this, exp));
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Tapping the row opens the reply screen only for comments with at most five replies. For
        // example, childCount 5 opens it and 6 ignores the tap. isRefreshComment makes onResume
        // reload the list on return.
        NWorkCommentBean model = commentList.get(position);
        if (model.getChildCount() <= 5) {
            isRefreshComment = true;
            intentManager.startCommentAct(model.getId(), 1, false);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        NWorkCommentBean item = commentList.get(position);
        // The menu appears only for a signed-in viewer on someone else's comment. The flag passed
        // to blacklist is the author's current state: false to add and true to remove, matching
        // how blacklist() passes content.isBlack().
        if (MUser.getInstance().isLoggedIn() && !item.getUser_id().equals(MUser.getInstance().getId())) {
            dialogManager.showCommentLongClickDialog(item.isBlack(), new DialogManager.OnCommentLongClickListener() {
                @Override
                public void onReplyComment() {
                    isRefreshComment = true;
                    intentManager.startCommentAct(item.getId(), 1, false);
                }

                @Override
                public void onReportProblem() {
                    communityPresenter.reportComment(item.getId());
                }

                @Override
                public void onAddBlacklist() {
                    communityPresenter.blacklist(item.getUser_id(), false);
                }

                @Override
                public void onRemoveBlacklist() {
                    communityPresenter.blacklist(item.getUser_id(), true);
                }
            });
            // Returning true consumes the press, so no click follows it.
            return true;
        }
        // Returning false leaves an ignored long press unconsumed.
        return false;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Ids from both adapters arrive here. position indexes commentList for comment-row ids and
        // likeList for like-row ids.
        switch (view.getId()) {
            case R.id.iv_avatar_rv_community_detail_comment:
            case R.id.tv_nick_name_rv_community_detail_comment:
                intentManager.startCardVisitorAct(commentList.get(position).getUser_id(), commentList.get(position).getNickname());
                break;
            case R.id.tv_comment_child_count_rv_community_detail_comment:
                isRefreshComment = true;
                // Tapping the reply count opens the reply screen whatever the number of replies,
                // unlike a tap on the row itself.
                intentManager.startCommentAct(commentList.get(position).getId(), 1, false);
                break;
            case R.id.iv_like_rv_community_detail_comment:
                // The presenter's result is applied locally in likeCommentSuccess, without a full
                // reload.
                communityPresenter.likeWorkComment(commentList.get(position).getId());
                break;
            case R.id.iv_avatar_rv_community_detail_like:
            case R.id.tv_nick_name_rv_community_detail_like:
                // Like rows open the card of the user who liked the work.
                intentManager.startCardVisitorAct(likeList.get(position).getUser_id(), likeList.get(position).getNickname());
                break;
            default:
                // Do nothing.
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every refresh, whether pulled or automatic, reloads only the work detail.
        loadData();
    }

    @Override
    public void onShareStart(ShareManager.ShareResult bean) {
        // Records which share target was chosen.
        statisticsManager.notifyOpenAppModule(bean.getShareStatisticsName());
    }

    @Override
    public void onShareDone(ShareManager.ShareResult result) {
        // Closes the loading dialog whatever the share's outcome.
        LoadingManager.getInstance().dismissDialog();
    }

    @Override
    public void onShareSuccess(ShareManager.ShareResult bean) {
        // For signed-in users the share is reported through the presenter; guests only see the
        // platform's success text.
        if (MUser.getInstance().isLoggedIn()) {
            communityPresenter.share();
        } else {
            showMessage(bean.getShareSuccessText());
        }
    }

    @Override
    public void onShareError(String error, ShareManager.ShareResult bean) {
        showMessage(error);
    }

    @Override
    public void onShareCancel(ShareManager.ShareResult bean) {
        showMessage(bean.getShareCancelText());
    }
}
