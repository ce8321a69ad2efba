/*
 * Shows one tweet's detail screen: title, date, reading count, tags, body sections, and a tabbed
 * area that switches between the comment list and the like list, with bottom bar actions for
 * commenting, liking and sharing. Pull-to-refresh, and the automatic refresh in initData, ask the
 * injected presenter to load the detail. Results come back through the TweetContract.View
 * callbacks, which refill the injected lists in place and notify the adapters. The bundle must
 * hold a non-empty tweetId. Actions that open the comment reply screen set a flag so onResume
 * reloads the comment list.
 */
package com.belrorel.tipscope.ui.activity.tweet;

import android.app.Activity;
import android.content.Context;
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
import com.belrorel.tipscope.adapter.recycler.TweetDetailCommentRvAdapter;
import com.belrorel.tipscope.adapter.recycler.TweetDetailLikeRvAdapter;
import com.belrorel.tipscope.adapter.recycler.TweetDetailRvAdapter;
import com.belrorel.tipscope.adapter.recycler.TweetTagRvAdapter;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.dagger.component.fun.DaggerTweetComponent;
import com.belrorel.tipscope.dagger.module.ApiModule;
import com.belrorel.tipscope.dagger.module.BaseUiModule;
import com.belrorel.tipscope.dagger.module.fun.TweetModule;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.manager.ShareManager;
import com.belrorel.tipscope.manager.StatisticsManager;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.base.BaseMvpAct;
import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;
import com.belrorel.tipscope.net.models.tweet.NTweetBean;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;
import com.belrorel.tipscope.net.models.tweet.NTweetDetailBean;
import com.belrorel.tipscope.net.models.tweet.NTweetDetailInfoBean;
import com.belrorel.tipscope.net.models.tweet.NTweetLikeBean;
import com.belrorel.tipscope.net.models.tweet.NTweetSectionsBean;
import com.belrorel.tipscope.ui.dialog.BottomCommentDialog;
import com.belrorel.tipscope.ui.dialog.ErrorDialog;
import com.belrorel.tipscope.ui.dialog.ExpansionTweetDialog;
import com.belrorel.tipscope.ui.dialog.ShareDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Serves as the MVP view, the refresh listener, the item, child and long click listener for the
 * recycler adapters, and the OnShareListener passed to ShareManager.
 */
public class TweetDetailAct extends BaseMvpAct implements TweetContract.View,
        OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener,
        BaseQuickAdapter.OnItemChildClickListener,
        BaseQuickAdapter.OnItemLongClickListener,
        ShareManager.OnShareListener {

    // UI
    @BindView(R.id.xlv_activity_tweet_detail)
    XLoadingView xlvActivityTweetDetail;
    @BindView(R.id.iv_back_activity_tweet_detail)
    ImageView ivBackActivityTweetDetail;
    @BindView(R.id.iv_expansion_activity_tweet_detail)
    ImageView ivExpansionActivityTweetDetail;
    @BindView(R.id.srl_activity_tweet_detail)
    SmartRefreshLayout srlActivityTweetDetail;
    @BindView(R.id.tv_title_activity_tweet_detail)
    TextView tvTitleActivityTweetDetail;
    @BindView(R.id.iv_avatar_activity_tweet_detail)
    ImageView ivAvatarActivityTweetDetail;
    @BindView(R.id.tv_nick_name_activity_tweet_detail)
    TextView tvNickNameActivityTweetDetail;
    @BindView(R.id.tv_date_activity_tweet_detail)
    TextView tvDateActivityTweetDetail;
    @BindView(R.id.tv_readings_activity_tweet_detail)
    TextView tvReadingsActivityTweetDetail;
    @BindView(R.id.rv_tag_activity_tweet_detail)
    RecyclerView rvTagActivityTweetDetail;
    @BindView(R.id.rv_body_activity_tweet_detail)
    RecyclerView rvBodyActivityTweetDetail;
    @BindView(R.id.item_comment_activity_tweet_detail)
    LinearLayout itemCommentActivityTweetDetail;
    @BindView(R.id.tv_comment_activity_tweet_detail)
    TextView tvCommentActivityTweetDetail;
    @BindView(R.id.tv_comment_count_activity_tweet_detail)
    TextView tvCommentCountActivityTweetDetail;
    @BindView(R.id.item_like_activity_tweet_detail)
    LinearLayout itemLikeActivityTweetDetail;
    @BindView(R.id.tv_like_activity_tweet_detail)
    TextView tvLikeActivityTweetDetail;
    @BindView(R.id.tv_like_count_activity_tweet_detail)
    TextView tvLikeCountActivityTweetDetail;
    @BindView(R.id.rv_comment_activity_tweet_detail)
    RecyclerView rvCommentActivityTweetDetail;
    @BindView(R.id.rv_like_activity_tweet_detail)
    RecyclerView rvLikeActivityTweetDetail;
    @BindView(R.id.item_empty_data_activity_tweet_detail)
    FrameLayout itemEmptyDataActivityTweetDetail;
    @BindView(R.id.iv_share_activity_tweet_detail)
    ImageView ivShareActivityTweetDetail;
    @BindView(R.id.iv_comment_bottom_activity_tweet_detail)
    ImageView ivCommentBottomActivityTweetDetail;
    @BindView(R.id.tv_comment_bottom_activity_tweet_detail)
    TextView tvCommentBottomActivityTweetDetail;
    @BindView(R.id.iv_like_bottom_activity_tweet_detail)
    ImageView ivLikeBottomActivityTweetDetail;
    @BindView(R.id.tv_tip_layout_state_empty_data)
    TextView tvTipLayoutStateEmptyData;

    /**
     * Filled by the Dagger component built in initInject, so none of these fields can be used
     * before initInject has run.
     */
    @Inject
    Activity activity;
    @Inject
    DialogManager dialogManager;
    @Inject
    ActivityIntentManager intentManager;
    @Inject
    StatisticsManager statisticsManager;
    @Inject
    ShareManager shareManager;
    @Inject
    TweetContract.Presenter tweetPresenter;
    @Inject
    TweetContract.UiGroupList uiGroupList;
    /**
     * The adapters are built on these same list objects, so the refresh methods clear and refill
     * them in place instead of replacing them, then notify the adapter.
     */
    @Inject
    List<String> tagList;
    @Inject
    List<NTweetSectionsBean> sectionsList;
    @Inject
    List<NTweetLikeBean> likeList;
    @Inject
    List<NTweetCommentBean> commentList;

    /**
     * Created in initRecyclerView and used by every refresh method, which therefore depends on
     * initView having run first.
     */
    private TweetTagRvAdapter tagRvAdapter;
    private TweetDetailRvAdapter sectionRvAdapter;
    private TweetDetailLikeRvAdapter likeRvAdapter;
    private TweetDetailCommentRvAdapter commentRvAdapter;

    /**
     * Holds the last loaded detail and stays null until the first successful load; showShareDialog
     * checks it before reading the title.
     */
    private NTweetDetailBean tweetDetail;
    /**
     * Required key from the bundle, and the argument to every presenter call that targets this
     * tweet.
     */
    private String tweetId;
    /**
     * When true, initData does not start the learn timer, and the flag is passed on to the video
     * screen.
     */
    private boolean isVideo = false;
    // Index of the tapped photo within the photo list built by getImageList
    private int tempPosition;

    // 标志评论是否需要刷新
    private boolean isRefreshComment = false;

    @Override
    protected void initInject() {
        // Builds the tweet component from the app-wide component plus the API, base UI and tweet
        // modules, then fills every @Inject field of this activity.
        DaggerTweetComponent.builder()
                .appComponent(IApp.getAppComponent())
                .apiModule(new ApiModule(this))
                .baseUiModule(new BaseUiModule(this))
                .tweetModule(new TweetModule())
                .build()
                .inject(this);
    }

    @Override
    protected int bindLayoutId() {
        return R.layout.activity_tweet_detail;
    }

    @Override
    protected int bindLoadingView() {
        return R.id.xlv_activity_tweet_detail;
    }

    @Override
    protected void initDataFromBundle(Bundle bundle) {

        // An absent or empty tweetId goes to doWhenEmptyBundle; isVideo defaults to false when the
        // key is missing.
        tweetId = bundle.getString("tweetId");
        isVideo = bundle.getBoolean("isVideo", false);

        if (TextUtils.isEmpty(tweetId)) {
            doWhenEmptyBundle();
        }
    }

    @Override
    protected void doWhenEmptyBundle() {
        // Confirming the dialog closes the activity, since nothing can be loaded without a tweet
        // id.
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data),
                new ErrorDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }

    @Override
    protected boolean getFullScreen() {
        return false;
    }

    @Override
    protected boolean isObserveNetwork() {
        return true;
    }

    @Override
    protected void initView() {
        // The comment and like groups are registered before the Comment tab is selected, so the
        // screen opens on the comment list.
        initUiGroupList();
        initRecyclerView();
        uiGroupList.setSelected(TweetContract.DetailListType.Comment);
        srlActivityTweetDetail.setOnRefreshListener(this);
        // Records one opening of the tweet module with the statistics manager.
        statisticsManager.notifyOpenAppModule("tweet");
    }

    @Override
    protected void initData() {
        // Only non-video tweets start the learn timer, the counterpart of learnCancel in
        // onDestroy.
        if (!isVideo) {
            tweetPresenter.learnStart();
        }

        try {
            // autoRefresh drives the refresh layout, which calls onRefresh and therefore
            // loadTweetDetail. Any exception is only printed, so startup continues.
            srlActivityTweetDetail.autoRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading(String tag) {
        try {
            // Plays only the pull-to-refresh animation as the loading indicator and does not fire
            // onRefresh again, so a presenter load does not start another load.
            srlActivityTweetDetail.autoRefreshAnimationOnly();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dismissLoading() {
        try {
            // Stops the refresh animation, whether it came from a pull, from autoRefresh or from
            // showLoading.
            srlActivityTweetDetail.finishRefresh();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refresh comment list when back from comment reply activity
        if (isRefreshComment) {
            // The flag is cleared before the request, so a later resume without a new visit to the
            // reply screen does not reload again.
            isRefreshComment = false;
            tweetPresenter.listTweetComment(tweetId);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels the learn timer before the base teardown. It is called even for video tweets,
        // where learnStart was never called.
        tweetPresenter.learnCancel();
        super.onDestroy();
    }

    /**
     * Pairs each list type with its recycler, its tab label and its count label, so uiGroupList
     * can hold them by type.
     */
    private void initUiGroupList() {
        uiGroupList.add(new TweetContract.UiGroupList.UiGroup(
                TweetContract.DetailListType.Comment,
                rvCommentActivityTweetDetail,
                tvCommentActivityTweetDetail,
                tvCommentCountActivityTweetDetail));
        uiGroupList.add(new TweetContract.UiGroupList.UiGroup(
                TweetContract.DetailListType.Like,
                rvLikeActivityTweetDetail,
                tvLikeActivityTweetDetail,
                tvLikeCountActivityTweetDetail));
    }

    /**
     * Creates one adapter per injected list and gives the tag row a horizontal layout and the
     * other three a vertical one. It routes clicks back to this activity, and only the comment
     * adapter gets item and long click listeners.
     */
    private void initRecyclerView() {
        tagRvAdapter = new TweetTagRvAdapter(R.layout.item_rv_tweet_tag, tagList);
        sectionRvAdapter = new TweetDetailRvAdapter(sectionsList);
        likeRvAdapter = new TweetDetailLikeRvAdapter(R.layout.item_rv_tweet_detail_like, likeList);
        commentRvAdapter = new TweetDetailCommentRvAdapter(R.layout.item_rv_tweet_detail_comment, commentList);
        rvTagActivityTweetDetail.setAdapter(tagRvAdapter);
        rvBodyActivityTweetDetail.setAdapter(sectionRvAdapter);
        rvLikeActivityTweetDetail.setAdapter(likeRvAdapter);
        rvCommentActivityTweetDetail.setAdapter(commentRvAdapter);
        // Each RecyclerView needs its own layout manager, because one manager cannot be attached
        // to two recyclers.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvTagActivityTweetDetail.setLayoutManager(linearLayoutManager);
        rvBodyActivityTweetDetail.setLayoutManager(new LinearLayoutManager(this));
        rvLikeActivityTweetDetail.setLayoutManager(new LinearLayoutManager(this));
        rvCommentActivityTweetDetail.setLayoutManager(new LinearLayoutManager(this));
        commentRvAdapter.setOnItemClickListener(this);
        sectionRvAdapter.setOnItemChildClickListener(this);
        commentRvAdapter.setOnItemChildClickListener(this);
        likeRvAdapter.setOnItemChildClickListener(this);
        commentRvAdapter.setOnItemLongClickListener(this);
    }

    /**
     * Copies the loaded detail into the header views, the like icon and the tag, section and like
     * lists. Comments are not part of this refresh.
     */
    private void refreshView(NTweetDetailBean tweetDetail) {
        this.tweetDetail = tweetDetail;
        NTweetDetailInfoBean tweetInfo = tweetDetail.getData().getTweet();
        tvTitleActivityTweetDetail.setText(tweetInfo.getTitle());
        tvDateActivityTweetDetail.setText(DateTimeUtils.getTweetDate(tweetInfo.getCreated_at()));
        // Concatenating with an empty string turns the count into a String, so the String overload
        // of setText is used.
        tvReadingsActivityTweetDetail.setText(tweetInfo.getReadings() + "");
        // Show whether the tweet is liked
        if (tweetInfo.isLike()) {
            ivLikeBottomActivityTweetDetail.setImageDrawable(IApp.getResDrawable(R.drawable.ic_like_red));
        } else {
            ivLikeBottomActivityTweetDetail.setImageDrawable(IApp.getResDrawable(R.drawable.ic_like_dark_grey));
        }
        // Get section align type and record to each section
        for (int i = 0; i < tweetDetail.getData().getSections().size(); i++) {
            // Every section receives the same value, the tweet's type, as its align type before
            // the list is handed to the section adapter.
            tweetDetail.getData().getSections().get(i).setAlignType(tweetDetail.getData().getTweet().getType());
        }
        // The like refresh at the end also re-runs changePage for the tab currently selected.
        refreshTagRecyclerView(getTagList(tweetInfo.getTag()));
        refreshSelectionRecyclerView(tweetDetail.getData().getSections());
        refreshLikeRecyclerView(tweetDetail.getData().getLikes());
    }

    /**
     * Splits the comma-separated tag string: "a,b" gives [a, b], an empty string gives one empty
     * tag, trailing empty pieces are dropped by String.split, and a null string throws. The
     * returned list is fixed size, which works here because refreshTagRecyclerView only copies
     * from it.
     */
    private List<String> getTagList(String tags) {
        List<String> list = Arrays.asList(tags.split(","));
        return list;
    }

    /**
     * Collects, in order, the content of every section whose type is 2, and stores in tempPosition
     * the index within that list of the entry equal to cur. For sections typed [2, 1, 2, 2] and a
     * tap on the third section, the list has three entries and tempPosition is 1. If cur matches
     * several entries the last one wins; if none match, tempPosition keeps its earlier value.
     */
    private ArrayList<String> getImageList(String cur) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < sectionsList.size(); i++) {
            NTweetSectionsBean sectionsBean = sectionsList.get(i);
            if (sectionsBean.getType() == 2) {
                if (sectionsBean.getContent().equals(cur))
                    tempPosition = list.size();
                list.add(sectionsBean.getContent());
            }
        }
        return list;
    }

    /**
     * Replaces the contents in place because the adapter holds this same list.
     */
    private void refreshTagRecyclerView(List<String> list) {
        tagList.clear();
        tagList.addAll(list);
        tagRvAdapter.notifyDataSetChanged();
    }

    private void refreshSelectionRecyclerView(List<NTweetSectionsBean> list) {
        sectionsList.clear();
        sectionsList.addAll(list);
        sectionRvAdapter.notifyDataSetChanged();
    }

    /**
     * Besides refilling the list, updates the comment count label and recomputes the empty view
     * for the tab currently selected, which may be the like tab.
     */
    private void refreshCommentRecyclerView(List<NTweetCommentBean> list) {
        commentList.clear();
        commentList.addAll(list);
        commentRvAdapter.notifyDataSetChanged();
        tvCommentCountActivityTweetDetail.setText(list.size() + "");
        changePage(uiGroupList.getType());
    }

    /**
     * Same pattern as the comment refresh, applied to the like list and its count label.
     */
    private void refreshLikeRecyclerView(List<NTweetLikeBean> list) {
        likeList.clear();
        likeList.addAll(list);
        likeRvAdapter.notifyDataSetChanged();
        tvLikeCountActivityTweetDetail.setText(list.size() + "");
        changePage(uiGroupList.getType());
    }

    // Show expansion dialog
    private void showExpansionDialog() {
        // Only the report action is handled here, and it reports the whole tweet rather than a
        // comment.
        dialogManager.showExpansionTweetDialog(new ExpansionTweetDialog.OnClickListener() {
            @Override
            public void onReportProblem() {
                tweetPresenter.reportTweet(tweetId);
            }
        });
    }

    // Show comment input dialog
    private void showBottomCommentDialog() {
        // The bottom TextView doubles as the draft store: its text seeds the dialog, onDismiss
        // writes unsent input back, and commentTweetSuccess clears it.
        dialogManager.showBottomCommentDialog(tvCommentBottomActivityTweetDetail.getText().toString(),
                new BottomCommentDialog.OnCommentListener() {
                    @Override
                    public void onDismiss(String commentInput) {
                        tvCommentBottomActivityTweetDetail.setText(commentInput);
                    }

                    @Override
                    public void onSend(String commentText) {
                        // The outcome arrives in commentTweetSuccess or commentTweetError.
                        tweetPresenter.commentTweet(commentText, tweetId);
                    }
                });
    }

    private void showShareDialog() {
        // Sharing needs the title, which exists only after a successful detail load.
        if (tweetDetail == null) {
            return;
        }
        // Read once, so every platform callback shares the same title and passes this activity as
        // the share listener.
        String title = tweetDetail.getData().getTweet().getTitle();
        dialogManager.showShareDialog(new ShareDialog.OnClickListener() {
            @Override
            public void onShareWechat() {
                shareManager.shareTweet(tweetId, title, ShareManager.SharePlatform.WeChat, TweetDetailAct.this);
            }

            @Override
            public void onShareWechatCircle() {
                shareManager.shareTweet(tweetId, title, ShareManager.SharePlatform.WeChatCircle,  TweetDetailAct.this);
            }

            @Override
            public void onShareWeibo() {
                shareManager.shareTweet(tweetId, title, ShareManager.SharePlatform.Weibo,  TweetDetailAct.this);
            }

            @Override
            public void onShareQQ() {
                shareManager.shareTweet(tweetId, title, ShareManager.SharePlatform.Qq, TweetDetailAct.this);
            }

            @Override
            public void onShareQQSpace() {
                shareManager.shareTweet(tweetId, title, ShareManager.SharePlatform.Qzone, TweetDetailAct.this);
            }
        });
    }

    // Switch between item recyclers
    private void changePage(TweetContract.DetailListType type) {
        // Selects the tab first, then shows either that tab's recycler or the shared empty-data
        // view, depending on whether the tab's list is empty.
        uiGroupList.setSelected(type);
        switch (type) {
            case Comment:
                if (commentList.size() != 0) {
                    rvCommentActivityTweetDetail.setVisibility(View.VISIBLE);
                    itemEmptyDataActivityTweetDetail.setVisibility(View.GONE);
                } else {
                    rvCommentActivityTweetDetail.setVisibility(View.GONE);
                    itemEmptyDataActivityTweetDetail.setVisibility(View.VISIBLE);
                }
                break;
            case Like:
                if (likeList.size() != 0) {
                    rvLikeActivityTweetDetail.setVisibility(View.VISIBLE);
                    itemEmptyDataActivityTweetDetail.setVisibility(View.GONE);
                } else {
                    rvLikeActivityTweetDetail.setVisibility(View.GONE);
                    itemEmptyDataActivityTweetDetail.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @OnClick({R.id.iv_back_activity_tweet_detail, R.id.iv_expansion_activity_tweet_detail,
            R.id.item_comment_activity_tweet_detail, R.id.item_like_activity_tweet_detail, R.id.iv_share_activity_tweet_detail,
            R.id.iv_comment_bottom_activity_tweet_detail, R.id.tv_comment_bottom_activity_tweet_detail, R.id.iv_like_bottom_activity_tweet_detail})
    public void onViewClicked(View view) {
        // Dispatches header and bottom bar clicks; the bottom comment icon and the bottom comment
        // text both open the same input dialog.
        switch (view.getId()) {
            case R.id.iv_back_activity_tweet_detail:
                onBackPressed();
                break;
            case R.id.iv_expansion_activity_tweet_detail:
                showExpansionDialog();
                break;
            case R.id.item_comment_activity_tweet_detail:
                changePage(TweetContract.DetailListType.Comment);
                break;
            case R.id.item_like_activity_tweet_detail:
                changePage(TweetContract.DetailListType.Like);
                break;
            case R.id.iv_comment_bottom_activity_tweet_detail:
            case R.id.tv_comment_bottom_activity_tweet_detail:
                showBottomCommentDialog();
                break;
            case R.id.iv_like_bottom_activity_tweet_detail:
                // A successful like leads to likeTweetSuccess, which reloads the whole detail so
                // the icon and the like list are updated.
                tweetPresenter.likeTweet(tweetId);
                break;
            case R.id.iv_share_activity_tweet_detail:
                showShareDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void loadTweetDetailSuccess(NTweetDetailBean tweetDetail) {
        // Hands the load outcome to the base loading view before the views are filled.
        firstLoadingComplete(true, false);
        // Refresh view with the loaded detail
        refreshView(tweetDetail);
    }

    @Override
    public void loadTweetDetailError(String errorMessage) {
        // Unlike comment or like failures, which only show a message, a failed detail load ends
        // the screen once the error dialog is confirmed.
        firstLoadingComplete(false, true);
        dialogManager.showErrorDialog(IApp.getResString(R.string.error_load_data),
                new ErrorDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }
                });
    }

    /**
     * This screen shows no tweet list, and both list callbacks are left empty.
     */
    @Override
    public void listTweetSuccess(List<NTweetBean> productList) {

    }

    @Override
    public void listTweetError(String errorMessage) {

    }

    @Override
    public void listTweetCommentSuccess(List<NTweetCommentBean> commentList) {
        // The parameter shadows the commentList field; refreshCommentRecyclerView copies it into
        // the field's list.
        refreshCommentRecyclerView(commentList);
    }

    @Override
    public void listTweetCommentError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void likeTweetSuccess(String tweetId) {
        // Reloads the full detail so the like icon and the like list reflect the new state.
        srlActivityTweetDetail.autoRefresh();
    }

    @Override
    public void likeTweetError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void likeCommentSuccess(String commentId) {
        // Updates only the matching comment locally instead of reloading: it marks the comment
        // liked, adds one to its like count and redraws that row. If no comment has that id,
        // nothing changes.
        for (int i = 0; i < commentList.size(); i++) {
            NTweetCommentBean commentBean = commentList.get(i);
            if (commentBean.getId().equals(commentId)) {
                commentBean.setLike(true);
                commentBean.setLikes(commentBean.getLikes() + 1);
                commentRvAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    @Override
    public void likeCommentError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void commentTweetSuccess() {
        showMessage(IApp.getResString(R.string.text_comment_success));
        // After a successful post, hides the soft keyboard using the decor view's window token,
        // then clears the saved draft.
        InputMethodManager imm = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow
                (getWindow().getDecorView()
                        .getWindowToken(), 0);
        tvCommentBottomActivityTweetDetail.setText("");
    }

    @Override
    public void commentTweetError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void blacklistSuccess(String targetId, boolean isAdd) {
        // Reloads the detail, then shows one of two messages chosen by isAdd.
        srlActivityTweetDetail.autoRefresh();
        if (isAdd) {
            showMessage(IApp.getResString(R.string.text_blacklist_success));
        } else {
            showMessage(IApp.getResString(R.string.text_blacklist_remove_success));
        }
    }

    @Override
    public void blacklistError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void reportSuccess() {
        showMessage(IApp.getResString(R.string.text_report_success));
    }

    @Override
    public void reportError(String errorMessage) {
        showMessage(errorMessage);
    }

    @Override
    public void learnComplete(int expIncrements) {
        // A zero increment shows nothing; any other value is turned into a tip by
        // Constant.getLearnExpTip.
        if (expIncrements != 0) {
            showMessage(Constant.getLearnExpTip(this, expIncrements));
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Every pull or autoRefresh reloads only the detail; comments are loaded separately
        // through listTweetComment.
        tweetPresenter.loadTweetDetail(tweetId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A row tap opens the reply screen only when the comment has five or fewer child replies;
        // for example, 5 opens it and 6 does nothing. The flag makes onResume reload the comments
        // afterwards.
        NTweetCommentBean commentBean = commentList.get(position);
        if (commentBean.getChildCount() <= 5) {
            isRefreshComment = true;
            intentManager.startCommentAct(commentBean.getId(), 0, false);
        }
    }

    @Override
    public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
        // Only logged-in users can act on comments of other users
        NTweetCommentBean commentBean = commentList.get(position);
        if (!MUser.getInstance().isLoggedIn() ||
                commentBean.getUser_id().equals(MUser.getInstance().getId())) {
            // Returning false leaves the long press unconsumed when the user is logged out or the
            // comment is their own.
            return false;
        }
        // Show more functions dialog if the comment is not user's
        dialogManager.showCommentLongClickDialog(
                commentBean.isBlack(),
                new DialogManager.OnCommentLongClickListener() {
                    @Override
                    public void onReplyComment() {
                        // Same as a row tap, but without the limit on child replies.
                        isRefreshComment = true;
                        intentManager.startCommentAct(commentBean.getId(), 0, false);
                    }

                    @Override
                    public void onReportProblem() {
                        tweetPresenter.reportComment(commentBean.getId());
                    }

                    @Override
                    public void onAddBlacklist() {
                        tweetPresenter.blacklist(commentBean.getUser_id(), false);
                    }

                    @Override
                    public void onRemoveBlacklist() {
                        tweetPresenter.blacklist(commentBean.getUser_id(), true);
                    }
                });
        // Returning true consumes the long press once the dialog is shown.
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The position refers to the list of whichever adapter raised the click, so each case
        // reads from the list that owns that child view: sections, comments or likes.
        switch (view.getId()) {
            case R.id.item_video_rv_tweet_detail_video:
                intentManager.startVideoShowAct(sectionsList.get(position).getContent(), IApp.getResString(R.string.text_tweet_video), 0, isVideo);
                break;
            case R.id.iv_avatar_rv_tweet_detail_comment:
            case R.id.tv_nick_name_rv_tweet_detail_comment:
                intentManager.startCardVisitorAct(commentList.get(position).getUser_id(), commentList.get(position).getNickname());
                break;
            case R.id.iv_avatar_rv_tweet_detail_like:
            case R.id.tv_nick_name_rv_tweet_detail_like:
                intentManager.startCardVisitorAct(likeList.get(position).getUser_id(), likeList.get(position).getNickname());
                break;
            case R.id.iv_like_rv_tweet_detail_comment:
                tweetPresenter.likeTweetComment(commentList.get(position).getId());
                break;
            case R.id.iv_photo_rv_tweet_detail_long_picture:
                intentManager.startPhotoShowAct(sectionsList.get(position).getContent(), IApp.getResString(R.string.text_tweet_photo), 7);
                break;
            case R.id.iv_photo_rv_tweet_detail_photo:
                // getImageList must run first, because it fills tempPosition with the tapped
                // photo's index in the gallery list that is passed along.
                ArrayList<String> photoList = getImageList(sectionsList.get(position).getContent());
                intentManager.startPhotoMultiShowAct(photoList, tempPosition, 0);
                break;
            case R.id.tv_comment_child_count_rv_tweet_detail_comment:
                // Opening the replies sets the flag so onResume reloads the comment list on
                // return.
                isRefreshComment = true;
                intentManager.startCommentAct(commentList.get(position).getId(), 0, false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onShareStart(ShareManager.ShareResult shareResult) {
        // Records the share platform's statistics name when a share starts.
        statisticsManager.notifyOpenAppModule(shareResult.getShareStatisticsName());
    }

    @Override
    public void onShareDone(ShareManager.ShareResult shareResult) {
        // Dismisses the LoadingManager dialog once the share manager reports that the share is
        // done.
        LoadingManager.getInstance().dismissDialog();
    }

    @Override
    public void onShareSuccess(ShareManager.ShareResult shareResult) {
        showMessage(shareResult.getShareSuccessText());
    }

    @Override
    public void onShareError(String errorMsg, ShareManager.ShareResult shareResult) {
        showMessage(errorMsg);
    }

    @Override
    public void onShareCancel(ShareManager.ShareResult shareResult) {
        showMessage(shareResult.getShareCancelText());
    }
}
