/*
 * Declares the asynchronous model operations behind the user features. Some operations load data:
 * points, sign-in state, fan and follower pages, the blacklist and feedback. Others send follows,
 * likes, comments, reports, shares, sign-ins and private messages. Every Model method returns void
 * and reports its result through an OnLoadDataListener typed to that result. The Presenter and
 * View interfaces add nothing beyond their bases.
 */
package com.belrorel.tipscope.mvp.user;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.MvpCallBack;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.experience.NCommentWorkBean;
import com.belrorel.tipscope.net.models.experience.NLearnResultBean;
import com.belrorel.tipscope.net.models.experience.NLikeWorkBean;
import com.belrorel.tipscope.net.models.experience.NShareResultBean;
import com.belrorel.tipscope.net.models.task.NSignInResultBean;
import com.belrorel.tipscope.net.models.user.NBlacklistBean;
import com.belrorel.tipscope.net.models.user.NFanBean;
import com.belrorel.tipscope.net.models.user.NFeedbackBean;
import com.belrorel.tipscope.net.models.user.NFollowerBean;
import com.belrorel.tipscope.net.models.user.NGetSignInDataBean;
import com.belrorel.tipscope.net.models.user.NRankIntegralBean;

import java.util.List;

public interface UserContract {
    interface Model extends BaseModel {
        void loadExperienceAndPoint(OnLoadDataListener<NRankIntegralBean> listener);

        void loadSignInData(OnLoadDataListener<NGetSignInDataBean> listener);

        /**
         * The only operation here that also takes error codes and a handler for them. UserModel
         * registers both on MvpCallBack.Builder through catchErrorCode before building the
         * callback, which no other method does.
         */
        void signIn(OnLoadDataListener<NSignInResultBean> listener, int[] errorCodes, MvpCallBack.Builder.OnCatchErrorCodeListener errorCodeListener);

        /**
         * The result is narrowed to a plain Boolean rather than a response bean.
         */
        void loadIsSignInToday(OnLoadDataListener<Boolean> listener);

        void signInNotice(boolean isNotified, OnLoadDataListener<NBaseBean> listener);

        /**
         * page is forwarded unchanged. The Me variants send only the session token, while the
         * Visitor variants below also send the userId of the profile being viewed.
         */
        void loadFansMe(int page, OnLoadDataListener<List<NFanBean>> listener);

        void loadFollowersMe(int page, OnLoadDataListener<List<NFollowerBean>> listener);

        void loadFansVisitor(String userId, int page, OnLoadDataListener<List<NFanBean>> listener);

        void loadFollowersVisitor(String userId, int page, OnLoadDataListener<List<NFollowerBean>> listener);

        void followAdd(String userId, OnLoadDataListener<NBaseBean> listener);

        void followRemove(String userId, OnLoadDataListener<NBaseBean> listener);

        void blacklistAdd(String userId, OnLoadDataListener<NBaseBean> listener);

        void blacklistRemove(String userId, OnLoadDataListener<NBaseBean> listener);

        void loadBlacklist(OnLoadDataListener<List<NBlacklistBean>> listener);

        /**
         * The position argument here, and on the like, comment and report calls for works and
         * comments, is sent to the request next to the id rather than used locally.
         */
        void removeCommunityWork(String workId, int position, OnLoadDataListener<NBaseBean> listener);

        void likeCommunityWork(String workId, int position, OnLoadDataListener<NLikeWorkBean> listener);

        void likeTweet(String tweetId, OnLoadDataListener<NBaseBean> listener);

        void likeComment(String commentId, int position, OnLoadDataListener<NBaseBean> listener);

        void commentCommunityWork(String workId, String content, int position, OnLoadDataListener<NCommentWorkBean> listener);

        void commentCommunityWorkComment(String commentId, String content, OnLoadDataListener<NBaseBean> listener);

        void commentTweet(String tweetId, String content, OnLoadDataListener<NBaseBean> listener);

        void commentTweetComment(String commentId, String content, OnLoadDataListener<NBaseBean> listener);

        /**
         * share and learn take no id; UserModel fills in the current user's id from MUser itself.
         */
        void share(OnLoadDataListener<NShareResultBean> listener);

        void learn(OnLoadDataListener<NLearnResultBean> listener);

        void reportCommunityWork(String workId, int position, String reason, OnLoadDataListener<NBaseBean> listener);

        void reportTweet(String tweetId, String reason, OnLoadDataListener<NBaseBean> listener);

        void reportComment(String commentId, String reason, OnLoadDataListener<NBaseBean> listener);

        void reportUser(String userId, String reason, OnLoadDataListener<NBaseBean> listener);

        void sendPrivateText(String userId, String content, OnLoadDataListener<NBaseBean> listener);

        void sendPrivateImage(String userId, String image, OnLoadDataListener<NBaseBean> listener);

        /**
         * On success this resolves to a list that UserModel prefixes with a locally built entry,
         * so it holds at least one item.
         */
        void loadFeedbackList(OnLoadDataListener<List<NFeedbackBean>> listener);

        void sendFeedback(String content, OnLoadDataListener<NBaseBean> listener);

        void sendFeedbackImage(String image, OnLoadDataListener<NBaseBean> listener);
    }

    interface Presenter extends BasePresenter {
    }

    interface View extends BaseView {
    }
}
