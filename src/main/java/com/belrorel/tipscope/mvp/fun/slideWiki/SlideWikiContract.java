/*
 * Declares the slide lookup feature as three roles: a View that receives results, a Presenter that
 * the screen drives, and a Model that performs the network calls. The Model reports each result to
 * an OnLoadDataListener, and the Presenter turns those results into View callbacks. For the list
 * calls, the isAdd flag separates appending the next page from a fresh reload.
 */
package com.belrorel.tipscope.mvp.fun.slideWiki;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.net.models.slide.NSlideRecognizeBean;
import com.belrorel.tipscope.net.models.slide.NSlideUploadBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiBean;
import com.belrorel.tipscope.net.models.slide.NSlideWikiContentBean;

import java.util.List;

public interface SlideWikiContract {

    interface View extends BaseView {
        void uploadPicSuccess(String url);

        void uploadPicError(String errorMsg);

        void recognizeUploadedPicComplete(NSlideWikiContentBean data);

        void recognizeUploadedPicError(String errorMsg);

        void loadSlideWikiSuccess(NSlideWikiContentBean data);

        void loadSlideWikiError(String errorMsg);

        /**
         * The isAdd flag matches the one passed to Presenter.listSlideWiki, so the view knows
         * whether to append the list or replace it.
         */
        void listSlideWikiSuccess(List<NSlideBean> list, boolean isAdd);

        void listSlideWikiError(String errorMsg, boolean isAdd);

        /**
         * Receives the rank value returned by the learn call, which may be 0.
         */
        void learnComplete(int addExperience);

    }

    interface Presenter extends BasePresenter {
        void setKeyword(String keyword);

        String getKeyword();

        void uploadPic(String imgPath);

        void recognizeUploadedPic(String url);

        void loadSlideWiki(String id);

        /**
         * When isAdd is true the next page is requested; when false, paging restarts from page 1.
         */
        void listSlideWiki(boolean isAdd);

        void learnStart();

        void learnCancel();

    }

    interface Model extends BaseModel {
        void uploadPic(String url, OnLoadDataListener<NSlideUploadBean> listener);

        void recognizeUploadedPic(String url, OnLoadDataListener<NSlideRecognizeBean> listener);

        void loadSlideWiki(String url, OnLoadDataListener<NSlideWikiBean> listener);

        void listSlideWiki(String keyword, int page, OnLoadDataListener<List<NSlideBean>> listener);

    }
}
