package com.belrorel.tipscope.mvp.fun.camera;

import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.standard.CameraView;
import com.belrorel.tipscope.mvp.base.BaseModel;
import com.belrorel.tipscope.mvp.base.BasePresenter;
import com.belrorel.tipscope.mvp.base.BaseView;

/**
 * The phone camera screens (CameraMainAct, CameraPostAct). The presenter runs the screen's
 * CameraView and tells the screen what came of a shot or a recording.
 */
public interface CameraContract {
    interface Model extends BaseModel {
    }

    interface View extends BaseView {
        CameraView onBindCameraView();

        /**
         * The ruler drawn onto photos while shown; null on a screen without one.
         */
        RulerView onBindRulerView();

        boolean isRulerShow();

        void onPreviewPrepared();

        void onZoomChanged(float zoom);

        void onCountingDown(int second);

        void onTakePhotoSuccess(String path);

        void onTakePhotoFail();

        void onRecordStart();

        void onRecordTime(int second);

        void onRecordSuccess(String path);

        void onRecordFail();
    }

    interface Presenter extends BasePresenter {
        /**
         * Binds the screen's CameraView; call once its views exist.
         */
        void onViewCreated();

        void onResume();

        void onPause();

        void onDestroy();

        void takePhoto();

        void startRecord(int timeLapseRate);

        void stopRecord();

        boolean isRecording();
    }
}
