/*
 * Defines the contract for the profile fragment. The View receives login state, the user's own
 * works split three ways, a video URL and a sign-in refresh. The Presenter exposes the calls that
 * trigger those results. The Model supplies user info and works, from the network or the local
 * cache, through OnLoadDataListener callbacks. PageUiGroup binds one tab of the works pager to its
 * label, underline and list, so that selecting a Page toggles all three together.
 */
package com.belrorel.tipscope.mvp.fm.meFm;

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

public interface MeFmContract {

    /**
     * Each load reports through the listener rather than returning a value. The Net and Local
     * variants deliver the same list type, so the presenter can treat either source alike.
     */
    interface Model extends BaseModel {
        void loadMeInfo(OnLoadDataListener<NUserBean> listener);

        void loadContributionMineNet(OnLoadDataListener<List<NWorkBean>> listener);

        void loadContributionMineLocal(OnLoadDataListener<List<NWorkBean>> listener);
    }

    interface View extends BaseView {
        void loadMeInfoSuccess(boolean isLogin);

        void loadMeInfoError(String error);

        void loadContributionMineSuccess(List<NWorkBean> listAll, List<NWorkBean> listPhoto, List<NWorkBean> listVideo);

        void loadContributionMineError(String error);

        void findCommunityVideoUrlSuccess(String url, String title);

        void findCommunityVideoUrlError(String error);

        void loadSignInDataComplete();

    }


    interface Presenter extends BasePresenter {

        void initMeInfo();

        void loadMeInfo();

        void initContributionMine();

        void loadContributionMine();

        void findCommunityVideoUrl(String id, int contentType, String title);

        void loadSignInData();

    }

    /**
     * Holds the three views that belong to one tab, so a single call can restyle the label and
     * show or hide that tab's underline and list together.
     */
    class PageUiGroup {

        public enum Page {
            All, Photo, Video
        }

        private Page page;
        private TextView text;
        private ImageView underline;
        private RecyclerView recycler;

        public PageUiGroup(Page page, TextView text, ImageView underline, RecyclerView recycler) {
            this.page = page;
            this.text = text;
            this.underline = underline;
            this.recycler = recycler;
        }

        /**
         * Call this on every group of a tab row with the same Page. Only the group whose page
         * matches turns bold, takes the selected colour and shows its underline and list. Every
         * other group hides both with GONE, so they take no space.
         */
        public void setSelected(Page page) {
            if (this.page == page) {
                text.setTextColor(IApp.getResColor(R.color.colorContributionMineFmMeSelected));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                underline.setVisibility(android.view.View.VISIBLE);
                recycler.setVisibility(android.view.View.VISIBLE);
            } else {
                text.setTextColor(IApp.getResColor(R.color.colorContributionMineFmMeUnselected));
                text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                underline.setVisibility(android.view.View.GONE);
                recycler.setVisibility(android.view.View.GONE);
            }
        }
    }

}
