/*
 * Drives the tweet screens by turning view actions into requests on the tweet model and the user
 * model and reporting each outcome through the matching view callback. Loading a detail chains
 * into loading its comments, and posting a comment reloads the comments. In both flows the comment
 * load's done callback is the one that clears the loading indicator. Blacklisting and reporting
 * add dialogs, and the learn reward runs as a delayed Runnable. The view passed in must itself be
 * an Activity, and the presenter must be built on a thread with a Looper because it creates a
 * Handler.
 */
package com.belrorel.tipscope.mvp.fun.tweet;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.DialogManager;
import com.belrorel.tipscope.manager.LoadingManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.user.UserContract;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.experience.NLearnResultBean;
import com.belrorel.tipscope.net.models.tweet.NTweetBean;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;
import com.belrorel.tipscope.net.models.tweet.NTweetDetailBean;
import com.belrorel.tipscope.ui.dialog.BottomListDialog;
import com.belrorel.tipscope.ui.dialog.TipDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements Runnable so that the same instance can be posted to the handler and later removed
 * from it for the learn reward.
 */
public class TweetPresenter implements TweetContract.Presenter, Runnable {

    private Handler handler;
    private Activity activity;
    /**
     * Every listTweet call sends this value, and setKeyword replaces it as given, including null.
     */
    private String keyword = "";
    private DialogManager dialogManager;
    private TweetContract.View tweetView;
    private TweetContract.Model tweetModel;
    private UserContract.Model userModel;

    public TweetPresenter(TweetContract.View tweetView, TweetContract.Model tweetModel, UserContract.Model userModel) {
        this.tweetView = tweetView;
        this.tweetModel = tweetModel;
        this.userModel = userModel;
        // The cast throws ClassCastException if the view is not an Activity. The activity is
        // needed for the DialogManager and for LoadingManager's progress dialog.
        activity = (Activity) tweetView;
        dialogManager = new DialogManager(activity);
        // A Handler built with no arguments binds to the constructing thread's Looper, so the
        // learn Runnable runs on that thread.
        handler = new Handler();
    }

    @Override
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void listTweet() {
        tweetModel.listTweet(keyword, new OnLoadDataListener<List<NTweetBean>>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(List<NTweetBean> list) {
                tweetView.listTweetSuccess(list);
            }

            @Override
            public void onLoadDataError(String error) {
                tweetView.listTweetError(error);
            }
        });
    }

    @Override
    public void loadTweetDetail(final String tweetId) {
        tweetModel.loadTweetDetail(tweetId, new OnLoadDataListener<NTweetDetailBean>() {
            @Override
            public void onLoadDataPre() {
                tweetView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NTweetDetailBean bean) {
                // On success the indicator stays visible, because listTweetComment starts next and
                // its done callback dismisses it. The detail and its comments therefore load
                // behind one indicator.
                tweetView.loadTweetDetailSuccess(bean);
                listTweetComment(tweetId);
            }

            @Override
            public void onLoadDataError(String error) {
                // A failed detail load skips the comment load, so the indicator must be dismissed
                // here or it would stay on screen.
                tweetView.dismissLoading();
                tweetView.loadTweetDetailError(error);
            }
        });
    }

    @Override
    public void listTweetComment(String tweetId) {
        tweetModel.listTweetComment(tweetId, new OnLoadDataListener<List<NTweetCommentBean>>() {
            @Override
            public void onLoadDataPre() {
                tweetView.showLoading(IApp.getResString(R.string.text_loading));
            }

            @Override
            public void onLoadDataDone() {
                // This is the dismiss point both for its own loading and for the loading left open
                // by loadTweetDetail and commentTweet.
                tweetView.dismissLoading();
            }

            @Override
            public void onLoadDataSuccess(List<NTweetCommentBean> list) {
                tweetView.listTweetCommentSuccess(list);
            }

            @Override
            public void onLoadDataError(String error) {
                tweetView.listTweetCommentError(error);
            }
        });
    }

    @Override
    public void likeTweet(final String tweetId) {
        userModel.likeTweet(tweetId, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                tweetView.likeTweetSuccess(tweetId);
            }

            @Override
            public void onLoadDataError(String error) {
                tweetView.likeTweetError(error);
            }
        });
    }

    @Override
    public void commentTweet(String content, final String tweetId) {
        // TextUtils.isEmpty treats both null and "" as empty, so such content is rejected locally
        // and no request is sent.
        if (TextUtils.isEmpty(content)) {
            tweetView.commentTweetError(IApp.getResString(R.string.error_empty_comment));
        } else {
            userModel.commentTweet(content, tweetId, new OnLoadDataListener<NBaseBean>() {
                @Override
                public void onLoadDataPre() {
                    tweetView.showLoading(IApp.getResString(R.string.text_sending));
                }

                @Override
                public void onLoadDataDone() {

                }

                @Override
                public void onLoadDataSuccess(NBaseBean bean) {
                    tweetView.commentTweetSuccess();
                    // The reload shows the new comment. Its done callback also clears the
                    // "sending" indicator, which is why this success path does not dismiss it.
                    listTweetComment(tweetId);
                }

                @Override
                public void onLoadDataError(String error) {
                    tweetView.dismissLoading();
                    tweetView.commentTweetError(error);
                }
            });
        }
    }

    @Override
    public void likeTweetComment(final String commentId) {
        userModel.likeComment(commentId, 4, new OnLoadDataListener<NBaseBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {

            }

            @Override
            public void onLoadDataSuccess(NBaseBean bean) {
                tweetView.likeCommentSuccess(commentId);
            }

            @Override
            public void onLoadDataError(String error) {
                tweetView.likeCommentError(error);
            }
        });
    }

    @Override
    public void blacklist(final String userId, final boolean isBlack) {
        // One listener serves both adding and removing. It shows a progress dialog on the activity
        // and reports the new state as the inverse of isBlack.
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
                // isBlack is the state before the call. Blacklisting a user (isBlack false)
                // reports true, and removing a user reports false.
                tweetView.blacklistSuccess(userId, !isBlack);
            }

            @Override
            public void onLoadDataError(String error) {
                tweetView.blacklistError(error);
            }
        };
        if (isBlack) {  // Remove from blacklist
            userModel.blacklistRemove(userId, listener);
        } else { // Add to blacklist
            // Adding asks for confirmation first and sends nothing on cancel, while removal goes
            // straight to the request.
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
    public void reportTweet(final String tweetId) {
        // The report reason is the text of the item picked in the bottom list dialog, and nothing
        // is sent unless an item is clicked.
        dialogManager.showReportProblemDialog(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, String text) {
                userModel.reportTweet(tweetId, text, new OnLoadDataListener<NBaseBean>() {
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
                        tweetView.reportSuccess();
                    }

                    @Override
                    public void onLoadDataError(String error) {
                        tweetView.reportError(error);
                    }
                });
            }
        });
    }

    @Override
    public void reportComment(final String commentId) {
        // Works like reportTweet, sending the picked item's text as the reason, but for a comment
        // instead of a tweet.
        dialogManager.showReportProblemDialog(new BottomListDialog.OnItemClickListener() {
            @Override
            public void onItemClicked(int position, String text) {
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
                        tweetView.reportSuccess();
                    }

                    @Override
                    public void onLoadDataError(String error) {
                        tweetView.reportError(error);
                    }
                });
            }
        });
    }

    @Override
    public void learnStart() {
        // The reward is scheduled only for a logged-in user who has not yet learned. The Runnable
        // fires after 5000 ms unless learnCancel removes it first; a learnCancel at 3 s means no
        // request is sent.
        if (MUser.getInstance().isLoggedIn() && !MUser.getInstance().isLearned()) {
            handler.postDelayed(this, 5000L);
        }
    }

    @Override
    public void learnCancel() {
        // removeCallbacks drops every pending post of this Runnable, including those from repeated
        // learnStart calls. It cannot stop a run that has already started.
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        userModel.learn(new OnLoadDataListener<NLearnResultBean>() {
            @Override
            public void onLoadDataPre() {

            }

            @Override
            public void onLoadDataDone() {
                // The learned flag is set in the done callback rather than in the success
                // callback, so it does not depend on whether the request succeeded.
                MUser.getInstance().setLearnedTrue();
            }

            @Override
            public void onLoadDataSuccess(NLearnResultBean bean) {
                // A rank value of zero skips the experience update, but the view is still told
                // learnComplete(0). Any other value first stores getRank() as the user's
                // experience.
                if (bean.getData().getRankValue() != 0) {
                    updateExperience(bean.getData().getRank());
                }
                tweetView.learnComplete(bean.getData().getRankValue());
            }

            @Override
            public void onLoadDataError(String error) {

            }
        });
    }

    private void updateExperience(int experience) {
        // The steps run in order: update the in-memory user, save it with DbManager, refresh the
        // singleton, and only then post FLAG_CHANGE_USER_INFO on the default EventBus. Subscribers
        // are therefore notified after the new experience has been set and saved.
        MUser.getInstance().setExperience(experience);
        new DbManager().saveUserInfo(MUser.getInstance().getData());
        MUser.getInstance().refresh();
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "change user info"));
    }

}
