/*
 * Routes the camera layout's events to an ML camera preview and the controller it exposes, then
 * turns the controller's callbacks into layout updates, messages, vibration and sounds.
 * onViewCreated must run first, because it fills exCamLayout, cameraView and controller, and every
 * lifecycle, action and callback method reads them. User actions travel through
 * onProcessCameraAction or the tele focus handlers to the presenter's own methods and then to the
 * controller. Each capture gets a fresh output path from OutputUtil. The results come back through
 * the start, progress, success, fail and state callbacks, which set the layout's running flag, its
 * timers and the loading dialog.
 */
package com.belrorel.tipscope.mvp.fun.mlCamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Size;

import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraPhotographListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraStackAvgListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraTLRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnScreenRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnTeleAFListener;
import com.belrorel.cvgccamera.sdk.common.core.BaseCameraController;
import com.belrorel.cvgccamera.sdk.molink.core.MlCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.excam.ExCamSP;
import com.belrorel.tipscope.camera.utils.CameraSound;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.utils.WatermarkTool;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.excam.base.ExCamAdjustLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamResolutionRvAdapter;
import com.belrorel.tipscope.ui.dialog.ExCamLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges the camera layout's user events to the ML camera (MlCameraView and its controller) and
 * turns their callbacks back into layout updates, as UsbCameraPresenter does for the USB camera.
 * The ML camera takes no image parameters, so its adjust and control panels stay unavailable and
 * their events change nothing; it has sizes to choose from. One instance serves one Activity.
 */
public class MlCameraPresenter implements MlCameraContract.Presenter, ExCamLayout.OnExCamLayoutListener,
        MlCameraView.OnControlListener, OnTeleAFListener,
        OnCameraPhotographListener, OnCameraStackAvgListener, OnCameraRecordListener, OnCameraTLRecordListener, OnScreenRecordListener {

    private MlCameraContract.Model mlCameraModel;
    private MlCameraContract.View mlCameraView;

    /**
     * The view itself, cast in the constructor. It is used to read preferences, it owns the
     * dialog, vibrator and sound, and it posts tele AF updates to the UI thread.
     */
    private Activity activity;
    /**
     * exCamLayout, cameraView and controller stay null until onViewCreated sets them, so no other
     * method may run before it.
     */
    private ExCamLayout exCamLayout;
    private MlCameraView cameraView;
    private BaseCameraController controller;

    /**
     * Shown only while stack averaging runs. It closes on cancel or error, and on success it turns
     * into the result message.
     */
    private ExCamLoadingDialog loadingDialog;

    private Vibrator vibrator;
    private CameraSound cameraSound;

    /**
     * The view must be an Activity; the loading dialog, vibrator and sound all use it.
     */
    public MlCameraPresenter(MlCameraContract.View mlCameraView, MlCameraContract.Model mlCameraModel) {
        this.mlCameraView = mlCameraView;
        this.mlCameraModel = mlCameraModel;
        // A view that is not an Activity throws ClassCastException here, before the dialog,
        // vibrator or sound are created.
        this.activity = (Activity) mlCameraView;
        this.loadingDialog = new ExCamLoadingDialog(activity);

        vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
        cameraSound = new CameraSound(activity);
    }

    private void startVibration() {
        // The preference is read on every call, so switching vibration off applies to the very
        // next capture. The pulse lasts 200 ms.
        if (ExCamSP.getEditor(activity).isVibrationOpen()) {
            vibrator.vibrate(200);
        }
    }

    private void playCameraSound(CameraSound.SoundType soundType) {
        // Uses the same per-call preference check as startVibration, here for the shutter and
        // record sounds.
        if (ExCamSP.getEditor(activity).isSoundOpen()) {
            cameraSound.playSound(soundType);
        }
    }


    @Override
    public void onViewCreated() {
        exCamLayout = mlCameraView.onBindExCamLayout();
        // From here on, every button, size pick and slider of the layout is delivered to this
        // presenter.
        exCamLayout.setOnExCamLayoutListener(this);
        // Every listener is set before any lifecycle callback can start the preview.
        cameraView = (MlCameraView) exCamLayout.getCameraPreview();
        cameraView.setOnControlListener(this);
        // The controller is taken from the preview rather than built here. Every listener below
        // points back at this presenter.
        controller = cameraView.getController();
        controller.setOnTeleAFListener(this);
        controller.setOnCameraPhotographListener(this);
        controller.setOnCameraRecordListener(this);
        controller.setOnCameraTLRecordListener(this);
        controller.setOnCameraStackAvgListener(this);
        controller.setOnScreenRecordListener(this);
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        // Paired with onPause, so the preview runs only while the screen is in front.
        cameraView.startPreview();
    }

    @Override
    public void onPause() {
        // Only screen recording is stopped on pause. A video, time-lapse or stack average that is
        // still running is not touched here.
        if (controller.getCurActionState() == ActionState.ScreenRecording) {
            stopScreenRecord();
        }
        cameraView.stopPreview();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The preview is released only here, not in onStop, so it survives a pause and resume.
        cameraView.release();
    }

    @Override
    public void updateResolution(int width, int height) {
        // A size change is accepted only in the Normal state. A request made while a photo,
        // recording, time-lapse, stack average or screen recording runs is dropped without a
        // message.
        if (controller.getCurActionState() == ActionState.Normal) {
            cameraView.updateResolution(width, height);
            // Rebuilding the list from the camera makes the highlighted entry follow the size the
            // camera actually reports.
            resetResolutionLayout();
        }
    }

    @Override
    public void takePhoto() {
        // Each photo gets a new random path. The outcome arrives through onTakePhotoSuccess or
        // onTakePhotoFail.
        controller.takePhoto(OutputUtil.getRandomPicPath());
    }

    @Override
    public void startRecord() {
        controller.startRecord(OutputUtil.getRandomVideoPath());
    }

    @Override
    public void stopRecord() {
        controller.stopRecord();
    }

    @Override
    public void startTLRecord() {
        // The time-lapse rate is read from the layout at the moment recording starts.
        controller.startTLRecord(OutputUtil.getRandomVideoPath(), exCamLayout.getTimeLapseRate());
    }

    @Override
    public void stopTLRecord() {
        controller.stopTLRecord();
    }

    @Override
    public void startStackAvg() {
        // The averaged image goes to a fresh picture path. The loading dialog opened in
        // onStackAvgStart covers the wait.
        controller.startStackAvg(OutputUtil.getRandomPicPath());
    }

    @Override
    public void cancelStackAvg() {
        // Cancellation comes back through onStackAvgCancel, which closes the dialog.
        controller.cancelStackAvg();
    }

    @Override
    public void startTeleAF() {
        controller.startTeleAF();
    }

    @Override
    public void stopTeleAF() {
        controller.stopTeleAF();
    }

    @Override
    public void startTeleFocus(boolean focusPositive) {
        controller.startTeleFocus(focusPositive);
    }

    @Override
    public void stopTeleFocus(boolean focusPositive) {
        controller.stopTeleFocus(focusPositive);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onProcessPageAction(ExCamLayout.PageAction action) {
        // Page actions go to the view unchanged, and the presenter keeps no state for them.
        mlCameraView.onProcessPageAction(action);
    }

    @Override
    public void onProcessCameraAction(ExCamLayout.CameraAction action) {
        // Each stop action maps to the matching stop call, and StopStackAvg cancels rather than
        // finishes. An action not listed here does nothing.
        switch (action) {
            case TakePhoto:
                takePhoto();
                break;
            case StartRecord:
                startRecord();
                break;
            case StopRecord:
                stopRecord();
                break;
            case StartTLRecord:
                startTLRecord();
                break;
            case StopTLRecord:
                stopTLRecord();
                break;
            case StartStackAvg:
                startStackAvg();
                break;
            case StopStackAvg:
                cancelStackAvg();
                break;
            case StartScreenRecord:
                startScreenRecord();
                break;
            case StopScreenRecord:
                stopScreenRecord();
                break;

        }
    }

    @Override
    public void onResolutionUpdate(int width, int height) {
        // Takes the same path as a direct call, so the Normal-state rule of updateResolution also
        // applies to picks from the layout's size list.
        updateResolution(width, height);
    }

    @Override
    public void onControlAutoUpdate(ExCamLayout.ControlMode controlMode, boolean isAuto) {

    }

    @Override
    public void onControlValueUpdate(ExCamLayout.ControlMode controlMode, int percent) {

    }

    @Override
    public void onAdjustValueUpdate(ExCamLayout.AdjustMode adjustMode, int percent) {

    }

    @Override
    public void onAdjustValueReset(ExCamLayout.AdjustMode adjustMode) {

    }

    @Override
    public void onAdjustAutoUpdate(ExCamLayout.AdjustMode adjustMode, boolean isAuto) {

    }

    @Override
    public void onTeleFocusStart(boolean focusUp) {
        // Focus and auto-focus events from the layout reach the controller through the presenter's
        // own methods, with the direction flag passed through unchanged.
        startTeleFocus(focusUp);
    }

    @Override
    public void onTeleFocusStop(boolean focusUp) {
        stopTeleFocus(focusUp);
    }

    @Override
    public void onTeleAutoFocusStart() {
        startTeleAF();
    }

    @Override
    public void onTeleAutoFocusStop() {
        stopTeleAF();
    }

    /**
     * The camera came: its sizes are offered, and the parameter panels stay unavailable.
     */
    @Override
    public void onConnect() {
        exCamLayout.setAvailable(true);
        resetResolutionLayout();
        exCamLayout.setExposureAvailable(false);
        // Every adjust type is marked unavailable first, and the panel is redrawn only once, after
        // all the flags are set.
        for (ExCamAdjustLayout.AdjustType type : ExCamAdjustLayout.AdjustType.values()) {
            exCamLayout.setGraphAdjustAvailable(type, false);
        }
        exCamLayout.refreshGraphAdjustLayout();
    }

    /**
     * Losing the camera ends the capture running on its frames, as unplugging the USB camera
     * does.
     */
    @Override
    public void onDisconnect() {
        exCamLayout.setAvailable(false);
        // Photographing and ScreenRecording have no case, so a photo or screen recording in
        // progress is not stopped by the disconnect.
        switch (controller.getCurActionState()) {
            case Recording:
                stopRecord();
                break;
            case TLRecording:
                stopTLRecord();
                break;
            case StackAvgRunning:
                cancelStackAvg();
                break;
        }
    }

    @Override
    public void onPreviewStart() {
        // The fps label is hidden both when the preview starts and when it stops.
        exCamLayout.switchFpsTextViewShow(false);
    }

    @Override
    public void onPreviewStop() {
        exCamLayout.switchFpsTextViewShow(false);
    }

    private void resetResolutionLayout() {
        // Builds one option per camera size and selects the one whose width and height both equal
        // the current size. For example, with sizes 640x480 and 1280x720 and a current size of
        // 1280x720, only the second is selected.
        List<Size> resolutionList = cameraView.getResolutionList();
        Size curResolution = cameraView.getResolution();
        // With no current size, the method returns before touching the layout, so the previous
        // list stays on screen. If no entry matches, none is selected.
        if (curResolution == null) {
            return;
        }
        List<ExCamResolutionRvAdapter.ResolutionOption> resolutionOptions = new ArrayList<ExCamResolutionRvAdapter.ResolutionOption>();
        for (int i = 0; i < resolutionList.size(); i++) {
            Size reso = resolutionList.get(i);
            ExCamResolutionRvAdapter.ResolutionOption option = new ExCamResolutionRvAdapter.ResolutionOption(reso.getWidth(), reso.getHeight());
            option.setSelected(curResolution.getWidth() == reso.getWidth() && curResolution.getHeight() == reso.getHeight());
            resolutionOptions.add(option);
        }
        exCamLayout.refreshResolutionData(resolutionOptions);
    }

    @Override
    public void onActionStateUpdate(ActionState actionState) {
        // The four capture states leave the tele AF indicator as it is. Every other state clears
        // it.
        switch (actionState) {
            case Photographing:
                break;
            case Recording:
                break;
            case TLRecording:
                break;
            case StackAvgRunning:
                break;
            default:
                exCamLayout.updateTeleAFState(false);
        }
    }

    @Override
    public void onLoadFPS(int cameraId, float fps) {
        // The camera id is ignored, and the layout shows a single fps value.
        exCamLayout.setFps(fps);
    }

    @Override
    public void onLoadFrame(Bitmap bitmap) {

    }

    @Override
    public void onTakePhotoStart() {

    }

    @Override
    public void onTakePhotoDone() {

    }

    @Override
    public void onTakePhotoSuccess(String filePath) {
        // Vibration and sound come first, before any watermark work.
        startVibration();
        playCameraSound(CameraSound.SoundType.TakePhoto);

        RulerView rulerView = exCamLayout.getRulerView();
        // The ruler is drawn into the photo only when it is shown, the ruler view exists and the
        // calibration watermark preference is on.
        boolean isAppendWatermark = exCamLayout.isRulerShow()
                && rulerView != null
                && ExCamSP.getEditor(activity).isAddCalibrationWatermark();

        float zoom = 1f;
        float rate = 1f;
        if (rulerView != null) {
            // rate scales ruler pixels to preview pixels. For example, a 1080-pixel-wide preview
            // over a 540-pixel-wide ruler gives 2.
            rate = (float) exCamLayout.getCameraPreview().getMeasuredWidth() / rulerView.getMeasuredWidth();
            zoom = exCamLayout.getCameraPreview().getTransformInfo().getZoom();
            // While the watermark is made, the preview listener is detached and the ruler length
            // is set from the default preview width times the ruler ratio. onSkip and onDone
            // reattach the layout and restore the saved zoom.
            exCamLayout.getCameraPreview().setOnExCamPreviewListener(null);
            rulerView.setLength(exCamLayout.getCameraPreview().getTransformInfo().getDefaultPreviewWidth() * exCamLayout.getRulerRatio());
        }

        // A final copy for the anonymous listener. With no ruler view it stays 1, so the preview
        // zoom is set to 1 when the work ends.
        float finalZoom = zoom;
        new WatermarkTool.Builder(activity, filePath)
                .addRuler(isAppendWatermark, exCamLayout.getRulerView(), rate)
                .build()
                .work(new WatermarkTool.OnAddWatermarkListener() {
                    @Override
                    public void onSkip() {
                        mlCameraView.showMessage(IApp.getResString(R.string.text_success)
                                + " : "
                                + filePath);
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(exCamLayout);
                        exCamLayout.getCameraPreview().getTransformInfo().setZoom(finalZoom);
                    }

                    @Override
                    public void onStart() {
                        // Repeats the detach and ruler-length step when the tool reports that it
                        // has started.
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(null);
                        exCamLayout.getRulerView().setLength(
                                exCamLayout.getCameraPreview().getTransformInfo().getDefaultPreviewWidth() * exCamLayout.getRulerRatio());
                    }

                    @Override
                    public void onDone(String filepath, WatermarkTool.Result result) {
                        // The message shows the photo's own path, not the filepath that the tool
                        // passes back.
                        mlCameraView.showMessage(IApp.getResString(R.string.text_success)
                                + " : "
                                + filePath);
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(exCamLayout);
                        exCamLayout.getCameraPreview().getTransformInfo().setZoom(finalZoom);
                    }
                });
    }


    @Override
    public void onTakePhotoFail() {
        mlCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onRecordStartSuccess() {
        // Sets the running flag and zeroes the timer, which onRecordProgress then advances in
        // whole seconds.
        exCamLayout.updateModeActionRunning(true);

        startVibration();
        playCameraSound(CameraSound.SoundType.StartRecord);

        mlCameraView.showMessage(IApp.getResString(R.string.text_start));
        exCamLayout.setRecordTime(0);
    }

    @Override
    public void onRecordStartFail() {
        // Every fail, success and cancel callback clears the running flag that the start callbacks
        // set.
        exCamLayout.updateModeActionRunning(false);
        mlCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onRecordProgress(int sec) {
        exCamLayout.setRecordTime(sec);
    }

    @Override
    public void onRecordSuccess(String filePath) {
        exCamLayout.updateModeActionRunning(false);
        startVibration();
        playCameraSound(CameraSound.SoundType.StopRecord);
        mlCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        mlCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onTLRecordStartSuccess() {
        // Follows the same flow as a normal recording and shares the same record timer.
        exCamLayout.updateModeActionRunning(true);
        startVibration();
        playCameraSound(CameraSound.SoundType.StartRecord);

        mlCameraView.showMessage(IApp.getResString(R.string.text_start));
        exCamLayout.setRecordTime(0);
    }

    @Override
    public void onTLRecordStartFail() {
        exCamLayout.updateModeActionRunning(false);
        mlCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onTLRecordProgress(int sec) {
        exCamLayout.setRecordTime(sec);
    }

    @Override
    public void onTLRecordSuccess(String filePath) {
        exCamLayout.updateModeActionRunning(false);
        startVibration();
        playCameraSound(CameraSound.SoundType.StopRecord);
        mlCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onTLRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        mlCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onStackAvgStart() {
        // The dialog stays up until cancel, error or success.
        exCamLayout.updateModeActionRunning(true);
        startVibration();
        loadingDialog.showLoading(IApp.getResString(R.string.text_working));
    }

    @Override
    public void onStackAvgCancel() {
        exCamLayout.updateModeActionRunning(false);
        loadingDialog.dismiss();
        mlCameraView.showMessage(IApp.getResString(R.string.text_cancel));
    }

    @Override
    public void onStackAvgSuccess(Bitmap bitmap, String filePath) {
        exCamLayout.updateModeActionRunning(false);
        startVibration();
        // If the dialog is still open, it turns into the success message. If it was already
        // closed, a plain message is shown instead.
        if (loadingDialog.isShowing()) {
            loadingDialog.completeLoading(IApp.getResString(R.string.text_success)
                    + " : "
                    + filePath);
        } else {
            mlCameraView.showMessage(IApp.getResString(R.string.text_success)
                    + " : "
                    + filePath);
        }

    }

    @Override
    public void onStackAvgError(String filePath) {
        exCamLayout.updateModeActionRunning(false);
        loadingDialog.dismiss();
        mlCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStartTeleAF(boolean focusUp) {

        // Both tele AF callbacks post their work, so the layout is changed only on the UI thread,
        // whatever thread the controller calls from.
        activity.runOnUiThread(() -> {
            exCamLayout.updateTeleAFState(true);
            exCamLayout.switchAutoFocusingTextViewShow(true);
        });

    }

    @Override
    public void onStopTeleAF() {
        activity.runOnUiThread(() -> {
            exCamLayout.updateTeleAFState(false);
            exCamLayout.switchAutoFocusingTextViewShow(false);
        });
    }

    @Override
    public void startScreenRecord() {
        // The capture rectangle is read from the layout and set anew on each start.
        controller.setRect(exCamLayout.getSceenShootRect());
        controller.startScreenRecord(OutputUtil.getRandomVideoPath());
    }

    @Override
    public void stopScreenRecord() {
        controller.stopScreenRecord();
    }


    @Override
    public void onScreenRecordStartSuccess() {
        exCamLayout.updateModeActionRunning(true);
        startVibration();
        playCameraSound(CameraSound.SoundType.StartRecord);

        mlCameraView.showMessage(IApp.getResString(R.string.text_start));
        // Screen recording keeps its own timer, separate from the record timer.
        exCamLayout.setScreenRecordTime(0);
    }

    @Override
    public void onScreenRecordStartFail() {
        exCamLayout.updateModeActionRunning(false);
        mlCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onScreenRecordProgress(int sec) {
        exCamLayout.setScreenRecordTime(sec);
    }

    @Override
    public void onScreenRecordSuccess(String filePath) {
        exCamLayout.updateModeActionRunning(false);
        startVibration();
        playCameraSound(CameraSound.SoundType.StopRecord);
        mlCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onScreenRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        mlCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }
}
