/*
 * Defines the MVP contract for the feedback screen. The presenter takes the text and an optional
 * list of image paths, and the model makes the network calls and reports back through
 * OnLoadDataListener callbacks. The view receives the feedback list, the text send result and the
 * result of each image upload. UploadResult carries one image through compression and upload,
 * recording its list index, both paths and the outcome.
 */
package com.belrorel.tipscope.mvp.fun.feedback;

import android.text.TextUtils;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.user.NFeedbackBean;

import java.util.List;

public interface FeedbackContract {
    interface View extends BaseView {

        void loadFeedbackListError(String msg);

        void loadFeedbackListSuccess(List<NFeedbackBean> feedbackBeans);

        /**
         * The presenter passes isBack false when image uploads follow the text and true when there
         * are no images.
         */
        void sendFeedbackSuccess(String msg, boolean isBack);

        void sendFeedbackError(String msg);

        void sendFeedbackImagesComplete(List<FeedbackContract.UploadResult> uploadResultList);

        void sendFeedbackImagesSingleComplete(FeedbackContract.UploadResult result);
    }

    interface Model extends BaseModel {

        void loadFeedbackList(OnLoadDataListener<List<NFeedbackBean>> onLoadFinishListener);

        void sendFeedback(String content, OnLoadDataListener<NBaseBean> onLoadFinishListener);

        void sendFeedbackImage(String imagePath, OnLoadDataListener<NBaseBean> onLoadFinishListener);
    }

    interface Presenter extends BasePresenter {

        void loadFeedbackList();

        void sendFeedback(String content, List<String> imgPathList);

    }

    /**
     * Mutable per-image record filled in by the presenter: it is created with the list index and
     * source path, may be given a compressed path before upload, and is then marked successful or
     * given an error message when its upload reports back.
     */
    class UploadResult {
        private int position;
        private String pathOrigin;
        private String pathCompress;
        /**
         * Stays false until an upload callback sets it, so a record whose upload never reports
         * back reads as failed.
         */
        private boolean isSuccess = false;
        private String error;

        public UploadResult(int position, String path) {
            this.position = position;
            this.pathOrigin = path;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public String getPathOrigin() {
            return pathOrigin;
        }

        public void setPathOrigin(String pathOrigin) {
            this.pathOrigin = pathOrigin;
        }

        public String getPathCompress() {
            // Falls back to the original path when no compressed path is set or it is empty; for
            // example, with pathCompress null and pathOrigin "a.png" it returns "a.png".
            return TextUtils.isEmpty(pathCompress) ? pathOrigin : pathCompress;
        }

        public void setPathCompress(String pathCompress) {
            this.pathCompress = pathCompress;
        }

        public boolean isSuccess() {
            return isSuccess;
        }

        public void setSuccess(boolean success) {
            isSuccess = success;
        }

        public String getError() {
            return error;
        }

        public void setError(String error) {
            this.error = error;
        }
    }
}
