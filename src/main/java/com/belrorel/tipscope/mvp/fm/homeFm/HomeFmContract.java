/*
 * Contract for the home fragment. The view receives home data, banner and community results
 * through paired success and error callbacks. The model offers a network and a cached variant of
 * each load, and the presenter's init methods try the cache before its load methods go to the
 * network.
 */
package com.belrorel.tipscope.mvp.fm.homeFm;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.home.NBannerBean;
import com.belrorel.tipscope.net.models.home.NHomeDataBean;

import java.util.List;

public interface HomeFmContract {
    interface View extends BaseView {
        void loadHomeDataSuccess(NHomeDataBean bean);
        void loadHomeDataError(String msg);

        void loadHomeBannerSuccess(List<NBannerBean> bannerList);
        void loadHomeBannerError(String msg);

        /**
         * Community
         * */
        void followSuccess(String userId, boolean isFollow);
        void followError(String msg);
        void findCommunityVideoUrlSuccess(String url, String title);
        void findCommunityVideoUrlError(String msg);
    }

    interface Model extends BaseModel {
        /**
         * Net loads report through the listener when the request completes, while the local
         * variants read the on-device cache and answer with success or error.
         */
        void loadHomeDataNet(OnLoadDataListener<NHomeDataBean> listener);
        void loadHomeDataLocal(OnLoadDataListener<NHomeDataBean> listener);

        void loadHomeBannerNet(OnLoadDataListener<List<NBannerBean>> listener);
        void loadHomeBannerLocal(OnLoadDataListener<List<NBannerBean>> listener);
    }

    interface Presenter extends BasePresenter{
        void initHomeData();
        void loadHomeData();

        void initHomeBanner();
        void loadHomeBanner();
        /**
         * Community
         * */
        void follow(String userId, boolean isFollow);
        /**
         * type decides whether a lookup is attempted at all, and title is handed back unchanged
         * with the resulting URL.
         */
        void findCommunityVideoUrl(String tweetId, int type, String title);
    }
}
