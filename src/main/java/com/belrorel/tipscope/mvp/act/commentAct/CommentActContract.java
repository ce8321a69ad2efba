package com.belrorel.tipscope.mvp.act.commentAct;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.comment.NCommentDetailBean;
import com.belrorel.tipscope.net.models.comment.NCommentSourceBean;

/**
 * One comment with its replies, under a tweet (source type 0) or a community work (source type
 * 1).
 */
public interface CommentActContract {

    int SOURCE_TYPE_TWEET = 0;
    int SOURCE_TYPE_WORK = 1;

    interface View extends BaseView {

        void loadCommentDetailSuccess(NCommentDetailBean commentDetailBean);

        void loadCommentDetailError(String msg);

        /**
         * childFlag is true when the liked comment is one of the replies.
         */
        void likeCommentSuccess(String commentId, boolean childFlag);

        void likeCommentError(String msg);

        void commentCommentSuccess();

        void commentCommentError(String msg);

        /**
         * blackFlag is the new state.
         */
        void blacklistSuccess(String userId, boolean blackFlag);

        void blacklistError(String msg);

        void reportSuccess();

        void reportError(String msg);

        void findCommentSourceSuccess(NCommentSourceBean commentSourceBean);

        void findCommentSourceError(String msg);

    }

    interface Presenter extends BasePresenter {

        /**
         * Picks the tweet or the work calls for everything that follows.
         */
        void setSourceType(int sourceType);

        void loadCommentDetail(String commentId);

        void likeComment(String commentId, boolean childFlag);

        void commentComment(String content, String commentId);

        void blacklist(String userId, boolean isBlack);

        void reportComment(String commentId);

        void findCommentSource(String commentId);

    }

    interface Model extends BaseModel {

        void findCommentSource(String commentId, OnLoadDataListener<NCommentSourceBean> listener);

    }

}
