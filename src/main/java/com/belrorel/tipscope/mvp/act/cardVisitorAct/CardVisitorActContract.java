/*
 * Declares the view, presenter and model roles for viewing another user's card, plus a tab-styling
 * helper for its contribution list. The model supplies only the visitor's profile and contribution
 * list. Like, follow, blacklist and report actions appear on the presenter, and the view answers
 * each one with a matching success or error call. PageUiGroup pairs a Page with its label,
 * underline and list and styles them as selected or not, depending on whether the checked page
 * matches.
 */
package com.belrorel.tipscope.mvp.act.cardVisitorAct;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

import java.util.List;

public interface CardVisitorActContract {

    interface View extends BaseView {

        void loadUserInfoVisitorSuccess(NUserBean user);

        void loadUserInfoVisitorError(String msg);

        /**
         * Same split as the own-card view: the full list plus its photo and video subsets.
         */
        void loadContributionVisitorSuccess(List<NWorkBean> all,
                                            List<NWorkBean> photos,
                                            List<NWorkBean> videos);

        void loadContributionVisitorError(String msg);

        void findCommunityVideoUrlSuccess(String url, String workName);

        void findCommunityVideoUrlError(String msg);

        /**
         * Echoes the liked item's id and type with the rank value the server returned.
         */
        void likeWorkSuccess(String contentId, int contentType, int rankValue);

        void likeWorkError(String msg);

        void followAddSuccess();

        void followAddError(String msg);

        void followRemoveSuccess();

        void followRemoveError(String msg);

        /**
         * add is the new blacklist state; the presenter passes the inverse of the isBlack it was
         * given.
         */
        void blacklistSuccess(String userId, boolean add);

        void blacklistError(String msg);

        void reportSuccess();

        void reportError(String msg);

    }


    interface Presenter extends BasePresenter {

        void loadUserInfoVisitor(String userId);

        /**
         * The presenter calls this itself once the profile loads, and it can also be called on its
         * own.
         */
        void loadContributionVisitor(String userId);

        void findCommunityVideoUrl(String contentId, int contentType, String workName);

        void likeWork(String contentId, int contentType);

        void followAdd(String userId);

        void followRemove(String userId);

        /**
         * isBlack is the current state: true removes the user from the blacklist, false asks for
         * confirmation and then adds them.
         */
        void blacklist(String userId, boolean isBlack);

        void reportUser(String userId);

    }


    interface Model extends BaseModel {

        void loadUserInfoVisitor(String userId,
                                 OnLoadDataListener<NUserBean> loadDataListener);

        void loadContributionVisitor(String userId,
                                     OnLoadDataListener<List<NWorkBean>> loadDataListener);

    }


    class PageUiGroup {

        /**
         * The enum Page.
         */
        public enum Page {
            All, Photo, Video
        }

        private Page page;
        private TextView text;
        private ImageView underline;
        private RecyclerView recycler;

        /**
         * Instantiates a new Page ui group.
         *
         * @param page      the page
         * @param text      the text
         * @param underline the underline
         * @param recycler  the recycler
         */
        public PageUiGroup(Page page, TextView text, ImageView underline, RecyclerView recycler) {
            this.page = page;
            this.text = text;
            this.underline = underline;
            this.recycler = recycler;
        }

        /**
         * Sets select.
         *
         * @param checkedPage the checked page
         */
        public void setSelected(Page checkedPage) {
            if (page == checkedPage) {
                text.setTextColor(IApp.getResColor(R.color.colorContributionMineFmMeSelected));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                underline.setVisibility(android.view.View.VISIBLE);
                recycler.setVisibility(android.view.View.VISIBLE);
            } else {
                text.setTextColor(IApp.getResColor(R.color.colorContributionMineFmMeUnselected));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Unlike the own-card helper, unselected parts use GONE, so hidden tabs take no
                // layout space.
                underline.setVisibility(android.view.View.GONE);
                recycler.setVisibility(android.view.View.GONE);
            }
        }

    }

}
