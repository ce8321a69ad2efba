/*
 * Declares the tweet feature's MVP contract, plus a helper that switches between the comment list
 * and the like list on a detail screen. Each presenter action has paired success and error
 * callbacks on the view, and learnComplete reports the rank value returned by the learn request.
 * UiGroupList ties each DetailListType to its RecyclerView and header labels. Calling setSelected
 * updates every group at once, and getType reads back which type is currently shown.
 */
package com.belrorel.tipscope.mvp.fun.tweet;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.comment.NCommentDetailBean;
import com.belrorel.tipscope.net.models.tweet.NTweetBean;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;
import com.belrorel.tipscope.net.models.tweet.NTweetDetailBean;

import java.util.ArrayList;
import java.util.List;

public interface TweetContract {

    interface Model extends BaseModel {

        void listTweet(String keyword, OnLoadDataListener<List<NTweetBean>> listener);

        void loadTweetDetail(String tweetId, OnLoadDataListener<NTweetDetailBean> listener);

        void listTweetComment(String tweetId, OnLoadDataListener<List<NTweetCommentBean>> listener);

        void loadTweetCommentDetail(String tweetId, OnLoadDataListener<NCommentDetailBean> listener);

    }

    interface View extends BaseView {

        void listTweetSuccess(List<NTweetBean> list);

        void listTweetError(String error);

        void loadTweetDetailSuccess(NTweetDetailBean bean);

        void loadTweetDetailError(String error);

        void listTweetCommentSuccess(List<NTweetCommentBean> list);

        void listTweetCommentError(String error);

        void likeTweetSuccess(String tweetId);

        void likeTweetError(String error);

        void commentTweetSuccess();

        void commentTweetError(String error);

        void likeCommentSuccess(String commentId);

        void likeCommentError(String error);

        void blacklistSuccess(String userId, boolean isBlack);

        void blacklistError(String error);

        void reportSuccess();

        void reportError(String error);

        void learnComplete(int rankValue);

    }

    interface Presenter extends BasePresenter {

        void setKeyword(String keyword);

        void listTweet();

        void loadTweetDetail(String tweetId);

        void listTweetComment(String tweetId);

        void likeTweet(String tweetId);

        void commentTweet(String content, String tweetId);

        void likeTweetComment(String commentId);

        void blacklist(String userId, boolean isBlack);

        void reportTweet(String tweetId);

        void reportComment(String commentId);

        void learnStart();

        void learnCancel();
    }

    /**
     * Names the two lists a UiGroup can represent; Comment is also the fallback when no group is
     * selected.
     */
    enum DetailListType {
        Comment,
        Like
    }

    /**
     * Groups are registered with add and then switched together. Nothing in this class removes a
     * group, so adding the same type twice makes both groups follow the selection.
     */
    class UiGroupList {

        private List<UiGroup> uiGroupList = new ArrayList<>();

        public void add(UiGroup uiGroup) {
            uiGroupList.add(uiGroup);
        }

        /**
         * Passes the chosen type to every group, so each matching group becomes visible and
         * highlighted and every other group is hidden. A type that has no group hides all of them.
         */
        public void setSelected(DetailListType type) {
            for (int i = 0; i < uiGroupList.size(); i++) {
                uiGroupList.get(i).setSelected(type);
            }
        }

        /**
         * Scans in insertion order and returns the type of the first group flagged as selected.
         */
        public DetailListType getType() {
            for (int i = 0; i < uiGroupList.size(); i++) {
                if (uiGroupList.get(i).isSelected) {
                    return uiGroupList.get(i).type;
                }
            }
            // Reached when there are no groups, before any setSelected call, or when the last
            // selection matched no group; in each case callers get Comment.
            return DetailListType.Comment;
        }

        /**
         * Bundles one list with its name and count labels. isSelected starts false and changes
         * only when the enclosing list calls setSelected.
         */
        public static class UiGroup {

            private DetailListType type;
            private RecyclerView recyclerView;
            private TextView typeName;
            private TextView typeCount;
            private boolean isSelected;

            public UiGroup(DetailListType type, RecyclerView recyclerView, TextView typeName, TextView typeCount) {
                this.type = type;
                this.recyclerView = recyclerView;
                this.typeName = typeName;
                this.typeCount = typeCount;
            }

            /**
             * Private, but UiGroupList can call it because Java grants an enclosing class access
             * to its nested classes' private members. A match makes the list VISIBLE and draws
             * both labels bold in the selected color. A mismatch uses GONE, so the hidden list
             * takes no layout space, and draws the labels in the unselected color with the default
             * typeface.
             */
            private void setSelected(DetailListType type) {
                if (this.type == type) {
                    isSelected = true;
                    recyclerView.setVisibility(android.view.View.VISIBLE);
                    typeName.setTextColor(IApp.getResColor(R.color.colorCommentLikeSelected));
                    typeCount.setTextColor(IApp.getResColor(R.color.colorCommentLikeSelected));
                    typeName.setTypeface(Typeface.DEFAULT_BOLD);
                    typeCount.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    isSelected = false;
                    recyclerView.setVisibility(android.view.View.GONE);
                    typeName.setTextColor(IApp.getResColor(R.color.colorCommentLikeUnselected));
                    typeCount.setTextColor(IApp.getResColor(R.color.colorCommentLikeUnselected));
                    typeName.setTypeface(Typeface.DEFAULT);
                    typeCount.setTypeface(Typeface.DEFAULT);
                }
            }
        }
    }
}
