package com.belrorel.tipscope.mvp.act.commentAct;

import android.app.Activity;
import android.text.TextUtils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.comment.NCommentDetailBean;
import com.belrorel.tipscope.net.models.comment.NCommentSourceBean;
import com.belrorel.tipscope.ui.dialog.BottomListDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;

/**
 * The comment's detail and replies come from the tweet or the work calls, as the source type set
 * by the screen says; likes, replies, reports and the blacklist go through the user model.
 */
public class CommentActPresenter implements CommentActContract.Presenter {

    /**
     * Comment kinds the like request names: a work's comment and a tweet's comment.
     */
    private static final int LIKE_TYPE_WORK_COMMENT = 3;
    private static final int LIKE_TYPE_TWEET_COMMENT = 4;

    private CommentActContract.View actView;
    private CommentActContract.Model actModel;
    private CommunityContract.Model communityModel;
    private TweetContract.Model tweetModel;
    private UserContract.Model userModel;

    private Activity activity;
    private DialogManager dialogManager;
    private int sourceType;

    /**
     * The view must be an Activity: dialogs and the loading popup are built on it.
     */
    public CommentActPresenter(CommentActContract.View actView,
                               CommentActContract.Model actModel,
                               CommunityContract.Model communityModel,
                               TweetContract.Model tweetModel,
                               UserContract.Model userModel) {
        this.actView = actView;
        this.actModel = actModel;
        this.communityModel = communityModel;
        this.tweetModel = tweetModel;
        this.userModel = userModel;
        activity = (Activity) actView;
        dialogManager = new DialogManager(activity);
    }

    @Override
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    @Override
    public void loadCommentDetail(String commentId) {
        OnLoadDataListener<NCommentDetailBean> listener = new OnLoadDataListener<NCommentDetailBean>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                actView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(NCommentDetailBean bean) {
                actView.loadCommentDetailSuccess(bean);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.loadCommentDetailError(msg);
            }
        };
        switch (sourceType) {
            case CommentActContract.SOURCE_TYPE_TWEET:
                tweetModel.loadTweetCommentDetail(commentId, listener);
                break;
            case CommentActContract.SOURCE_TYPE_WORK:
                communityModel.loadWorkCommentDetail(commentId, listener);
                break;
        }
    }

    @Override
    public void likeComment(final String commentId, final boolean childFlag) {
        int likeType = sourceType == CommentActContract.SOURCE_TYPE_TWEET ? LIKE_TYPE_TWEET_COMMENT : LIKE_TYPE_WORK_COMMENT;
        userModel.likeComment(commentId, likeType, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                actView.likeCommentSuccess(commentId, childFlag);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.likeCommentError(msg);
            }
        });
    }

    /**
     * An empty reply is refused without a request. A posted reply reloads the thread, whose load
     * hides the loading shown here.
     */
    @Override
    public void commentComment(String content, final String commentId) {
        if (TextUtils.isEmpty(content)) {
            actView.commentCommentError(IApp.getResString(R.string.error_empty_comment));
            return;
        }
        OnLoadDataListener<NBaseBean> listener = new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                actView.showLoading(IApp.getResString(R.string.text_sending));
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                actView.commentCommentSuccess();
                loadCommentDetail(commentId);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.dismissLoading();
                actView.commentCommentError(msg);
            }
        };
        switch (sourceType) {
            case CommentActContract.SOURCE_TYPE_TWEET:
                userModel.commentTweetComment(content, commentId, listener);
                break;
            case CommentActContract.SOURCE_TYPE_WORK:
                userModel.commentCommunityWorkComment(content, commentId, listener);
                break;
        }
    }

    /**
     * isBlack is the current state: removing is sent at once, adding after the tip is confirmed.
     */
    @Override
    public void blacklist(final String userId, final boolean isBlack) {
        final OnLoadDataListener<NBaseBean> listener = new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                actView.blacklistSuccess(userId, !isBlack);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.blacklistError(msg);
            }
        };
        if (isBlack) {
            userModel.blacklistRemove(userId, listener);
        } else {
            dialogManager.showTipDialog(IApp.getResString(R.string.text_tip_blacklist_user), new TipDialog.OnClickListener() {
                @Override
                public void onConfirm() {
                    userModel.blacklistAdd(userId, listener);
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    @Override
    public void reportComment(final String commentId) {
        dialogManager.showReportProblemDialog(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, String text) {
                // The chosen item's text is the reason.
                userModel.reportComment(commentId, text, new OnLoadDataListener<NBaseBean>() {
                    @Override
                    public void onLoadDataPre() {
                        LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_working));
                    }

                    @Override
                    public void onLoadDataDone() {
                        LoadingManager.getInstance().dismissDialog();
                    }

                    @Override
                    public void onLoadDataSuccess(NBaseBean bean) {
                        actView.reportSuccess();
                    }

                    @Override
                    public void onLoadDataError(String msg) {
                        actView.reportError(msg);
                    }
                });
            }
        });
    }

    @Override
    public void findCommentSource(String commentId) {
        actModel.findCommentSource(commentId, new OnLoadDataListener<NCommentSourceBean>() {
            @Override
            public void onLoadDataPre() {
                LoadingManager.getInstance().showDialog(activity, IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                LoadingManager.getInstance().dismissDialog();
            }

            @Override
            public void onLoadDataSuccess(NCommentSourceBean bean) {
                actView.findCommentSourceSuccess(bean);
            }

            @Override
            public void onLoadDataError(String msg) {
                actView.findCommentSourceError(msg);
            }
        });
    }
}
