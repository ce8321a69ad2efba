/*
 * Declares the private-message screen's contract: sending text and images to a target, and loading
 * that target's unread and read messages. UploadResult carries the outcome of one image upload:
 * its position, original and compressed paths, a success flag and an error. The view has callbacks
 * both for a single result and for the full list of results.
 */
package com.belrorel.tipscope.mvp.act.privateMessageAct;

import android.text.TextUtils;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;
import com.belrorel.tipscope.net.models.message.NPrivateMessageReadBean;
import com.belrorel.tipscope.net.models.message.NPrivateMessageUnreadBean;

import java.util.List;

public interface PrivateMessageActContract {

    /**
     * Starts unsuccessful, with no compressed path and no error; the position and original path
     * come from the constructor.
     */
    class UploadResult{
        private int position;
        private String pathOrigin;
        private String pathCompress;
        private boolean isSuccess=false;
        private String error;

        public UploadResult(int position, String pathOrigin) {
            this.position = position;
            this.pathOrigin = pathOrigin;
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

        /**
         * TextUtils.isEmpty treats both null and an empty string as missing. For example, before
         * any setPathCompress call, or after setPathCompress(""), the original path is returned.
         */
        public String getPathCompress() {
            if(TextUtils.isEmpty(pathCompress)){
                //no compressed path, fall back to the original one
                return pathOrigin;
            }else{
                return pathCompress;
            }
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

    interface View extends BaseView {
        void sendTextSuccess(String text);

        void sendTextError(String error);

        void sendImagesSingleComplete(UploadResult uploadResult);

        /**
         * Receives all results together, so each one's isSuccess and error tell which images
         * failed.
         */
        void sendImagesComplete(List<UploadResult> results);

        void sendImagesError(String error);

        void loadUnreadPrivateMessageSuccess(NPrivateMessageUnreadBean data);

        void loadUnreadPrivateMessageError(String error);

        void loadReadPrivateMessageSuccess(NPrivateMessageReadBean data);

        void loadReadPrivateMessageError(String error);
    }

    interface Presenter extends BasePresenter {
        void sendText(String targetId,String content);

        void sendImages(String targetId, List<String> paths,boolean isGallery);

        void loadUnreadPrivateMessage(String targetId);

        void loadReadPrivateMessage(String targetId);
    }

    /**
     * Declares only the two loads; sending text and images is not part of this model interface.
     */
    interface Model extends BaseModel {
        void loadUnreadPrivateMessage(String targetId,OnLoadDataListener<NPrivateMessageUnreadBean> listener);

        void loadReadPrivateMessage(String targetId,OnLoadDataListener<NPrivateMessageReadBean> listener);
    }
}
