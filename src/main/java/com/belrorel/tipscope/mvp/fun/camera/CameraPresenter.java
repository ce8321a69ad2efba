/*
 * Links a camera screen and its CameraView in both directions. The screen's lifecycle and buttons
 * call into the presenter, which forwards them to the CameraView. The CameraView reports back
 * through CameraViewCallback, and the presenter passes each event on to the screen's View methods
 * or to showMessage. onViewCreated must run first, since every camera call uses the CameraView it
 * binds, and onDestroy frees the sound player. Feedback settings and the ruler state are read from
 * CameraSetting and the View when each event arrives.
 */
package com.belrorel.tipscope.mvp.fun.camera;

import android.content.Context;
import android.os.Vibrator;
import android.util.Size;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.CameraConstant;
import com.belrorel.tipscope.camera.standard.callback.CameraViewCallback;
import com.belrorel.tipscope.camera.standard.entity.CameraSetting;
import com.belrorel.tipscope.camera.utils.CameraSound;
import com.belrorel.tipscope.camera.utils.WatermarkTool;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.standard.CameraView;

/**
 * Runs the screen's CameraView and receives its events. A shot or a recording is marked by
 * vibration and sound as CameraSetting says; a photo gets the ruler watermark when the ruler is
 * shown and the setting asks for it.
 */
public class CameraPresenter implements CameraContract.Presenter, CameraViewCallback {
    private final CameraContract.View cameraView;
    private final CameraContract.Model cameraModel;
    private final Context context;
    private final Vibrator vibrator;
    private final CameraSound cameraSound;
    /**
     * Null until onViewCreated binds it; the lifecycle, photo and record methods all call it
     * directly.
     */
    private CameraView camera;

    public CameraPresenter(CameraContract.View cameraView, CameraContract.Model cameraModel) {
        this.cameraView = cameraView;
        this.cameraModel = cameraModel;
        this.context = cameraView.getContext();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        cameraSound = new CameraSound(context);
    }

    private void notifyAction(CameraSound.SoundType soundType) {
        // Read on each event, so a settings change applies to the next shot or recording without
        // reopening the screen.
        CameraSetting setting = CameraSetting.getInstance();
        if (setting.isVibrationOpen()) {
            vibrator.vibrate(CameraConstant.DEFAULT_VIBRATION_TIME);
        }
        if (setting.isSoundOpen()) {
            cameraSound.playSound(soundType);
        }
    }

    @Override
    public void onViewCreated() {
        camera = cameraView.onBindCameraView();
        camera.setCameraViewCallback(this);
    }

    @Override
    public void onResume() {
        camera.onResume();
        // Settings are applied after the camera resumes, so changes made while the screen was away
        // take effect on return.
        camera.applySetting();
    }

    @Override
    public void onPause() {
        camera.onPause();
    }

    @Override
    public void onDestroy() {
        // Only the sound player is released here; the CameraView itself is paused through onPause.
        cameraSound.release();
    }

    @Override
    public void takePhoto() {
        // A press during the self-timer countdown is dropped, not queued, so one countdown gives
        // one photo.
        if (!camera.isCountingDown()) {
            camera.takePhoto();
        }
    }

    @Override
    public void startRecord(int timeLapseRate) {
        camera.startRecord(timeLapseRate);
    }

    @Override
    public void stopRecord() {
        camera.stopRecord();
    }

    @Override
    public boolean isRecording() {
        return camera.isRecording();
    }

    //---------------------------------------------- CameraViewCallback ----------------------------------------------//

    @Override
    public void onZoomChanged(float ratio) {
        cameraView.onZoomChanged(ratio);
    }

    @Override
    public void onRatioUnavailable(String ratio) {
        // The unavailable ratio fills the format argument of the message resource.
        cameraView.showMessage(context.getString(R.string.text_ratio_unavailable, ratio));
    }

    @Override
    public void onPreviewPrepared() {
        cameraView.onPreviewPrepared();
    }

    @Override
    public void onPreviewResize(Size previewSize) {
    }

    @Override
    public void onPreviewFail() {
        cameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onCameraError(String errorMsg, Exception e) {
        cameraView.showMessage(errorMsg);
    }

    @Override
    public void onTakePhotoFail() {
        cameraView.onTakePhotoFail();
    }

    @Override
    public void onTakePhotoSuccess(String path, float watermarkRatio) {
        // Feedback plays before the watermark step, so the shutter is marked however long
        // watermarking takes.
        notifyAction(CameraSound.SoundType.TakePhoto);
        RulerView rulerView = cameraView.onBindRulerView();
        // All three must hold: the ruler is shown, a ruler view exists (null on a screen without
        // one), and the setting asks for the watermark; otherwise addRuler gets false.
        boolean isAppendWatermark = cameraView.isRulerShow()
                && rulerView != null
                && CameraSetting.getInstance().isAddRulerWaterMark();
        new WatermarkTool.Builder(context, path)
                .addRuler(isAppendWatermark, rulerView, watermarkRatio)
                .build()
                .work(new WatermarkTool.OnAddWatermarkListener() {
                    @Override
                    public void onSkip() {
                        // When the watermark is skipped, the view gets the path the camera
                        // reported.
                        cameraView.onTakePhotoSuccess(path);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onDone(String filepath, WatermarkTool.Result result) {
                        // The view is told with the camera's path, not the filepath given here,
                        // and the Result is not checked.
                        cameraView.onTakePhotoSuccess(path);
                    }
                });
    }

    @Override
    public void onStartRecordSuccess() {
        notifyAction(CameraSound.SoundType.StartRecord);
        cameraView.onRecordStart();
    }

    @Override
    public void onStartRecordFail() {
        cameraView.onRecordFail();
    }

    @Override
    public void onRecordSuccess(String path, boolean exceedsMaxTime) {
        // exceedsMaxTime is not passed on, so a recording stopped at the time limit is reported
        // like any other.
        notifyAction(CameraSound.SoundType.StopRecord);
        cameraView.onRecordSuccess(path);
    }

    @Override
    public void onRecordFail() {
        cameraView.onRecordFail();
    }

    @Override
    public void onFocusSuccess() {
    }

    @Override
    public void onRecordTimer(int time) {
        // The elapsed time arrives from CameraView already counted, and it is forwarded as is for
        // the screen's timer.
        cameraView.onRecordTime(time);
    }

    @Override
    public void onPhotographCountingDown(int time) {
        cameraView.onCountingDown(time);
    }

    @Override
    public void onShowMessage(String msg) {
        cameraView.showMessage(msg);
    }

    @Override
    public void onLoadConfigError(String errorMsg, Exception e) {
        cameraView.showMessage(errorMsg);
    }
}
