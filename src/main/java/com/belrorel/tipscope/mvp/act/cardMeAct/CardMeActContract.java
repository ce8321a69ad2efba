/*
 * Declares the view, presenter and model roles for the signed-in user's own card screen, plus a
 * helper that styles one tab of its contribution list. The presenter asks the model for user info
 * and contributions through OnLoadDataListener callbacks and answers the view with matching
 * success or error calls. The view receives contributions already split into all, photo and video
 * lists. PageUiGroup ties one Page value to its tab label, underline and list, so calling
 * setSelected with the same page on every group highlights the matching tab and hides the others.
 */
package com.belrorel.tipscope.mvp.act.cardMeAct;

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

public interface CardMeActContract {

    interface View extends BaseView {

        void loadMeInfoSuccess(boolean isLogged);

        void loadMeInfoError(String msg);

        /**
         * Receives the same contributions three ways: the full list, then its photo and video
         * subsets.
         */
        void loadContributionMineSuccess(List<NWorkBean> all,
                                         List<NWorkBean> photos,
                                         List<NWorkBean> videos);

        void loadContributionMineError(String msg);

        /**
         * Gives the playable address of a community video together with the title the presenter
         * was handed.
         */
        void findCommunityVideoUrlSuccess(String url, String title);

        void findCommunityVideoUrlError(String msg);

    }


    interface Presenter extends BasePresenter {

        void loadMeInfo();

        void initMeInfo();

        void initContributionMine();

        void loadContributionMine();

        void findCommunityVideoUrl(String contentId, int contentType, String title);

    }


    interface Model extends BaseModel {

        void loadMeInfo(OnLoadDataListener<NUserBean> loadDataListener);

        /**
         * Reads contributions from local storage; the presenter falls back to the online load when
         * this reports an error.
         */
        void loadContributionMineLocal(OnLoadDataListener<List<NWorkBean>> loadDataListener);

        void loadContributionMine(OnLoadDataListener<List<NWorkBean>> loadDataListener);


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
            // The group is shown only when its own page is the checked one; INVISIBLE keeps a
            // hidden tab's space in the layout.
            if (page == checkedPage) {
                text.setTextColor(IApp.getResColor(R.color.colorContributionMineFmMeSelected));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                underline.setVisibility(android.view.View.VISIBLE);
                recycler.setVisibility(android.view.View.VISIBLE);
            } else {
                text.setTextColor(IApp.getResColor(R.color.colorContributionMineFmMeUnselected));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                underline.setVisibility(android.view.View.INVISIBLE);
                recycler.setVisibility(android.view.View.INVISIBLE);
            }
        }

    }

}
