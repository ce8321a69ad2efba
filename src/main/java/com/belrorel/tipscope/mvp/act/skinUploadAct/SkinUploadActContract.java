/*
 * Defines how the skin-photo upload screen's parts talk. The presenter takes body-part selection
 * and upload requests, the view gets each outcome as a success or error callback, and the model
 * performs the upload through a String listener.
 */
package com.belrorel.tipscope.mvp.act.skinUploadAct;

import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

public interface SkinUploadActContract {
    interface Presenter extends BasePresenter {
        void selectBodyPartForUpload();
        void uploadEventSkinPhoto(String imgPath, String description, String type);
    }

    interface View extends BaseView {
        void selectBodyPartComplete(String bodyPart);
        void selectBodyPartError(String error);
        void uploadEventSkinPhotoSuccess();
        void uploadEventSkinPhotoError(String error);
    }

    interface Model extends BaseModel {
        /**
         * SkinUploadActModel reports success with an empty string, so only the fact that the
         * success callback fired carries meaning.
         */
        void uploadEventSkinPhoto(String imgPath, String description, String type, OnLoadDataListener<String> listener);
    }
}
