/*
 * Implements the user, follow and feedback model operations by forwarding each call to the shared
 * RetrofitManager with the session token from the MUser singleton. Each method wraps its listener
 * in an MvpCallBack built from a DataCallback, and that callback's onResult hands the response to
 * the listener. The response goes either as is, or after unwrapping a list or a flag from its
 * data. loadExperienceAndPoint also writes the returned values into MUser, saves them through
 * DbManager and posts a user-info change event. loadFeedbackList reshapes the list before
 * delivery. The class holds no fields of its own.
 */
package com.belrorel.tipscope.mvp.user;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.feedback.FeedbackContract;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
import com.belrorel.tipscope.net.ComResultListener;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.RetrofitManager;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.experience.NCommentWorkBean;
import com.belrorel.tipscope.net.models.experience.NLearnResultBean;
import com.belrorel.tipscope.net.models.experience.NLikeWorkBean;
import com.belrorel.tipscope.net.models.experience.NShareResultBean;
import com.belrorel.tipscope.net.models.task.NSignInResultBean;
import com.belrorel.tipscope.net.models.user.NBlacklistBean;
import com.belrorel.tipscope.net.models.user.NFanBean;
import com.belrorel.tipscope.net.models.user.NFanListBean;
import com.belrorel.tipscope.net.models.user.NFeedbackBean;
import com.belrorel.tipscope.net.models.user.NFeedbackListBean;
import com.belrorel.tipscope.net.models.user.NFollowerBean;
import com.belrorel.tipscope.net.models.user.NFollowerListBean;
import com.belrorel.tipscope.net.models.user.NGetBlacklistBean;
import com.belrorel.tipscope.net.models.user.NGetSignInDataBean;
import com.belrorel.tipscope.net.models.user.NIsSignInTodayBean;
import com.belrorel.tipscope.net.models.user.NRankIntegralBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserModel implements UserContract.Model, FollowContract.Model, FeedbackContract.Model {
    /**
     * Fetches the feedback history and passes the response through handleFeedbackList. The
     * listener gets a list that begins with a local entry rather than the raw response.
     */
    public void loadFeedbackList(final OnLoadDataListener<List<NFeedbackBean>> listener) {
        RetrofitManager.getInstance().loadFeedback(MUser.getInstance().getToken(), (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NFeedbackListBean>() {
            public void onResult(NFeedbackListBean bean) {
                // The helper is reached through the outer instance because this code runs inside
                // the anonymous callback.
                listener.onLoadDataSuccess(UserModel.this.handleFeedbackList(bean));
            }
        })).build());
    }

    /**
     * Sends text feedback; the response bean is handed to the listener untouched.
     */
    public void sendFeedback(String content, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().sendFeedbackText(MUser.getInstance().getToken(), content, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Same as sendFeedback but sent to the picture endpoint; image is forwarded exactly as the
     * caller gave it.
     */
    public void sendFeedbackImage(String image, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().sendFeedbackPic(MUser.getInstance().getToken(), image, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Loads the current user's blacklist. Only the inner list from the response data reaches the
     * listener, not the wrapper bean.
     */
    public void loadBlacklist(final OnLoadDataListener<List<NBlacklistBean>> listener) {
        RetrofitManager.getInstance().loadBlacklist(MUser.getInstance().getToken(), (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NGetBlacklistBean>() {
            public void onResult(NGetBlacklistBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        })).build());
    }

    /**
     * Adds userId to the blacklist and passes the server's base bean straight back;
     * blacklistRemove below is the matching undo.
     */
    public void blacklistAdd(String userId, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().blacklistAdd(MUser.getInstance().getToken(), userId, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void blacklistRemove(String userId, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().blacklistRemove(MUser.getInstance().getToken(), userId, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Loads one page of the current user's fans. page goes to the request as given, and the
     * listener receives just that page's list.
     */
    public void loadFansMe(int page, final OnLoadDataListener<List<NFanBean>> listener) {
        RetrofitManager.getInstance().loadFansMe(MUser.getInstance().getToken(), page, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NFanListBean>() {
            public void onResult(NFanListBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        })).build());
    }

    /**
     * Follower counterpart of loadFansMe, forwarded to RetrofitManager's loadFollowsMe.
     */
    public void loadFollowersMe(int page, final OnLoadDataListener<List<NFollowerBean>> listener) {
        RetrofitManager.getInstance().loadFollowsMe(MUser.getInstance().getToken(), page, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NFollowerListBean>() {
            public void onResult(NFollowerListBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        })).build());
    }

    /**
     * Like loadFansMe, but for another profile: userId is sent along with the caller's own token
     * and the page number.
     */
    public void loadFansVisitor(String userId, int page, final OnLoadDataListener<List<NFanBean>> listener) {
        RetrofitManager.getInstance().loadFansVisitor(MUser.getInstance().getToken(), userId, page, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NFanListBean>() {
            public void onResult(NFanListBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        })).build());
    }

    public void loadFollowersVisitor(String userId, int page, final OnLoadDataListener<List<NFollowerBean>> listener) {
        RetrofitManager.getInstance().loadFollowsVisitor(MUser.getInstance().getToken(), userId, page, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NFollowerListBean>() {
            public void onResult(NFollowerListBean bean) {
                listener.onLoadDataSuccess(bean.getData().getList());
            }
        })).build());
    }

    /**
     * Follows userId as the session user; followRemove below is the matching undo with the same
     * result shape.
     */
    public void followAdd(String userId, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().addFollow(MUser.getInstance().getToken(), userId, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void followRemove(String userId, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().removeFollow(MUser.getInstance().getToken(), userId, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Deletes a community work; position travels with workId into the request and is not used
     * locally.
     */
    public void removeCommunityWork(String workId, int position, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().removeWork(MUser.getInstance().getToken(), workId, position, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Unlike likeTweet and likeComment, this returns an NLikeWorkBean, which reaches the listener
     * unchanged.
     */
    public void likeCommunityWork(String workId, int position, final OnLoadDataListener<NLikeWorkBean> listener) {
        RetrofitManager.getInstance().likeWork(MUser.getInstance().getToken(), workId, position, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NLikeWorkBean>() {
            public void onResult(NLikeWorkBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void likeTweet(String tweetId, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().likeTweet(MUser.getInstance().getToken(), tweetId, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void likeComment(String commentId, int position, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().likeComment(MUser.getInstance().getToken(), commentId, position, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Posts a comment on a work and delivers the typed NCommentWorkBean as is. The other comment
     * calls yield only a base bean.
     */
    public void commentCommunityWork(String workId, String content, int position, final OnLoadDataListener<NCommentWorkBean> listener) {
        RetrofitManager.getInstance().commentWork(MUser.getInstance().getToken(), workId, content, position, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NCommentWorkBean>() {
            public void onResult(NCommentWorkBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void commentCommunityWorkComment(String commentId, String content, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().commentWorkComment(MUser.getInstance().getToken(), commentId, content, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void commentTweet(String tweetId, String content, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().commentTweet(MUser.getInstance().getToken(), tweetId, content, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void commentTweetComment(String commentId, String content, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().commentTweetComment(MUser.getInstance().getToken(), commentId, content, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Sends both the token and the user id from MUser, so the share is recorded for whoever is
     * logged in at the time of the call; learn works the same way.
     */
    public void share(final OnLoadDataListener<NShareResultBean> listener) {
        RetrofitManager.getInstance().share(MUser.getInstance().getToken(), MUser.getInstance().getId(), (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NShareResultBean>() {
            public void onResult(NShareResultBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void learn(final OnLoadDataListener<NLearnResultBean> listener) {
        RetrofitManager.getInstance().learn(MUser.getInstance().getToken(), MUser.getInstance().getId(), (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NLearnResultBean>() {
            public void onResult(NLearnResultBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Reports a work with a free-text reason. reportTweet, reportComment and reportUser follow the
     * same shape with their own id.
     */
    public void reportCommunityWork(String workId, int position, String reason, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().reportProblemCommunityWork(MUser.getInstance().getToken(), workId, position, reason, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void reportTweet(String tweetId, String reason, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().reportProblemTweet(MUser.getInstance().getToken(), tweetId, reason, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void reportComment(String commentId, String reason, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().reportProblemComment(MUser.getInstance().getToken(), commentId, reason, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void reportUser(String userId, String reason, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().reportProblemUser(MUser.getInstance().getToken(), userId, reason, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Sends a private text message to userId; sendPrivateImage is the picture variant with the
     * same result.
     */
    public void sendPrivateText(String userId, String content, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().sendPrivateMessageText(MUser.getInstance().getToken(), userId, content, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void sendPrivateImage(String userId, String image, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().sendPrivateMessagePic(MUser.getInstance().getToken(), userId, image, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Fetches rank and integral, stores them in MUser as experience and point, then notifies event
     * subscribers and the listener.
     */
    public void loadExperienceAndPoint(final OnLoadDataListener<NRankIntegralBean> listener) {
        RetrofitManager.getInstance().loadRankAndIntegral(MUser.getInstance().getToken(), (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NRankIntegralBean>() {
            public void onResult(NRankIntegralBean bean) {
                MUser.getInstance().setExperience(bean.getData().getRank());
                // Both values are set on MUser before the next statement writes MUser's whole data
                // record through a new DbManager, so the stored copy includes them.
                MUser.getInstance().setPoint(bean.getData().getIntegral());
                (new DbManager()).saveUserInfo(MUser.getInstance().getData());
                // Refresh runs only after the save, once the singleton already holds the new rank
                // and integral.
                MUser.getInstance().refresh();
                // Posted after the save, so a subscriber that reads the stored user info finds the
                // new values; the flag marks the event as a user-info change.
                EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_CHANGE_USER_INFO, "change user info"));
                // The listener gets the raw response bean last, after all local state has been
                // updated.
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    public void loadSignInData(final OnLoadDataListener<NGetSignInDataBean> listener) {
        RetrofitManager.getInstance().loadSignInData(MUser.getInstance().getToken(), (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NGetSignInDataBean>() {
            public void onResult(NGetSignInDataBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Reduces the response to its isSignInToday flag, so the listener sees only a Boolean.
     */
    public void loadIsSignInToday(final OnLoadDataListener<Boolean> listener) {
        RetrofitManager.getInstance().loadIsSignInToday(MUser.getInstance().getToken(), (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NIsSignInTodayBean>() {
            public void onResult(NIsSignInTodayBean bean) {
                listener.onLoadDataSuccess(bean.getData().isSignInToday());
            }
        })).build());
    }

    /**
     * Signs in with the token and user id. The caller's errorCodes and errorCodeListener are
     * attached with catchErrorCode just before build, which is the only place in this class that
     * does so.
     */
    public void signIn(final OnLoadDataListener<NSignInResultBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener errorCodeListener) {
        RetrofitManager.getInstance().signIn(MUser.getInstance().getToken(), MUser.getInstance().getId(), (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NSignInResultBean>() {
            public void onResult(NSignInResultBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).catchErrorCode(errorCodes, errorCodeListener).build());
    }

    /**
     * isNotified is sent as the notice setting; the server's base bean comes back unchanged.
     */
    public void signInNotice(boolean isNotified, final OnLoadDataListener<NBaseBean> listener) {
        RetrofitManager.getInstance().signInNotice(MUser.getInstance().getToken(), isNotified, (new MvpCallBack.Builder(listener, new ComResultListener.DataCallback<NBaseBean>() {
            public void onResult(NBaseBean bean) {
                listener.onLoadDataSuccess(bean);
            }
        })).build());
    }

    /**
     * Builds the feedback list delivered to the listener. Example: a response holding entries of
     * type 0 and type 1 yields three items. The first is the local type-1 entry, dated with the
     * response's created_at and holding the text_feedback_first string. The two server entries
     * follow, and only the type-0 one is given the current avatar.
     */
    private List<NFeedbackBean> handleFeedbackList(NFeedbackListBean bean) {
        NFeedbackBean bean1 = new NFeedbackBean();
        bean1.setType(1);
        bean1.setCreated_at(bean.getData().getCreated_at());
        bean1.setFeedback(IApp.getResString(R.string.text_feedback_first));
        List<NFeedbackBean> list = new ArrayList();
        list.add(bean1);
        // A null or empty server list leaves only the local entry, so the result never has fewer
        // than one item.
        if (bean.getData().getList() != null && bean.getData().getList().size() > 0) {
            list.addAll(bean.getData().getList());
        }

        // Type-0 entries get MUser's current avatar; the local entry is type 1, so the loop leaves
        // it alone.
        for(int i = 0; i < list.size(); ++i) {
            if (list.get(i).getType() == 0) {
                list.get(i).setAvatar(MUser.getInstance().getAvatar());
            }
        }

        return list;
    }
}
