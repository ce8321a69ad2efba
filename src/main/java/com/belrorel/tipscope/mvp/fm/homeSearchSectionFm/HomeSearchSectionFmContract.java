/*
 * Splits one home search tab into three roles. The presenter keeps the keyword, the page type and
 * the paging state. The model fetches one page of one result kind per call through an
 * OnLoadDataListener. The view gets each page or error tagged with whether it came from a
 * load-more. The presenter also opens slide wiki entries, looks up video play URLs and follows or
 * unfollows users, and each of these comes back through a success and error pair on the view.
 */
package com.belrorel.tipscope.mvp.fm.homeSearchSectionFm;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;

import java.util.List;

/**
 * One kind of home search result, page by page: official tweets, works, slides or users.
 */
public interface HomeSearchSectionFmContract {

    /**
     * Picks which of the four Model search calls and which View success callback loadData uses; a
     * presenter serves one type at a time.
     */
    enum PageType {
        Official, Community, Slide, User
    }

    interface View extends BaseView {

        void searchOfficialSuccess(List<NSearchOfficialContentBean> list, boolean isLoadMore);

        void searchCommunitySuccess(List<NWorkBean> list, boolean isLoadMore);

        void searchSlideSuccess(List<NSlideBean> list, boolean isLoadMore);

        void searchUserSuccess(List<NSearchUserContentBean> list, boolean isLoadMore);

        /**
         * Shared by all four page types, and isLoadMore tells the view whether a refresh or a
         * load-more has ended; the presenter also sends it with a no-more-data text once paging
         * has run out.
         */
        void searchError(String msg, boolean isLoadMore);

        void loadSlideWikiSuccess(NSlideWikiContentBean bean);

        void loadSlideWikiError(String msg);

        void findCommunityVideoUrlSuccess(String url, String title);

        void findCommunityVideoUrlError(String msg);

        /**
         * Carries no title, unlike the community lookup, because a tweet lookup only takes an id.
         */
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

        void setPageType(PageType pageType);

        PageType getPageType();

        /**
         * isLoadMore true loads the next page, false the first one.
         */
        void loadData(boolean isLoadMore);

        void loadSlideWiki(String slideId);

        void findTweetVideoUrl(String tweetId);

        void findCommunityVideoUrl(String contentId, int contentType, String title);

        /**
         * Here isFollower is the current state, the opposite of the value followSuccess reports
         * back.
         */
        void follow(String userId, boolean isFollower);

    }

    /**
     * Pages count from 1.
     */
    interface Model extends BaseModel {

        void searchOfficial(String keyword, int page, OnLoadDataListener<List<NSearchOfficialContentBean>> listener);

        void searchCommunity(String keyword, int page, OnLoadDataListener<List<NWorkBean>> listener);

        void searchSlide(String keyword, int page, OnLoadDataListener<List<NSlideBean>> listener);

        void searchUser(String keyword, int page, OnLoadDataListener<List<NSearchUserContentBean>> listener);

    }

}
