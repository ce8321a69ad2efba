package com.belrorel.tipscope.mvp.com;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.NFindVideoPlayUrlBean;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.net.models.home.NGetVersionBean;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;
import com.belrorel.tipscope.net.models.home.NSelectionBean;

import java.util.List;

/**
 * Calls many screens share. A ComContract.View gets every result through actionSuccess or
 * actionError with the integer code of the call that made it.
 */
public interface ComContract {

    interface View extends BaseView {

        void actionSuccess(Object data, int code);

        void actionError(String msg, int code);

    }

    interface Presenter extends BasePresenter {

        void loadLatestVersion();

        void loadOfficialSelections();

        void loadFeaturedVideos();

        void loadRecommendUsers();

        void loadBlacklist();

        void blacklist(String userId, boolean inAlready);

        void follow(String userId, boolean flag);

        void findTweetVideoUrl(String tweetId);

        void logout();

        void accountCancellation();

    }

    interface Model extends BaseModel {

        void loadLatestVersion(OnLoadDataListener<NGetVersionBean> listener);

        /**
         * Success carries the text that was checked.
         */
        void checkSensitiveWord(String text, OnLoadDataListener<String> listener);

        /**
         * Success carries the verify token the code is checked against.
         */
        void sendSMS(String mobile, int type, OnLoadDataListener<String> listener);

        void findCommunityVideoUrl(String contentId, OnLoadDataListener<NFindVideoPlayUrlBean> listener);

        void findTweetVideoUrl(String tweetId, OnLoadDataListener<NFindVideoPlayUrlBean> listener);

        void loadOfficialSelections(OnLoadDataListener<List<NSelectionBean>> listener);

        void loadFeaturedVideos(OnLoadDataListener<List<NFeaturedVideoBean>> listener);

        void loadRecommendUsers(OnLoadDataListener<List<NRecommendUserBean>> listener);

        void logout(OnLoadDataListener<NBaseBean> listener);

        void accountCancellation(OnLoadDataListener<NBaseBean> listener);

    }

    /**
     * Hands a load to a ComContract.View: the view's loading is shown on Pre and hidden on Done,
     * the data goes to actionSuccess and the message to actionError, both with the code.
     */
    class ComLoadDataListener<T> implements OnLoadDataListener<T> {

        private View view;
        private int code;

        private ComLoadDataListener(View view, int code) {
            this.view = view;
            this.code = code;
        }

        @Override
        public void onLoadDataPre() {
            view.showLoading(IApp.getResString(R.string.text_loading));
        }

        @Override
        public void onLoadDataDone() {
            view.dismissLoading();
        }

        @Override
        public void onLoadDataSuccess(T data) {
            view.actionSuccess(data, code);
        }

        @Override
        public void onLoadDataError(String msg) {
            view.actionError(msg, code);
        }

        public static class Builder<T> {
            private View view;
            private int code;

            public Builder(View view, int code) {
                this.view = view;
                this.code = code;
            }

            /**
             * The data type follows the listener the model asks for.
             */
            public <E> ComLoadDataListener<E> build() {
                return new ComLoadDataListener<>(view, code);
            }
        }
    }

}
