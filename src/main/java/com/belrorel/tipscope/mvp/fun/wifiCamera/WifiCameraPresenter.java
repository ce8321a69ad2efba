/*
 * Connects the camera layout to a Wi-Fi camera through a WifiCameraController built in
 * onViewCreated. onViewCreated must run before onStart, onResume or any event, because they all
 * read the controller and the layout. Each onStart asks the controller for the camera's
 * configuration, which comes back through onParamUpdate or onLoadConfigError. onParamUpdate fills
 * the size list, brightness bar, control sliders and adjust panel from getParamConfig, and any
 * parameter whose config is null has its control left alone or marked unavailable. Slider and
 * switch events are written to the camera by parameter name with setParamPercent, setParam or
 * setAuto. Capture actions get fresh output paths, and their callbacks drive the running flag,
 * timers, dialog, vibration and sound.
 */
package com.belrorel.tipscope.mvp.fun.wifiCamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Vibrator;

import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraPhotographListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraStackAvgListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraTLRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnScreenRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnTeleAFListener;
import com.belrorel.cvgccamera.sdk.wifi.WifiCameraState;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraController;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraView;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraParam;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraResolution;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.excam.ExCamSP;
import com.belrorel.tipscope.camera.utils.CameraSound;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.utils.WatermarkTool;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.excam.base.ExCamAdjustLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamPortraitLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamResolutionRvAdapter;
import com.belrorel.tipscope.ui.dialog.ExCamLoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges the camera layout's user events to WifiCameraController and turns the controller's
 * callbacks back into layout updates, as UsbCameraPresenter does for the USB camera. The Wi-Fi
 * camera's parameters map a slider's percent linearly onto their range; the camera's
 * configuration (its sizes and parameters) is loaded each time the screen starts. One instance
 * serves one Activity.
 */
public class WifiCameraPresenter implements WifiCameraContract.Presenter, ExCamLayout.OnExCamLayoutListener,
        WifiCameraController.OnControlListener, OnTeleAFListener,
        OnCameraPhotographListener, OnCameraStackAvgListener, OnCameraRecordListener, OnCameraTLRecordListener, OnScreenRecordListener {

    // Values written to the "ExposureMode" parameter
    private final static int EXPOSURE_MODE_AUTO = 8;
    private final static int EXPOSURE_MODE_MANUAL = 1;

    private WifiCameraContract.Model wifiCameraModel;
    private WifiCameraContract.View wifiCameraView;

    /**
     * The view itself, cast in the constructor. It reads preferences, owns the dialog, vibrator
     * and sound, and posts tele AF updates to the UI thread.
     */
    private Activity activity;
    /**
     * exCamLayout and controller stay null until onViewCreated, so no lifecycle or event method
     * may run before it.
     */
    private ExCamLayout exCamLayout;
    /**
     * Built in onViewCreated over the layout's preview. The presenter owns it and releases it in
     * onDestroy.
     */
    private WifiCameraController controller;

    private ExCamLoadingDialog loadingDialog;

    private Vibrator vibrator;
    private CameraSound cameraSound;

    /**
     * The view must be an Activity; the loading dialog, vibrator and sound all use it.
     */
    public WifiCameraPresenter(WifiCameraContract.View wifiCameraView, WifiCameraContract.Model wifiCameraModel) {
        this.wifiCameraView = wifiCameraView;
        this.wifiCameraModel = wifiCameraModel;
        // A view that is not an Activity throws ClassCastException here.
        this.activity = (Activity) wifiCameraView;
        this.loadingDialog = new ExCamLoadingDialog(activity);

        vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
        cameraSound = new CameraSound(activity);
    }

    private void startVibration() {
        // The preference is read on every call, so switching it off applies at once. Each pulse
        // lasts 200 ms.
        if (ExCamSP.getEditor(activity).isVibrationOpen()) {
            vibrator.vibrate(200);
        }
    }

    private void playCameraSound(CameraSound.SoundType soundType) {
        // Uses the same per-call preference check, here for the shutter and record sounds.
        if (ExCamSP.getEditor(activity).isSoundOpen()) {
            cameraSound.playSound(soundType);
        }
    }


    @Override
    public void onViewCreated() {
        exCamLayout = wifiCameraView.onBindExCamLayout();
        // From here on, every button, slider and size pick of the layout is delivered to this
        // presenter.
        exCamLayout.setOnExCamLayoutListener(this);
        // Every listener is set before any lifecycle callback can load the configuration or
        // start the stream.
        controller = new WifiCameraController(activity, (WifiCameraView) exCamLayout.getCameraPreview());
        // The cast just above throws unless the layout's preview is a WifiCameraView.
        // Configuration, Wi-Fi state and stream callbacks then come back to this presenter.
        controller.setOnControlListener(this);
        controller.setOnTeleAFListener(this);
        controller.setOnCameraPhotographListener(this);
        controller.setOnCameraRecordListener(this);
        controller.setOnCameraTLRecordListener(this);
        controller.setOnCameraStackAvgListener(this);
        controller.setOnScreenRecordListener(this);
    }

    @Override
    public void onStart() {
        // The configuration may have changed while the screen was away (another phone, the
        // camera restarted), so it is read again.
        controller.loadConfig();
    }

    @Override
    public void onResume() {
        // Paired with onPause, so the stream runs only while the screen is in front.
        controller.startPreview();
    }

    @Override
    public void onPause() {
        // Screen recording is stopped before the stream so the recording does not outlive its
        // source frames.
        if (controller.getCurActionState() == ActionState.ScreenRecording) {
            stopScreenRecord();
        }
        controller.stopPreview();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        // The controller is released only here, not in onStop, so it survives a pause and resume
        // and the config reload in onStart.
        controller.release();
    }

    @Override
    public void updateResolution(int width, int height) {
        // A size change is accepted only in the Normal state. During any capture the request is
        // dropped without a message.
        if (controller.getCurActionState() == ActionState.Normal) {
            // Only the camera is told here. In this class the size list is redrawn only by
            // onParamUpdate.
            controller.updateResolution(width, height);
        }
    }

    @Override
    public void takePhoto() {
        // Each photo gets a new random path. The result comes back through onTakePhotoSuccess or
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
        // The averaged picture goes to a fresh path, while onStackAvgStart opens the loading
        // dialog.
        controller.startStackAvg(OutputUtil.getRandomPicPath());
    }

    @Override
    public void cancelStackAvg() {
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
        // Page actions go to the view unchanged.
        wifiCameraView.onProcessPageAction(action);
    }

    @Override
    public void onProcessCameraAction(ExCamLayout.CameraAction action) {
        // Each stop action maps to its stop call, and StopStackAvg cancels the averaging. Actions
        // not listed here do nothing.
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
        // Takes the same path as a direct call, so the Normal-state rule applies to the layout's
        // size list too.
        updateResolution(width, height);
    }

    @Override
    public void onControlAutoUpdate(ExCamLayout.ControlMode controlMode, boolean isAuto) {
        // Focus and white balance toggle boolean parameters whose names end in Auto. Exposure has
        // no such flag and is switched through ExposureMode instead. Other control modes are
        // ignored.
        switch (controlMode) {
            case Focus:
                controller.setAuto("FocusAuto", isAuto);
                break;
            case WhiteBalance:
                controller.setAuto("WhiteBalanceAuto", isAuto);
                break;
            case Exposure:
                controller.setParam("ExposureMode", isAuto ? EXPOSURE_MODE_AUTO : EXPOSURE_MODE_MANUAL);
                // Only the switch to manual reloads the exposure slider, because the user is about
                // to drive it by hand.
                if (!isAuto) {
                    // With no Exposure config, the exposure control is marked unavailable.
                    // Otherwise it is refilled as manual with the camera's default and current
                    // percents.
                    WifiCameraParam.Param exposure = controller.getParamConfig("Exposure");
                    if (exposure != null) {
                        exCamLayout.setExposureAvailable(true);
                        resetControlData(ExCamLayout.ControlMode.Exposure, false, exposure);
                    } else {
                        exCamLayout.setExposureAvailable(false);
                    }
                }
                break;
        }
    }

    @Override
    public void onControlValueUpdate(ExCamLayout.ControlMode controlMode, int percent) {
        // The slider percent is passed through unchanged, and setParamPercent does the conversion
        // to the camera's value.
        switch (controlMode) {
            case Focus:
                controller.setParamPercent("Focus", percent);
                break;
            case WhiteBalance:
                controller.setParamPercent("WhiteBalance", percent);
                break;
            case Exposure:
                // Every exposure write first forces manual mode.
                controller.setParam("ExposureMode", EXPOSURE_MODE_MANUAL);
                controller.setParamPercent("Exposure", percent);
                break;
        }
    }

    @Override
    public void onAdjustValueUpdate(ExCamLayout.AdjustMode adjustMode, int percent) {
        // Most modes go straight through to the parameter of the same name. Exposure follows the
        // same manual-first rule as the control slider, and modes not listed are ignored.
        switch (adjustMode) {
            case WhiteBalance:
                controller.setParamPercent("WhiteBalance", percent);
                break;
            case Exposure:
                controller.setParam("ExposureMode", EXPOSURE_MODE_MANUAL);
                controller.setParamPercent("Exposure", percent);
                break;
            case Brightness:
                controller.setParamPercent("Brightness", percent);
                break;
            case Contrast:
                controller.setParamPercent("Contrast", percent);
                break;
            case Saturation:
                controller.setParamPercent("Saturation", percent);
                break;
            case Sharpness:
                controller.setParamPercent("Sharpness", percent);
                break;
            case Hue:
                controller.setParamPercent("Hue", percent);
                break;
            case Gain:
                controller.setParamPercent("Gain", percent);
                break;
        }
    }

    /**
     * Writes the parameter's default back to the camera and shows it.
     */
    @Override
    public void onAdjustValueReset(ExCamLayout.AdjustMode adjustMode) {
        // Only contrast, saturation, sharpness, hue and gain can be reset. Any other mode skips
        // the switch, but the panel is still redrawn.
        switch (adjustMode) {
            case Contrast:
                resetAdjustValue("Contrast", ExCamAdjustLayout.AdjustType.Contrast);
                break;
            case Saturation:
                resetAdjustValue("Saturation", ExCamAdjustLayout.AdjustType.Saturation);
                break;
            case Sharpness:
                resetAdjustValue("Sharpness", ExCamAdjustLayout.AdjustType.Sharpness);
                break;
            case Hue:
                resetAdjustValue("Hue", ExCamAdjustLayout.AdjustType.Hue);
                break;
            case Gain:
                resetAdjustValue("Gain", ExCamAdjustLayout.AdjustType.Gain);
                break;
        }
        exCamLayout.refreshGraphAdjustLayout();
    }

    private void resetAdjustValue(String name, ExCamAdjustLayout.AdjustType type) {
        // The raw default is written to the camera while the panel entry moves to the default
        // percent. A parameter with no config is disabled instead.
        WifiCameraParam.Param param = controller.getParamConfig(name);
        if (param != null) {
            controller.setParam(name, param.getDef());
            exCamLayout.setGraphAdjustAvailable(type, true);
            exCamLayout.setGraphAdjustPercent(type, param.getDefPercent());
        } else {
            exCamLayout.setGraphAdjustAvailable(type, false);
        }
    }

    @Override
    public void onAdjustAutoUpdate(ExCamLayout.AdjustMode adjustMode, boolean isAuto) {
        // Only white balance and exposure have auto switches in the adjust panel. Switching auto
        // off only writes the setting and leaves both sliders where they are.
        switch (adjustMode) {
            case WhiteBalance:
                controller.setAuto("WhiteBalanceAuto", isAuto);
                // Turning auto on also puts the slider and the camera back to the default.
                if (isAuto) {
                    resetAutoLayout(ExCamLayout.ControlMode.WhiteBalance);
                }
                break;
            case Exposure:
                controller.setParam("ExposureMode", isAuto ? EXPOSURE_MODE_AUTO : EXPOSURE_MODE_MANUAL);
                if (isAuto) {
                    resetAutoLayout(ExCamLayout.ControlMode.Exposure);
                }
                break;
        }
    }

    @Override
    public void onTeleFocusStart(boolean focusUp) {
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
     * The configuration arrived (on start, after a size change or a failed write): the layout
     * shows the camera's sizes and its current parameters; enable says whether it takes changes.
     */
    @Override
    public void onParamUpdate(WifiCameraParam wifiCameraParam, boolean enable) {
        // Order matters for the adjust panel: resetControlLayout sets its white balance and
        // exposure entries, and only the refresh at the end of resetAdjustLayout redraws them.
        exCamLayout.setAvailable(enable);
        resetResolutionLayout(wifiCameraParam.getWifiCameraResolution());
        resetBrightSeekBar();
        resetControlLayout();
        resetAdjustLayout();
    }

    @Override
    public void onLoadConfigError() {
        // Only availability changes and a fail message is shown. The size list and sliders keep
        // whatever they last displayed.
        exCamLayout.setAvailable(false);
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    /**
     * Losing the camera ends the capture running on its frames, as unplugging the USB camera
     * does.
     */
    @Override
    public void onWifiStateUpdate(WifiCameraState wifiCameraState) {
        // Only Disconnect is handled, and every other Wi-Fi state returns at once.
        if (wifiCameraState != WifiCameraState.Disconnect) {
            return;
        }
        exCamLayout.setAvailable(false);
        // Photographing and ScreenRecording have no case, so they are not stopped by the
        // disconnect.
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
    public void onStreamStart(boolean enable) {
        // The fps label is hidden whether or not the stream started. A false enable also shows a
        // fail message.
        exCamLayout.switchFpsTextViewShow(false);
        if (!enable) {
            wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
        }
    }

    @Override
    public void onStreamStop(boolean enable) {
        exCamLayout.switchFpsTextViewShow(false);
    }

    private void resetResolutionLayout(WifiCameraResolution resolution) {
        // Selects the entry whose width and height both equal the current size. For example, with
        // sizes 640x480 and 1280x720 and a current size of 640x480, only the first is selected. If
        // none match, none is selected.
        List<WifiCameraResolution.Resolution> resolutionList = resolution.getResolutionList();
        WifiCameraResolution.Resolution curResolution = resolution.getCurResolution();
        List<ExCamResolutionRvAdapter.ResolutionOption> resolutionOptions = new ArrayList<ExCamResolutionRvAdapter.ResolutionOption>();
        for (int i = 0; i < resolutionList.size(); i++) {
            WifiCameraResolution.Resolution reso = resolutionList.get(i);
            ExCamResolutionRvAdapter.ResolutionOption option = new ExCamResolutionRvAdapter.ResolutionOption(reso.getWidth(), reso.getHeight());
            option.setSelected(curResolution.getWidth() == reso.getWidth() && curResolution.getHeight() == reso.getHeight());
            resolutionOptions.add(option);
        }
        exCamLayout.refreshResolutionData(resolutionOptions);
    }

    private void resetBrightSeekBar() {
        // The brightness bar moves only when a Brightness config exists. Otherwise it keeps its
        // last position.
        WifiCameraParam.Param brightness = controller.getParamConfig("Brightness");
        if (brightness != null) {
            exCamLayout.setBrightnessSeekBarPercent(brightness.getCurPercent());
        }
    }

    private void resetAdjustLayout() {
        // Each of the five types is set from the camera's current percent. The panel is redrawn
        // once at the end, which also covers the white balance and exposure entries that
        // resetControlLayout set.
        resetAdjustData("Contrast", ExCamAdjustLayout.AdjustType.Contrast);
        resetAdjustData("Saturation", ExCamAdjustLayout.AdjustType.Saturation);
        resetAdjustData("Sharpness", ExCamAdjustLayout.AdjustType.Sharpness);
        resetAdjustData("Hue", ExCamAdjustLayout.AdjustType.Hue);
        resetAdjustData("Gain", ExCamAdjustLayout.AdjustType.Gain);
        exCamLayout.refreshGraphAdjustLayout();
    }

    private void resetAdjustData(String name, ExCamAdjustLayout.AdjustType type) {
        // Unlike resetAdjustValue, this writes nothing to the camera. The panel only shows the
        // current percent, or marks the entry unavailable when the config is null.
        WifiCameraParam.Param param = controller.getParamConfig(name);
        if (param != null) {
            exCamLayout.setGraphAdjustAvailable(type, true);
            exCamLayout.setGraphAdjustPercent(type, param.getCurPercent());
        } else {
            exCamLayout.setGraphAdjustAvailable(type, false);
        }
    }

    /**
     * Shows the focus, white balance and exposure as the camera has them. The telephoto camera
     * focuses with its own buttons, so its focus slider is left alone.
     */
    private void resetControlLayout() {
        // The focus config is read for every device, but only non-Tele devices use it. A missing
        // focus config leaves the focus control untouched rather than disabled.
        WifiCameraParam.Param focus = controller.getParamConfig("Focus");
        switch (exCamLayout.getDeviceType()) {
            case Tele:
                break;
            case Micro:
            default:
                if (focus != null) {
                    resetControlData(ExCamLayout.ControlMode.Focus, controller.getAuto("FocusAuto"), focus);
                }
                break;
        }
        WifiCameraParam.Param whiteBalance = controller.getParamConfig("WhiteBalance");
        // The auto flag is read even when the config is null. When the config exists, the control
        // and the adjust panel's white balance entry are filled from the same values.
        boolean isWhiteBalanceAuto = controller.getAuto("WhiteBalanceAuto");
        if (whiteBalance != null) {
            resetControlData(ExCamLayout.ControlMode.WhiteBalance, isWhiteBalanceAuto, whiteBalance);
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.WhiteBalance, true);
            exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.WhiteBalance, whiteBalance.getCurPercent());
            exCamLayout.setAdjustAuto(ExCamAdjustLayout.AdjustType.WhiteBalance, isWhiteBalanceAuto);
        } else {
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.WhiteBalance, false);
        }
        WifiCameraParam.Param exposure = controller.getParamConfig("Exposure");
        // Exposure counts as auto only when ExposureMode equals EXPOSURE_MODE_AUTO. Any other
        // value, not only EXPOSURE_MODE_MANUAL, reads as manual.
        boolean isExposureAuto = controller.getParam("ExposureMode") == EXPOSURE_MODE_AUTO;
        if (exposure != null) {
            exCamLayout.setExposureAvailable(true);
            resetControlData(ExCamLayout.ControlMode.Exposure, isExposureAuto, exposure);
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Exposure, true);
            exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Exposure, exposure.getCurPercent());
            exCamLayout.setAdjustAuto(ExCamAdjustLayout.AdjustType.Exposure, isExposureAuto);
        } else {
            // Without an Exposure config, both the exposure control and its adjust entry are
            // disabled.
            exCamLayout.setExposureAvailable(false);
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Exposure, false);
        }
    }

    /**
     * Auto was switched on from the adjust panel: the camera and both sliders go back to the
     * default value.
     */
    private void resetAutoLayout(ExCamLayout.ControlMode controlMode) {
        // Any mode other than Exposure, Focus included, is handled as white balance.
        String name = controlMode == ExCamLayout.ControlMode.Exposure ? "Exposure" : "WhiteBalance";
        ExCamAdjustLayout.AdjustType type = controlMode == ExCamLayout.ControlMode.Exposure
                ? ExCamAdjustLayout.AdjustType.Exposure : ExCamAdjustLayout.AdjustType.WhiteBalance;
        WifiCameraParam.Param param = controller.getParamConfig(name);
        if (param != null) {
            // Only the layout changes here. The control gets auto on with the default and current
            // percents, and the adjust entry moves to the default percent. The camera write is the
            // setAuto or setParam call made just before this method.
            resetControlData(controlMode, true, param);
            exCamLayout.setGraphAdjustAvailable(type, true);
            exCamLayout.setGraphAdjustPercent(type, param.getDefPercent());
            exCamLayout.setAdjustAuto(type, true);
        } else {
            exCamLayout.setGraphAdjustAvailable(type, false);
        }
    }

    /**
     * Fills the focus, white balance or exposure control of the layout in front (landscape or
     * portrait) with the auto switch, the default and the current percent.
     */
    private void resetControlData(ExCamLayout.ControlMode controlMode, boolean isAuto, WifiCameraParam.Param param) {
        // The cast follows isLandscape, so the view's orientation answer must match the layout
        // class it bound, or the cast throws ClassCastException.
        if (wifiCameraView.isLandscape()) {
            ExCamLandscapeLayout landscapeLayout = (ExCamLandscapeLayout) exCamLayout;
            switch (controlMode) {
                case Focus:
                    landscapeLayout.getFocusControlLayout().resetData(isAuto, param.getDefPercent(), param.getCurPercent());
                    break;
                case WhiteBalance:
                    landscapeLayout.getWhiteBalanceControlLayout().resetData(isAuto, param.getDefPercent(), param.getCurPercent());
                    break;
                case Exposure:
                    landscapeLayout.getExposureControlLayout().resetData(isAuto, param.getDefPercent(), param.getCurPercent());
                    break;
            }
        } else {
            ExCamPortraitLayout portraitLayout = (ExCamPortraitLayout) exCamLayout;
            switch (controlMode) {
                case Focus:
                    portraitLayout.getFocusControlLayout().resetData(isAuto, param.getDefPercent(), param.getCurPercent());
                    break;
                case WhiteBalance:
                    portraitLayout.getWhiteBalanceControlLayout().resetData(isAuto, param.getDefPercent(), param.getCurPercent());
                    break;
                case Exposure:
                    portraitLayout.getExposureControlLayout().resetData(isAuto, param.getDefPercent(), param.getCurPercent());
                    break;
            }
        }
    }

    @Override
    public void onActionStateUpdate(ActionState actionState) {
        // The four capture states keep the tele AF indicator. Every other state clears it.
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
        // The camera id is ignored, and one fps value is shown.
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
        // Vibration and sound come before the watermark work.
        startVibration();
        playCameraSound(CameraSound.SoundType.TakePhoto);

        RulerView rulerView = exCamLayout.getRulerView();
        // The ruler goes into the photo only when it is shown, the ruler view exists and the
        // calibration watermark preference is on.
        boolean isAppendWatermark = exCamLayout.isRulerShow()
                && rulerView != null
                && ExCamSP.getEditor(activity).isAddCalibrationWatermark();

        float zoom = 1f;
        float rate = 1f;
        if (rulerView != null) {
            // rate converts ruler pixels to preview pixels. For example, a 1080-pixel-wide preview
            // over a 540-pixel-wide ruler gives 2.
            rate = (float) exCamLayout.getCameraPreview().getMeasuredWidth() / rulerView.getMeasuredWidth();
            zoom = exCamLayout.getCameraPreview().getTransformInfo().getZoom();
            // The preview listener is detached and the ruler length is set from the default
            // preview width times the ruler ratio. onSkip and onDone later reattach the layout and
            // restore the saved zoom.
            exCamLayout.getCameraPreview().setOnExCamPreviewListener(null);
            rulerView.setLength(exCamLayout.getCameraPreview().getTransformInfo().getDefaultPreviewWidth() * exCamLayout.getRulerRatio());
        }

        // A final copy for the listener. Without a ruler view it stays 1, so the preview zoom is
        // set to 1 at the end.
        float finalZoom = zoom;
        new WatermarkTool.Builder(activity, filePath)
                .addRuler(isAppendWatermark, exCamLayout.getRulerView(), rate)
                .build()
                .work(new WatermarkTool.OnAddWatermarkListener() {
                    @Override
                    public void onSkip() {
                        wifiCameraView.showMessage(IApp.getResString(R.string.text_success)
                                + " : "
                                + filePath);
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(exCamLayout);
                        exCamLayout.getCameraPreview().getTransformInfo().setZoom(finalZoom);
                    }

                    @Override
                    public void onStart() {
                        // Repeats the detach and ruler-length step when the tool reports its
                        // start.
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(null);
                        exCamLayout.getRulerView().setLength(
                                exCamLayout.getCameraPreview().getTransformInfo().getDefaultPreviewWidth() * exCamLayout.getRulerRatio());
                    }

                    @Override
                    public void onDone(String filepath, WatermarkTool.Result result) {
                        // The message uses the photo's own path, not the filepath the tool passes
                        // back.
                        wifiCameraView.showMessage(IApp.getResString(R.string.text_success)
                                + " : "
                                + filePath);
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(exCamLayout);
                        exCamLayout.getCameraPreview().getTransformInfo().setZoom(finalZoom);
                    }
                });
    }


    @Override
    public void onTakePhotoFail() {
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onRecordStartSuccess() {
        // Sets the running flag and zeroes the timer that onRecordProgress advances.
        exCamLayout.updateModeActionRunning(true);

        startVibration();
        playCameraSound(CameraSound.SoundType.StartRecord);

        wifiCameraView.showMessage(IApp.getResString(R.string.text_start));
        exCamLayout.setRecordTime(0);
    }

    @Override
    public void onRecordStartFail() {
        // Every fail, success and cancel callback clears the running flag set by the start
        // callbacks.
        exCamLayout.updateModeActionRunning(false);
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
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
        wifiCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onTLRecordStartSuccess() {
        // Time-lapse uses the same record timer as a normal recording.
        exCamLayout.updateModeActionRunning(true);
        startVibration();
        playCameraSound(CameraSound.SoundType.StartRecord);

        wifiCameraView.showMessage(IApp.getResString(R.string.text_start));
        exCamLayout.setRecordTime(0);
    }

    @Override
    public void onTLRecordStartFail() {
        exCamLayout.updateModeActionRunning(false);
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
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
        wifiCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onTLRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onStackAvgStart() {
        // The dialog stays open until cancel, error or success.
        exCamLayout.updateModeActionRunning(true);
        startVibration();
        loadingDialog.showLoading(IApp.getResString(R.string.text_working));
    }

    @Override
    public void onStackAvgCancel() {
        exCamLayout.updateModeActionRunning(false);
        loadingDialog.dismiss();
        wifiCameraView.showMessage(IApp.getResString(R.string.text_cancel));
    }

    @Override
    public void onStackAvgSuccess(Bitmap bitmap, String filePath) {
        exCamLayout.updateModeActionRunning(false);
        startVibration();
        // An open dialog turns into the success message. If it was closed, a plain message is
        // shown instead.
        if (loadingDialog.isShowing()) {
            loadingDialog.completeLoading(IApp.getResString(R.string.text_success)
                    + " : "
                    + filePath);
        } else {
            wifiCameraView.showMessage(IApp.getResString(R.string.text_success)
                    + " : "
                    + filePath);
        }

    }

    @Override
    public void onStackAvgError(String filePath) {
        exCamLayout.updateModeActionRunning(false);
        loadingDialog.dismiss();
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onStartTeleAF(boolean focusUp) {

        // Both tele AF callbacks post their work, so the layout is changed only on the UI thread.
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
        // The capture rectangle is taken from the layout and set anew on each start.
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

        wifiCameraView.showMessage(IApp.getResString(R.string.text_start));
        // Screen recording keeps its own timer, separate from the record timer.
        exCamLayout.setScreenRecordTime(0);
    }

    @Override
    public void onScreenRecordStartFail() {
        exCamLayout.updateModeActionRunning(false);
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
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
        wifiCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onScreenRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        wifiCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }
}
