/*
 * Declares the three sides of the home search's summary page. The view gets a success and error
 * pair for each request, the presenter keeps the keyword and starts each request, and the model
 * runs only the search itself.
 */
package com.belrorel.tipscope.mvp.fm.homeSearchComplexFm;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.search.NSearchComplexBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;

/**
 * The home search's first page: the top official tweets, works, slides and users for one
 * keyword, and what can be done from them.
 */
public interface HomeSearchComplexFmContract {

    interface View extends BaseView {

        void searchComplexSuccess(NSearchComplexBean bean);

        void searchComplexError(String msg);

        void loadSlideWikiSuccess(NSlideWikiContentBean bean);

        void loadSlideWikiError(String msg);

        /**
         * title is the one passed to the presenter's findCommunityVideoUrl, handed back with the
         * play address.
         */
        void findCommunityVideoUrlSuccess(String url, String title);

        void findCommunityVideoUrlError(String msg);

        void findTweetVideoUrlSuccess(String url);

        void findTweetVideoUrlError(String msg);

        /**
         * isFollower is the new state.
         */
        void followSuccess(String userId, boolean isFollower);

        void followError(String msg);

    }

    interface Presenter extends BasePresenter {

        void setKeyword(String keyword);

        void searchComplex();

        void loadSlideWiki(String slideId);

        void findTweetVideoUrl(String tweetId);

        void findCommunityVideoUrl(String contentId, int contentType, String title);

        /**
         * isFollower is the state before the call; the view learns the new state through
         * followSuccess.
         */
        void follow(String userId, boolean isFollower);

    }

    interface Model extends BaseModel {

        /**
         * Success carries the whole search bean for the keyword given.
         */
        void searchComplex(String keyword, OnLoadDataListener<NSearchComplexBean> listener);

    }

}
