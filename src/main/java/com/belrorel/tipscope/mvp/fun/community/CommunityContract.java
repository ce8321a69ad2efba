/*
 * Declares the contract for community works: a View that gets each list, detail or action result
 * through a pair of success and error callbacks, a Presenter that starts those actions, and a
 * Model that fetches pages, details and comments for the presenter. The list results carry a
 * load-more flag on both the success and the error path, so a view can tell a first page from a
 * further one. UiGroupList keeps the detail page's comment and like lists in step: selecting a
 * type shows that group's list with bold, selected-colour labels, hides and dims every other
 * group, and getType reads the selection back.
 */
package com.belrorel.tipscope.mvp.fun.community;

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
import com.belrorel.tipscope.net.models.community.NPhotoDetailBean;
import com.belrorel.tipscope.net.models.community.NVideoDetailBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Community works: the all, selection and following lists (with a search keyword), a work's
 * detail and comments, and what a user does to a work, a comment or its author.
 */
public interface CommunityContract {

    interface View extends BaseView {

        /**
         * isLoadMore tells whether the list belongs to a further page or to the first one, which
         * is why the error callback carries it as well.
         */
        void listWorkSuccess(List<NWorkBean> list, boolean isLoadMore);

        void listWorkError(String msg, boolean isLoadMore);

        void loadWorkDetailPhotoSuccess(NPhotoDetailBean bean);

        void loadWorkDetailPhotoError(String msg);

        void loadWorkDetailVideoSuccess(NVideoDetailBean bean);

        void loadWorkDetailVideoError(String msg);

        void findCommunityVideoUrlSuccess(String url, String title);

        void findCommunityVideoUrlError(String msg);

        void listWorkCommentSuccess(List<NWorkCommentBean> list);

        void listWorkCommentError(String msg);

        /**
         * rankValue is the experience the like earned, 0 for none.
         */
        void likeWorkSuccess(String contentId, int contentType, int rankValue);

        void likeWorkError(String msg);

        /**
         * Carries only the experience earned, not which work was commented on.
         */
        void commentWorkSuccess(int rankValue);

        void commentWorkError(String msg);

        void likeCommentSuccess(String commentId);

        void likeCommentError(String msg);

        void removeWorkSuccess(String contentId, int contentType);

        void removeWorkError(String msg);

        /**
         * isFollower is the new state.
         */
        void followSuccess(String userId, boolean isFollower);

        void followError(String msg);

        /**
         * isBlack is the new state.
         */
        void blacklistSuccess(String userId, boolean isBlack);

        void blacklistError(String msg);

        void reportSuccess();

        void reportError(String msg);

        /**
         * The only result here without an error callback; rankValue means what it does in
         * likeWorkSuccess.
         */
        void shareComplete(int rankValue);

    }

    interface Presenter extends BasePresenter {

        /**
         * The Model's three list methods each take a keyword together with the page.
         */
        void setKeyword(String keyword);

        /**
         * isAdd true asks for a further page and false for the first one; listWorkFollower and
         * listWorkSelection take it the same way.
         */
        void listWork(boolean isAdd);

        void listWorkFollower(boolean isAdd);

        void listWorkSelection(boolean isAdd);

        void loadWorkDetailPhoto(String contentId);

        void loadWorkDetailVideo(String contentId);

        void findCommunityVideoUrl(String contentId, int playType, String title);

        void listWorkComment(String contentId, int contentType);

        void likeWork(String contentId, int contentType);

        void commentWork(String comment, String contentId, int contentType);

        void likeWorkComment(String commentId);

        void removeWork(String contentId, int contentType);

        void follow(String userId, boolean isFollower);

        void blacklist(String userId, boolean isBlack);

        void reportWork(String contentId, int contentType);

        void reportComment(String commentId);

        void share();

    }

    /**
     * Pages count from 1.
     */
    interface Model extends BaseModel {

        void listWork(String keyword, int page, OnLoadDataListener<List<NWorkBean>> listener);

        void listWorkFollower(String keyword, int page, OnLoadDataListener<List<NWorkBean>> listener);

        void listWorkSelection(String keyword, int page, OnLoadDataListener<List<NWorkBean>> listener);

        void loadWorkDetailPhoto(String contentId, OnLoadDataListener<NPhotoDetailBean> listener);

        void loadWorkDetailVideo(String contentId, OnLoadDataListener<NVideoDetailBean> listener);

        void listWorkComment(String contentId, int contentType, OnLoadDataListener<List<NWorkCommentBean>> listener);

        void loadWorkCommentDetail(String commentId, OnLoadDataListener<NCommentDetailBean> listener);

    }

    /**
     * The two lists a work's detail page can switch between.
     */
    enum DetailListType {
        Comment,
        Like
    }

    /**
     * Every setSelected call reaches every group that has been added, so a type with no group
     * hides all lists, and two groups of one type would both show.
     */
    class UiGroupList {

        private List<UiGroup> uiGroupList = new ArrayList<>();

        public void add(UiGroup uiGroup) {
            uiGroupList.add(uiGroup);
        }

        /**
         * Each group decides for itself whether it matches and restyles itself; no selected type
         * is stored here apart from the groups' own flags.
         */
        public void setSelected(DetailListType type) {
            for (int i = 0; i < uiGroupList.size(); i++) {
                uiGroupList.get(i).setSelected(type);
            }
        }

        /**
         * Returns the type of the first group marked selected; before any setSelected call, or
         * when no group matched the last type, it falls back to Comment.
         */
        public DetailListType getType() {
            for (int i = 0; i < uiGroupList.size(); i++) {
                if (uiGroupList.get(i).isSelected) {
                    return uiGroupList.get(i).type;
                }
            }
            return DetailListType.Comment;
        }

        /**
         * One switchable list on the detail page, with the name and count labels styled along with
         * it; isSelected starts false until the first setSelected.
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
             * Private, yet UiGroupList can call it because it is the enclosing class; it changes
             * views, so it has to run on the Android UI thread.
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
                    // GONE rather than INVISIBLE, so the hidden list takes no layout space and the
                    // selected one fills the area.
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
