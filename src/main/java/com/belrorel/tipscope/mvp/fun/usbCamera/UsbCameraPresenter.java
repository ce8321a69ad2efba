/*
 * Runs a USB camera screen by linking the view (which is also the Activity), an ExCamLayout of
 * on-screen controls, and a UsbCameraController that owns the device. Layout events arrive through
 * the OnExCamLayoutListener methods and become controller calls such as setParam, setAuto,
 * takePhoto or startRecord. The controller answers through its control, photo, record, time-lapse,
 * stacking, screen-record and tele-autofocus listeners, and those callbacks update the layout,
 * show messages, vibrate and play sounds. onViewCreated must run before anything else, because it
 * creates the controller and the layout every other method uses.
 */
package com.belrorel.tipscope.mvp.fun.usbCamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.listener.OnPageChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraPhotographListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraStackAvgListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraTLRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnScreenRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnTeleAFListener;
import com.belrorel.cvgccamera.sdk.usb.UsbCameraState;
import com.belrorel.cvgccamera.sdk.usb.core.UsbCameraController;
import com.belrorel.cvgccamera.sdk.usb.core.UsbCameraView;
import com.belrorel.cvgccamera.sdk.usb.entity.UsbCameraResolution;
import com.belrorel.cvgccamera.sdk.usb.entity.UsbCameraSetting;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.camera.excam.ExCamSP;
import com.belrorel.tipscope.camera.utils.CameraSound;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.utils.WatermarkTool;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.excam.base.ExCamAdjustLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamControlLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamPortraitLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamResolutionRvAdapter;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeComControlLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamPortraitComControlLayout;
import com.belrorel.tipscope.ui.dialog.ExCamLoadingDialog;
import com.serenegiant.usb.config.param.UVCBrightness;
import com.serenegiant.usb.config.param.UVCContrast;
import com.serenegiant.usb.config.param.UVCExposure;
import com.serenegiant.usb.config.param.UVCFocus;
import com.serenegiant.usb.config.param.UVCGain;
import com.serenegiant.usb.config.param.UVCHue;
import com.serenegiant.usb.config.param.UVCSaturation;
import com.serenegiant.usb.config.param.UVCSharpness;
import com.serenegiant.usb.config.param.UVCWhiteBalance;

import java.util.ArrayList;
import java.util.List;

/**
 * One object takes every role: the contract presenter, the layout listener and each controller
 * callback. Every event for this screen therefore comes through here and goes to the same layout
 * and controller fields.
 */
public class UsbCameraPresenter implements UsbCameraContract.Presenter, ExCamLayout.OnExCamLayoutListener,
        UsbCameraController.OnControlListener, OnTeleAFListener,
        OnCameraPhotographListener, OnCameraStackAvgListener, OnCameraRecordListener, OnCameraTLRecordListener, OnScreenRecordListener {

    // Values written to the "ExposureMode" parameter
    private final static int EXPOSURE_MODE_AUTO = 8;
    private final static int EXPOSURE_MODE_MANUAL = 1;

    private UsbCameraContract.Model usbCameraModel;
    /**
     * The constructor also casts this view to an Activity, so whatever implements the view
     * contract must be an Activity subclass.
     */
    private UsbCameraContract.View usbCameraView;

    private Activity activity;
    /**
     * Stays null until onViewCreated binds it. Nearly every callback below uses it without a null
     * check, so no layout or controller event may arrive before that binding.
     */
    private ExCamLayout exCamLayout;
    /**
     * Created in onViewCreated. onStart, onResume, onPause, onStop and onDestroy all call it
     * directly, so the view must call onViewCreated before the lifecycle methods.
     */
    private UsbCameraController controller;

    /**
     * Shows progress only while a stack-average capture runs: onStackAvgStart opens it, and it is
     * dismissed or completed by the cancel, success and error callbacks.
     */
    private ExCamLoadingDialog loadingDialog;

    private Vibrator vibrator;
    private CameraSound cameraSound;

    /**
     * Builds only the helpers that do not need the layout: the loading dialog, the vibrator
     * service and the sound player. Anything that needs the bound layout waits for onViewCreated.
     */
    public UsbCameraPresenter(UsbCameraContract.View usbCameraView, UsbCameraContract.Model usbCameraModel) {
        this.usbCameraView = usbCameraView;
        this.usbCameraModel = usbCameraModel;
        // Passing a view that is not an Activity fails here with a ClassCastException, before any
        // field below is set.
        this.activity = (Activity) usbCameraView;
        this.loadingDialog = new ExCamLoadingDialog(activity);

        vibrator = (Vibrator) activity.getSystemService(Activity.VIBRATOR_SERVICE);
        cameraSound = new CameraSound(activity);

    }

    /**
     * Vibrates for 200 ms, but only when the vibration preference is on. The preference is read on
     * every call, so a changed setting takes effect at the next photo or recording event.
     */
    private void startVibration() {
        if (ExCamSP.getEditor(activity).isVibrationOpen()) {
            vibrator.vibrate(200);
        }
    }

    /**
     * Plays the given shutter or record sound only when the sound preference is on. Like the
     * vibration check, the preference is read anew on each call.
     */
    private void playCameraSound(CameraSound.SoundType soundType) {
        if (ExCamSP.getEditor(activity).isSoundOpen()) {
            cameraSound.playSound(soundType);
        }
    }

    /**
     * Binds the layout and creates the controller over the layout's preview view. It then
     * registers this presenter as every controller listener before any USB or preview work starts,
     * so no early callback is lost. The guide comes last because it highlights views of the bound
     * layout.
     */
    @Override
    public void onViewCreated() {
        exCamLayout = usbCameraView.onBindExCamLayout();
        exCamLayout.setOnExCamLayoutListener(this);
        // The layout's preview is cast to UsbCameraView, so the bound layout must supply that type
        // for the controller to render into.
        controller = new UsbCameraController(activity, (UsbCameraView) exCamLayout.getCameraPreview());
        controller.setOnControlListener(this);
        controller.setOnTeleAFListener(this);
        controller.setOnCameraPhotographListener(this);
        controller.setOnCameraRecordListener(this);
        controller.setOnCameraTLRecordListener(this);
        controller.setOnCameraStackAvgListener(this);
        controller.setOnScreenRecordListener(this);

        showGuideView();

    }

    /**
     * Shows a step-by-step overlay guide, but only in landscape, and only for the Micro and Tele
     * device types. Portrait mode and any other device type get no guide.
     */
    private void showGuideView() {

        if (usbCameraView.isLandscape()) {

            // The cast to the landscape layout is valid only because this branch runs when
            // isLandscape is true. The Tele pages need its tele-focus control layout.
            ExCamLandscapeLayout landscapeLayout = (ExCamLandscapeLayout) exCamLayout;
            // One options object is shared by every highlighted page. Its draw callback outlines
            // the highlighted rectangle with a red stroke 5 pixels wide instead of filling it.
            HighlightOptions options = new HighlightOptions.Builder()
                    .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                        @Override
                        public void onHighlightDrew(Canvas canvas, RectF rectF) {
                            Paint paint = new Paint();
                            paint.setColor(Color.RED);
                            paint.setStyle(Paint.Style.STROKE);
                            paint.setStrokeWidth(5);
                            canvas.drawRect(rectF, paint);
                        }
                    })
                    .build();
            switch (exCamLayout.getDeviceType()) {
                case Micro:
                    // Micro guide: the first page highlights the focus button, and the second
                    // shows the scale layout with nothing highlighted.
                    NewbieGuide.with(activity)
                            .setLabel("usbMicro")
                            .addGuidePage(GuidePage.newInstance()
                                    .setBackgroundColor(0xB3000000)
                                    .addHighLightWithOptions(exCamLayout.getControlLayout().getIvFocus(), HighLight.Shape.RECTANGLE, options)
                                    .setLayoutRes(R.layout.view_guide_camera_focus)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            // Each page's close icon removes the whole guide
                                            // through the library controller, not just the current
                                            // page. This lambda parameter shadows the presenter's
                                            // controller field.
                                            view.findViewById(R.id.iv_close_layout_guide_camera_landscape).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    controller.remove();
                                                }
                                            });
                                        }
                                    }))
                            .addGuidePage(GuidePage.newInstance()
                                    .setBackgroundColor(0xB3000000)
                                    .setLayoutRes(R.layout.view_guide_camera_scale)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            view.findViewById(R.id.iv_close_layout_guide_camera_landscape).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    controller.remove();
                                                }
                                            });
                                        }
                                    }))
                            .show();
                    break;
                case Tele:
                    // Tele guide: three pages, in the order focus button, tele-focus control, then
                    // scale.
                    NewbieGuide.with(activity)
                            .setLabel("usbTele")
                            .setOnPageChangedListener(new OnPageChangedListener() {
                                @Override
                                public void onPageChanged(int page) {

                                    // The page change switches the control panel to the TeleFocus
                                    // state for the second page added, which highlights the
                                    // tele-focus layout. It then sets the panel back to None for
                                    // the third page, so the highlighted view is on screen while
                                    // its page shows.
                                    if (page == 1) {
                                        landscapeLayout.onControlStateUpdate(ExCamControlLayout.ControlState.TeleFocus);
                                    } else if (page == 2) {
                                        landscapeLayout.onControlStateUpdate(ExCamControlLayout.ControlState.None);
                                    }
                                }
                            })
                            .addGuidePage(GuidePage.newInstance()
                                    .setBackgroundColor(0xB3000000)
                                    .addHighLightWithOptions(exCamLayout.getControlLayout().getIvFocus(), HighLight.Shape.RECTANGLE, options)
                                    .setLayoutRes(R.layout.view_guide_camera_focus)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            view.findViewById(R.id.iv_close_layout_guide_camera_landscape).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    controller.remove();
                                                }
                                            });
                                        }
                                    }))
                            .addGuidePage(GuidePage.newInstance()
                                    .setBackgroundColor(0xB3000000)
                                    .addHighLightWithOptions(landscapeLayout.getTeleFocusControlLayout().getItemFBLayoutExCamTeleFocusControlLandscape(), HighLight.Shape.RECTANGLE, options)
                                    .setLayoutRes(R.layout.view_guide_camera_tele_focus)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            view.findViewById(R.id.iv_close_layout_guide_camera_landscape).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    controller.remove();
                                                }
                                            });
                                        }
                                    }))
                            .addGuidePage(GuidePage.newInstance()
                                    .setBackgroundColor(0xB3000000)
                                    .setLayoutRes(R.layout.view_guide_camera_scale)
                                    .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                        @Override
                                        public void onLayoutInflated(View view, Controller controller) {
                                            view.findViewById(R.id.iv_close_layout_guide_camera_landscape).setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    controller.remove();
                                                }
                                            });
                                        }
                                    }))
                            .show();
                    break;
            }
        }
    }


    @Override
    public void onStart() {
        // Registers for USB events while the screen is visible. onStop undoes this.
        controller.registerUsb();

    }

    @Override
    public void onResume() {
        // Preview starts on every resume. The controller then reports back through onPreviewStart
        // or onPreviewReStart.
        controller.startPreview();
    }

    @Override
    public void onPause() {
        // An active screen recording is stopped before the preview stops, so the recording ends
        // while frames are still available. Photo, video and time-lapse captures are left for the
        // controller to handle.
        if (controller.getCurActionState() == ActionState.ScreenRecording) {
            stopScreenRecord();
        }
        controller.stopPreview();
    }

    @Override
    public void onStop() {
        // Pairs with registerUsb in onStart. After this no USB connect or disconnect callbacks are
        // expected until the next onStart.
        controller.unregisterUsb();
    }

    @Override
    public void onDestroy() {
        // Frees the controller's resources. No other method may use the controller after
        // onDestroy.
        controller.release();
    }

    @Override
    public void updateResolution(int width, int height) {
        // A resolution change is applied only when no capture or recording is running. In any
        // other action state the request is silently dropped, and the layout is not told.
        if (controller.getCurActionState() == ActionState.Normal) {
            controller.updateResolution(width, height);
        }
    }

    @Override
    public void takePhoto() {
        // Each photo gets a fresh random path from OutputUtil. The outcome arrives later through
        // onTakePhotoSuccess or onTakePhotoFail.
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
        // The time-lapse rate is read from the layout when recording starts. Changing it during
        // the recording does not affect the running one.
        controller.startTLRecord(OutputUtil.getRandomVideoPath(), exCamLayout.getTimeLapseRate());
    }

    @Override
    public void stopTLRecord() {
        controller.stopTLRecord();
    }

    @Override
    public void startStackAvg() {
        // Stack averaging writes its result to a fresh picture path. Progress is shown by the
        // loading dialog in onStackAvgStart.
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
        usbCameraView.onProcessPageAction(action);
    }

    @Override
    public void onProcessCameraAction(ExCamLayout.CameraAction action) {
        // Maps each shutter-button action from the layout to the matching start, stop or cancel
        // method. An action missing from this switch does nothing.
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
        updateResolution(width, height);
    }

    @Override
    public void onControlAutoUpdate(ExCamLayout.ControlMode controlMode, boolean isAuto) {
        // Handles the auto switches on the control panels. Focus and white balance go straight to
        // the device's auto flags. Exposure has no boolean flag and instead writes one of the two
        // mode values defined at the top.
        switch (controlMode) {
            case Focus:
                controller.setAuto("FocusAuto", isAuto);
                break;
            case WhiteBalance:
                controller.setAuto("WhiteBalanceAuto", isAuto);
                break;
            case Exposure:
                controller.setParam("ExposureMode", isAuto ? EXPOSURE_MODE_AUTO : EXPOSURE_MODE_MANUAL);
                // The value read back here is discarded, so this read does not change what the
                // layout shows.
                controller.getParam("ExposureMode");
                if(!isAuto){
                    // When switching to manual, the exposure slider is refilled from the cached
                    // exposure config. A null config means the camera does not expose this
                    // parameter, and the exposure control is then shown as unavailable.
                    UVCExposure exposure = (UVCExposure) controller.getParamConfig("Exposure");

                    if (usbCameraView.isLandscape()) {
                        ExCamLandscapeLayout exCamLandscapeLayout = (ExCamLandscapeLayout) exCamLayout;
                        if (exposure != null) {
                            exCamLayout.setExposureAvailable(true);

                            ExCamLandscapeComControlLayout landscapeComControlLayout = exCamLandscapeLayout.getExposureControlLayout();
                            switch (exCamLayout.getDeviceType()) {
                                case Tele:
                                    // In landscape, Tele devices fill the slider on the index
                                    // scale with the config's stored default index. Micro and any
                                    // other device use the quadratic scale.
                                    landscapeComControlLayout.resetData(false,
                                            exposure.getDefExpousePercentIndex(),
                                            exposure.getCurExpousePercentIndex());
                                    break;
                                case Micro:
                                default:
                                    landscapeComControlLayout.resetData(false,
                                            exposure.getDefPercentQuadratic(),
                                            exposure.getCurPercentQuadratic());
                                    break;
                            }

                        } else {
                            exCamLayout.setExposureAvailable(false);
                        }
                    } else {

                        // The portrait branch mirrors the landscape one, but for Tele it works out
                        // the default index from the raw default value with
                        // getExpousePercentByValueIndex, instead of reading a stored default
                        // index.
                        ExCamPortraitLayout exCamPortraitLayout = (ExCamPortraitLayout) exCamLayout;
                        if (exposure != null) {
                            exCamLayout.setExposureAvailable(true);

                            ExCamPortraitComControlLayout portraitComControlLayout = exCamPortraitLayout.getExposureControlLayout();
                            switch (exCamLayout.getDeviceType()) {
                                case Tele:
                                    portraitComControlLayout.resetData(false,
                                            exposure.getExpousePercentByValueIndex(exposure.getDef()),
                                            exposure.getCurExpousePercentIndex());
                                    break;
                                case Micro:
                                default:
                                    portraitComControlLayout.resetData(false,
                                            exposure.getPercentByValueQuadratic(exposure.getDef()),
                                            exposure.getCurPercentQuadratic());
                                    break;
                            }
                        } else {
                            exCamLayout.setExposureAvailable(false);
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onControlValueUpdate(ExCamLayout.ControlMode controlMode, int percent) {
        // Applies a control-panel slider position, as a percent, to the device. Focus and white
        // balance map the percent linearly through setParamPercent.
        switch (controlMode) {
            case Focus:
                controller.setParamPercent("Focus", percent);
                break;
            case WhiteBalance:
                controller.setParamPercent("WhiteBalance", percent);
                break;
            case Exposure:
                // Moving the exposure slider always writes manual mode first, so the slider value
                // is sent with exposure mode set to manual.
                controller.setParam("ExposureMode", EXPOSURE_MODE_MANUAL);
                switch (exCamLayout.getDeviceType()) {
                    case Tele:
                        // Tele devices map the percent through the index scale and all other
                        // devices through the quadratic scale. This is the same split the layouts
                        // use when showing the exposure value.
                        controller.setParamPercentIndex("Exposure", percent);
                        break;
                    case Micro:
                    default:
                        controller.setParamPercentQuadratic("Exposure", percent);
                        break;
                }
                break;
        }
    }

    @Override
    public void onAdjustValueUpdate(ExCamLayout.AdjustMode adjustMode, int percent) {
        // Same as onControlValueUpdate, but for the image-adjust panel. The exposure path is
        // identical, and the other parameters each map their percent linearly through
        // setParamPercent.
        switch (adjustMode) {
            case WhiteBalance:
                controller.setParamPercent("WhiteBalance", percent);
                break;
            case Exposure:
                controller.setParam("ExposureMode", EXPOSURE_MODE_MANUAL);
                switch (exCamLayout.getDeviceType()) {
                    case Tele:
                        controller.setParamPercentIndex("Exposure", percent);
                        break;
                    case Micro:
                    default:
                        controller.setParamPercentQuadratic("Exposure", percent);
                        break;
                }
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

    @Override
    public void onAdjustValueReset(ExCamLayout.AdjustMode adjustMode) {
        // Resets one adjust parameter to the device default and then moves its slider to the
        // default percent from the cached config. Modes without a case here (white balance,
        // exposure, brightness) only get the final refresh.
        switch (adjustMode) {
            case Contrast:
                controller.resetParam("Contrast");
                UVCContrast contrast = (UVCContrast) controller.getParamConfig("Contrast");
                // A parameter reported as disabled is greyed out instead of having its slider
                // moved. The reset call above has already been sent by then.
                if (contrast.isEnable()) {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Contrast, true);
                    exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Contrast, contrast.getDefPercent());
                } else {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Contrast, false);
                }
                break;
            case Saturation:
                controller.resetParam("Saturation");
                UVCSaturation saturation = (UVCSaturation) controller.getParamConfig("Saturation");
                if (saturation.isEnable()) {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Saturation, true);
                    exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Saturation, saturation.getDefPercent());
                } else {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Saturation, false);
                }
                break;
            case Sharpness:
                controller.resetParam("Sharpness");
                // Sharpness also reads its value back after the reset, but the result is
                // discarded.
                controller.getParam("Sharpness");

                UVCSharpness sharpness = (UVCSharpness) controller.getParamConfig("Sharpness");
                if (sharpness.isEnable()) {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Sharpness, true);
                    exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Sharpness, sharpness.getDefPercent());
                } else {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Sharpness, false);
                }
                break;
            case Hue:
                controller.resetParam("Hue");
                UVCHue hue = (UVCHue) controller.getParamConfig("Hue");
                if (hue.isEnable()) {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Hue, true);
                    exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Hue, hue.getDefPercent());
                } else {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Hue, false);
                }
                break;
            case Gain:
                controller.resetParam("Gain");
                UVCGain gain = (UVCGain) controller.getParamConfig("Gain");
                if (gain.isEnable()) {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Gain, true);
                    exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Gain, gain.getDefPercent());
                } else {
                    exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Gain, false);
                }
                break;
        }
        // Runs for every adjust mode, including the ones without a case above, so the panel always
        // redraws after a reset request.
        exCamLayout.refreshGraphAdjustLayout();
    }

    @Override
    public void onAdjustAutoUpdate(ExCamLayout.AdjustMode adjustMode, boolean isAuto) {
        // Handles the auto switches on the adjust panel. Turning auto on also runs the matching
        // reset, which writes the default value and syncs both panels. Turning it off only changes
        // the device mode.
        switch (adjustMode) {
            case WhiteBalance:
                controller.setAuto("WhiteBalanceAuto", isAuto);
                if (isAuto) {
                    resetWhiteBalanceAutoLayout();
                }
                break;
            case Exposure:
                controller.setParam("ExposureMode", isAuto ? EXPOSURE_MODE_AUTO : EXPOSURE_MODE_MANUAL);
                if (isAuto) {
                    resetExposureAutoLayout();
                }
                break;
        }
    }

    /**
     * The four tele-focus layout callbacks below forward to the presenter's own start and stop
     * methods, which call the controller.
     */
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
     * Refills resolution, brightness, auto controls and adjust sliders from the device in that
     * order. It is posted to the UI thread because its caller, onUsbStateUpdate, may run on a
     * controller thread.
     */
    private void resetConfigLayout() {
        activity.runOnUiThread(() -> {
            resetResolutionLayout();
            resetBrightSeekBar();
            resetControlAutoLayout();
            resetAdjustLayout();
        });

    }

    @Override
    public void onUsbConnect() {
        // Unlike the disconnect path, this enables the layout directly, without posting to the UI
        // thread.
        exCamLayout.setAvailable(true);
    }

    @Override
    public void onUsbDisConnect() {
        // The layout is disabled on the UI thread first. Then any running recording, time-lapse or
        // stack average is stopped or cancelled, so its file is finished or dropped. A running
        // screen recording is not stopped here.
        activity.runOnUiThread(() -> exCamLayout.setAvailable(false));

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


    /**
     * Rebuilds the resolution list from the shared UsbCameraSetting, and returns without changes
     * if the setting is not yet available. For example, a list of 640x480 and 1280x720 with
     * 1280x720 current yields two options with only the second selected.
     */
    private void resetResolutionLayout() {
        UsbCameraSetting setting = UsbCameraSetting.getInstance();
        if (!setting.isAvailable()) {
            return;
        }
        UsbCameraResolution resolution = setting.getUsbCameraResolution();
        List<UsbCameraResolution.Resolution> resolutionList = resolution.getResolutionList();
        UsbCameraResolution.Resolution curResolution = resolution.getCurResolution();
        List<ExCamResolutionRvAdapter.ResolutionOption> resolutionOptions = new ArrayList<ExCamResolutionRvAdapter.ResolutionOption>();
        for (int i = 0; i < resolutionList.size(); i++) {
            UsbCameraResolution.Resolution reso = resolutionList.get(i);
            ExCamResolutionRvAdapter.ResolutionOption option = new ExCamResolutionRvAdapter.ResolutionOption(reso.getWidth(), reso.getHeight());
            // Selection compares width and height separately, so if the list held the same size
            // twice, both entries would be marked selected.
            option.setSelected(curResolution.getWidth() == reso.getWidth() && curResolution.getHeight() == reso.getHeight());
            resolutionOptions.add(option);
        }
        // Replaces the layout's resolution options with this freshly built list.
        exCamLayout.refreshResolutionData(resolutionOptions);
    }

    /**
     * Updates the brightness slider only when the camera has a brightness config. The current
     * value is read from the device before the percent is taken, so the slider shows the live
     * value rather than a cached one.
     */
    private void resetBrightSeekBar() {
        UVCBrightness brightness = (UVCBrightness) controller.getParamConfig("Brightness");
        if (brightness != null) {
            brightness.setCur(controller.getParam("Brightness"));
            exCamLayout.setBrightnessSeekBarPercent(brightness.getCurPercent());
        }
    }

    /**
     * Redraws the focus, white-balance and exposure controls from the camera's present state
     * without forcing any auto mode. onPreviewReStart uses it.
     */
    private void resetControlLayout() {
        resetFocusLayout();
        resetWhiteBalanceLayout();
        resetExposureLayout();
    }

    /**
     * Forces focus (except on Tele), white balance and exposure into auto and redraws their
     * controls, so a new preview starts in auto modes.
     */
    private void resetControlAutoLayout() {
        resetFocusAutoLayout();
        resetWhiteBalanceAutoLayout();
        resetExposureAutoLayout();
    }

    /**
     * For contrast, saturation, hue and gain, each one needs a non-null and enabled config to be
     * shown. Its live value is read before the slider percent is set, and any parameter that fails
     * either check is greyed out.
     */
    private void resetAdjustLayout() {
        UVCContrast contrast = (UVCContrast) controller.getParamConfig("Contrast");
        if (contrast != null && contrast.isEnable()) {
            contrast.setCur(controller.getParam("Contrast"));
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Contrast, true);
            exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Contrast, contrast.getCurPercent());
        } else {
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Contrast, false);
        }
        UVCSaturation saturation = (UVCSaturation) controller.getParamConfig("Saturation");
        if (saturation != null && saturation.isEnable()) {
            saturation.setCur(controller.getParam("Saturation"));
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Saturation, true);
            exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Saturation, saturation.getCurPercent());
        } else {
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Saturation, false);
        }

        // Sharpness is always marked unavailable here, whatever the camera reports, so its slider
        // stays disabled after each preview start.
        exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Sharpness, false);
        UVCHue hue = (UVCHue) controller.getParamConfig("Hue");
        if (hue != null && hue.isEnable()) {
            hue.setCur(controller.getParam("Hue"));
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Hue, true);
            exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Hue, hue.getCurPercent());
        } else {
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Hue, false);
        }
        UVCGain gain = (UVCGain) controller.getParamConfig("Gain");
        if (gain != null && gain.isEnable()) {
            gain.setCur(controller.getParam("Gain"));
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Gain, true);
            exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Gain, gain.getCurPercent());
        } else {
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Gain, false);
        }

        // Runs once after all five availability changes, so the panel redraws with the full new
        // state.
        exCamLayout.refreshGraphAdjustLayout();
    }

    /**
     * Reads the FocusAuto flag before the device-type switch. On Micro and other devices that flag
     * sets the focus control's auto state, and the current percent comes from the cached config
     * without reading the device again.
     */
    private void resetFocusLayout() {
        UVCFocus focus = (UVCFocus) controller.getParamConfig("Focus");
        boolean isAuto = controller.getAuto("FocusAuto");

        switch (exCamLayout.getDeviceType()) {
            // Tele devices skip the focus control here and keep FocusAuto off. Their focus is
            // driven through the tele-focus start/stop calls.
            case Tele:
                controller.setAuto("FocusAuto", false);
                break;
            case Micro:
            default:
                if (focus != null) {
                    if (usbCameraView.isLandscape()) {
                        ExCamLandscapeLayout landscapeLayout = (ExCamLandscapeLayout) exCamLayout;
                        // The layout cast follows orientation: landscape and portrait layouts each
                        // hold their own focus control layout, but both get the same three values.
                        landscapeLayout.getFocusControlLayout().resetData(isAuto,
                                focus.getPercentByValue(focus.getDef()),
                                focus.getCurPercent());
                    } else {
                        ExCamPortraitLayout portraitLayout = (ExCamPortraitLayout) exCamLayout;
                        portraitLayout.getFocusControlLayout().resetData(isAuto,
                                focus.getPercentByValue(focus.getDef()),
                                focus.getCurPercent());
                    }
                }
                break;
        }
    }

    /**
     * Like resetFocusLayout, except Micro and other devices are forced into auto focus, and the
     * control is reset with auto on. Tele keeps FocusAuto off.
     */
    private void resetFocusAutoLayout() {
        UVCFocus focus = (UVCFocus) controller.getParamConfig("Focus");
        switch (exCamLayout.getDeviceType()) {
            case Tele:
                controller.setAuto("FocusAuto", false);
                break;
            case Micro:
            default:
                controller.setAuto("FocusAuto", true);
                if (focus != null) {
                    if (usbCameraView.isLandscape()) {
                        ExCamLandscapeLayout landscapeLayout = (ExCamLandscapeLayout) exCamLayout;
                        landscapeLayout.getFocusControlLayout().resetData(true,
                                focus.getPercentByValue(focus.getDef()),
                                focus.getCurPercent());
                    } else {
                        ExCamPortraitLayout portraitLayout = (ExCamPortraitLayout) exCamLayout;
                        portraitLayout.getFocusControlLayout().resetData(true,
                                focus.getPercentByValue(focus.getDef()),
                                focus.getCurPercent());
                    }
                }
                break;
        }
    }

    /**
     * Syncs white balance without changing the device. The same auto flag goes to the
     * control-panel switch and to the adjust panel, so the two never disagree after this call.
     */
    private void resetWhiteBalanceLayout() {
        boolean isAuto = controller.getAuto("WhiteBalanceAuto");
        UVCWhiteBalance whiteBalance = (UVCWhiteBalance) controller.getParamConfig("WhiteBalance");
        if (whiteBalance != null) {
            if (usbCameraView.isLandscape()) {

                ExCamLandscapeLayout landscapeLayout = (ExCamLandscapeLayout) exCamLayout;
                landscapeLayout.getWhiteBalanceControlLayout().resetData(isAuto,
                        whiteBalance.getPercentByValue(whiteBalance.getDef()),
                        whiteBalance.getCurPercent());
            } else {

                ExCamPortraitLayout portraitLayout = (ExCamPortraitLayout) exCamLayout;
                portraitLayout.getWhiteBalanceControlLayout().resetData(isAuto,
                        whiteBalance.getPercentByValue(whiteBalance.getDef()),
                        whiteBalance.getCurPercent());
            }
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.WhiteBalance, true);
            exCamLayout.setAdjustAuto(ExCamAdjustLayout.AdjustType.WhiteBalance, isAuto);
        } else {
            // No white-balance config means the camera lacks the control, so only the adjust entry
            // is disabled. The control-panel layout is left untouched.
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.WhiteBalance, false);
        }
    }

    /**
     * Turns white-balance auto on, then reads the flag back. The adjust panel's switch therefore
     * shows what the device reports, not just what was requested.
     */
    private void resetWhiteBalanceAutoLayout() {
        controller.setAuto("WhiteBalanceAuto", true);
        boolean isAuto = controller.getAuto("WhiteBalanceAuto");
        UVCWhiteBalance whiteBalance = (UVCWhiteBalance) controller.getParamConfig("WhiteBalance");
        if (whiteBalance != null) {
            // The live device value is cached before getCurPercent is used for the control slider.
            whiteBalance.setCur(controller.getParam("WhiteBalance"));
            if (usbCameraView.isLandscape()) {
                ExCamLandscapeLayout landscapeLayout = (ExCamLandscapeLayout) exCamLayout;
                landscapeLayout.getWhiteBalanceControlLayout().resetData(true,
                        whiteBalance.getPercentByValue(whiteBalance.getDef()),
                        whiteBalance.getCurPercent());
            } else {
                ExCamPortraitLayout portraitLayout = (ExCamPortraitLayout) exCamLayout;
                portraitLayout.getWhiteBalanceControlLayout().resetData(true,
                        whiteBalance.getPercentByValue(whiteBalance.getDef()),
                        whiteBalance.getCurPercent());
            }

            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.WhiteBalance, true);
            // Writes the default white-balance percent to the device while auto is on, and shows
            // that same default on the adjust slider. This way a later switch to manual starts
            // from the default.
            controller.setParamPercent("WhiteBalance", whiteBalance.getDefPercent());
            exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.WhiteBalance, whiteBalance.getDefPercent());
            exCamLayout.setAdjustAuto(ExCamAdjustLayout.AdjustType.WhiteBalance, isAuto);
        } else {
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.WhiteBalance, false);
        }
    }

    /**
     * Reads the exposure mode once and treats only the auto constant as auto. Any other value the
     * device returns, not just the manual constant, shows as manual.
     */
    private void resetExposureLayout() {
        UVCExposure exposure = (UVCExposure) controller.getParamConfig("Exposure");
        int mode = controller.getParam("ExposureMode");
        if (exposure != null) {
            // The live exposure value is cached before the current percent is taken for either
            // scale.
            exposure.setCur(controller.getParam("Exposure"));
            if (usbCameraView.isLandscape()) {
                ExCamLandscapeLayout exCamLandscapeLayout = (ExCamLandscapeLayout) exCamLayout;
                ExCamLandscapeComControlLayout landscapeComControlLayout = exCamLandscapeLayout.getExposureControlLayout();
                switch (exCamLayout.getDeviceType()) {
                    case Tele:
                        // Tele layouts use the index scale and all others the quadratic scale, for
                        // both the default and the current value. The same split applies in
                        // portrait.
                        landscapeComControlLayout.resetData(mode == EXPOSURE_MODE_AUTO,
                                exposure.getExpousePercentByValueIndex(exposure.getDef()),
                                exposure.getCurExpousePercentIndex());
                        break;
                    case Micro:
                    default:
                        landscapeComControlLayout.resetData(mode == EXPOSURE_MODE_AUTO,
                                exposure.getPercentByValueQuadratic(exposure.getDef()),
                                exposure.getCurPercentQuadratic());
                        break;
                }
            } else {
                ExCamPortraitLayout exCamPortraitLayout = (ExCamPortraitLayout) exCamLayout;
                ExCamPortraitComControlLayout portraitComControlLayout = exCamPortraitLayout.getExposureControlLayout();
                switch (exCamLayout.getDeviceType()) {
                    case Tele:
                        portraitComControlLayout.resetData(mode == EXPOSURE_MODE_AUTO,
                                exposure.getExpousePercentByValueIndex(exposure.getDef()),
                                exposure.getCurExpousePercentIndex());
                        break;
                    case Micro:
                    default:
                        portraitComControlLayout.resetData(mode == EXPOSURE_MODE_AUTO,
                                exposure.getPercentByValueQuadratic(exposure.getDef()),
                                exposure.getCurPercentQuadratic());
                        break;
                }
            }

            // The adjust panel gets the same auto state as the control panel, taken from the mode
            // read once above.
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Exposure, true);
            exCamLayout.setAdjustAuto(ExCamAdjustLayout.AdjustType.Exposure, mode == EXPOSURE_MODE_AUTO);
        } else {
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Exposure, false);
        }
    }

    /**
     * Forces exposure into auto mode, resets the exposure control in the current orientation with
     * auto on, and then writes the default exposure to the device and the adjust slider.
     */
    private void resetExposureAutoLayout() {

        controller.setParam("ExposureMode", EXPOSURE_MODE_AUTO);
        UVCExposure exposure = (UVCExposure) controller.getParamConfig("Exposure");
        // The mode read back here is discarded and does not affect the values shown below.
        controller.getParam("ExposureMode");
        if (exposure != null) {
            if (usbCameraView.isLandscape()) {
                ExCamLandscapeLayout exCamLandscapeLayout = (ExCamLandscapeLayout) exCamLayout;
                ExCamLandscapeComControlLayout landscapeComControlLayout = exCamLandscapeLayout.getExposureControlLayout();
                switch (exCamLayout.getDeviceType()) {
                    case Tele:
                        landscapeComControlLayout.resetData(true,
                                exposure.getExpousePercentByValueIndex(exposure.getDef()),
                                exposure.getCurExpousePercentIndex());
                        break;
                    case Micro:
                    default:
                        landscapeComControlLayout.resetData(true,
                                exposure.getPercentByValueQuadratic(exposure.getDef()),
                                exposure.getCurPercentQuadratic());
                        break;
                }

            } else {
                ExCamPortraitLayout exCamPortraitLayout = (ExCamPortraitLayout) exCamLayout;
                ExCamPortraitComControlLayout portraitComControlLayout = exCamPortraitLayout.getExposureControlLayout();
                switch (exCamLayout.getDeviceType()) {
                    case Tele:
                        portraitComControlLayout.resetData(true,
                                exposure.getExpousePercentByValueIndex(exposure.getDef()),
                                exposure.getCurExpousePercentIndex());
                        break;
                    case Micro:
                    default:
                        portraitComControlLayout.resetData(true,
                                exposure.getPercentByValueQuadratic(exposure.getDef()),
                                exposure.getCurPercentQuadratic());
                        break;
                }
            }

            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Exposure, true);

            // The Tele branch uses the index scale for both the value and its default. The Micro
            // branch uses the quadratic scale for both the value and its default.
            switch (exCamLayout.getDeviceType()) {
                case Tele:
                    controller.setParamPercentIndex("Exposure", exposure.getDefExpousePercentIndex());
                    exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Exposure, exposure.getDefExpousePercentIndex());
                    break;
                case Micro:
                default:
                    controller.setParamPercentQuadratic("Exposure", exposure.getDefPercentQuadratic());
                    exCamLayout.setGraphAdjustPercent(ExCamAdjustLayout.AdjustType.Exposure, exposure.getDefPercentQuadratic());
                    break;
            }

            // The adjust switch is set to auto without reading the mode back from the device.
            exCamLayout.setAdjustAuto(ExCamAdjustLayout.AdjustType.Exposure, true);
        } else {
            exCamLayout.setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType.Exposure, false);
        }
    }


    /**
     * On the first preview the FPS label is hidden, the adjust sliders are refilled from the
     * device, and focus, white balance and exposure are forced back to auto.
     */
    @Override
    public void onPreviewStart() {
        exCamLayout.switchFpsTextViewShow(false);
        resetAdjustLayout();
        resetControlAutoLayout();
    }

    /**
     * A restarted preview keeps the user's current auto and manual choices. It redraws the
     * controls from the device state instead of forcing auto.
     */
    @Override
    public void onPreviewReStart() {
        exCamLayout.switchFpsTextViewShow(false);
        resetControlLayout();
    }

    /**
     * Only hides the FPS label. The sliders keep their last values until the next preview start.
     */
    @Override
    public void onPreviewStop() {
        exCamLayout.switchFpsTextViewShow(false);
    }

    /**
     * Only the Previewing state triggers a full settings refresh. Other USB states are ignored
     * here, since connect and disconnect arrive through their own callbacks.
     */
    @Override
    public void onUsbStateUpdate(UsbCameraState usbState) {
        if (usbState == UsbCameraState.Previewing) {
            resetConfigLayout();
        }
    }

    @Override
    public void onActionStateUpdate(ActionState actionState) {
        // Any action state other than the four capture states clears the tele-autofocus indicator.
        // For example, Normal or ScreenRecording both clear it, while Recording leaves it as is.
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
        // Passes the measured preview frame rate to the layout. The camera id is not used.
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

    /**
     * After feedback, an optional ruler watermark is added to the saved photo. Then the preview
     * listener and zoom are restored whether the watermark was drawn or skipped.
     */
    @Override
    public void onTakePhotoSuccess(String filePath) {
        startVibration();
        playCameraSound(CameraSound.SoundType.TakePhoto);

        RulerView rulerView = exCamLayout.getRulerView();
        // A watermark is added only when the ruler is on screen, the ruler view exists, and the
        // calibration-watermark setting is on. If any of these fails, the WatermarkTool is told to
        // skip.
        boolean isAppendWatermark = exCamLayout.isRulerShow()
                && rulerView != null
                && ExCamSP.getEditor(activity).isAddCalibrationWatermark();

        // Defaults used when there is no ruler view. The zoom restored in the callbacks is then 1.
        float zoom = 1f;
        float rate = 1f;
        if (rulerView != null) {
            // Scale from ruler to preview pixels. For example, a preview 1080 px wide and a ruler
            // 540 px wide give a rate of 2.0.
            rate = (float) exCamLayout.getCameraPreview().getMeasuredWidth() / rulerView.getMeasuredWidth();
            zoom = exCamLayout.getCameraPreview().getTransformInfo().getZoom();
            // The preview listener is detached while the ruler is measured and drawn, so preview
            // gestures cannot change the transform in the meantime. Both completion paths attach
            // it again.
            exCamLayout.getCameraPreview().setOnExCamPreviewListener(null);
            // The ruler length is set from the preview's default width times the layout's ruler
            // ratio, not from its zoomed width, so the drawn scale does not depend on the current
            // zoom.
            rulerView.setLength(exCamLayout.getCameraPreview().getTransformInfo().getDefaultPreviewWidth() * exCamLayout.getRulerRatio());
        }

        // The zoom is copied into an effectively final local so the anonymous listener can restore
        // it after the watermark step.
        float finalZoom = zoom;
        new WatermarkTool.Builder(activity, filePath)
                .addRuler(isAppendWatermark, exCamLayout.getRulerView(), rate)
                .build()
                .work(new WatermarkTool.OnAddWatermarkListener() {
                    @Override
                    public void onSkip() {
                        // The success message names the photo's original path, and the listener
                        // and saved zoom are put back, exactly as in onDone.
                        usbCameraView.showMessage(IApp.getResString(R.string.text_success)
                                + " : "
                                + filePath);
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(exCamLayout);
                        exCamLayout.getCameraPreview().getTransformInfo().setZoom(finalZoom);
                    }

                    @Override
                    public void onStart() {
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(null);
                        exCamLayout.getRulerView().setLength(
                                exCamLayout.getCameraPreview().getTransformInfo().getDefaultPreviewWidth() * exCamLayout.getRulerRatio());
                    }

                    @Override
                    public void onDone(String filepath, WatermarkTool.Result result) {
                        // The message uses the captured photo's path, not the path passed to this
                        // callback.
                        usbCameraView.showMessage(IApp.getResString(R.string.text_success)
                                + " : "
                                + filePath);
                        exCamLayout.getCameraPreview().setOnExCamPreviewListener(exCamLayout);
                        exCamLayout.getCameraPreview().getTransformInfo().setZoom(finalZoom);
                    }
                });
    }


    @Override
    public void onTakePhotoFail() {
        // A failed capture only shows a message. There is no vibration or sound, and the preview
        // state is left unchanged.
        usbCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    /**
     * Marks the mode button as running, gives feedback, and resets the timer to 0 before the first
     * onRecordProgress tick.
     */
    @Override
    public void onRecordStartSuccess() {
        exCamLayout.updateModeActionRunning(true);

        startVibration();
        playCameraSound(CameraSound.SoundType.StartRecord);

        usbCameraView.showMessage(IApp.getResString(R.string.text_start));
        exCamLayout.setRecordTime(0);
    }

    @Override
    public void onRecordStartFail() {
        exCamLayout.updateModeActionRunning(false);
        usbCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onRecordProgress(int sec) {
        // Shows the elapsed seconds from the controller as they arrive.
        exCamLayout.setRecordTime(sec);
    }

    /**
     * Clears the running state first, so the shutter returns to idle even if the message or
     * feedback below fails.
     */
    @Override
    public void onRecordSuccess(String filePath) {
        exCamLayout.updateModeActionRunning(false);
        startVibration();
        playCameraSound(CameraSound.SoundType.StopRecord);
        usbCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        usbCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    /**
     * The time-lapse callbacks mirror the video-record ones and share the same record-time display
     * and sounds.
     */
    @Override
    public void onTLRecordStartSuccess() {
        exCamLayout.updateModeActionRunning(true);
        startVibration();
        playCameraSound(CameraSound.SoundType.StartRecord);

        usbCameraView.showMessage(IApp.getResString(R.string.text_start));
        exCamLayout.setRecordTime(0);
    }

    @Override
    public void onTLRecordStartFail() {
        exCamLayout.updateModeActionRunning(false);
        usbCameraView.showMessage(IApp.getResString(R.string.text_fail));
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
        usbCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onTLRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        usbCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    /**
     * Stacking plays no sound. It vibrates and opens the loading dialog, which stays up until
     * cancel, success or error.
     */
    @Override
    public void onStackAvgStart() {
        exCamLayout.updateModeActionRunning(true);
        startVibration();
        loadingDialog.showLoading(IApp.getResString(R.string.text_working));
    }

    @Override
    public void onStackAvgCancel() {
        exCamLayout.updateModeActionRunning(false);
        loadingDialog.dismiss();
        usbCameraView.showMessage(IApp.getResString(R.string.text_cancel));
    }

    /**
     * If the loading dialog is still open, the result is shown inside it. If the dialog is already
     * gone, a plain message is shown, so the saved path is reported either way.
     */
    @Override
    public void onStackAvgSuccess(Bitmap bitmap, String filePath) {
        exCamLayout.updateModeActionRunning(false);
        startVibration();
        if (loadingDialog.isShowing()) {
            loadingDialog.completeLoading(IApp.getResString(R.string.text_success)
                    + " : "
                    + filePath);
        } else {
            usbCameraView.showMessage(IApp.getResString(R.string.text_success)
                    + " : "
                    + filePath);
        }

    }

    /**
     * The failed path is not shown. The dialog is closed and a generic failure message appears.
     */
    @Override
    public void onStackAvgError(String filePath) {
        exCamLayout.updateModeActionRunning(false);
        loadingDialog.dismiss();
        usbCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onExCamError(int errorCode) {

    }

    @Override
    public void onCameraOpen() {

    }

    @Override
    public void onCameraClose() {

    }

    /**
     * The controller may call this off the UI thread, so the autofocus indicator and label are
     * updated through runOnUiThread. The direction flag is not used.
     */
    @Override
    public void onStartTeleAF(boolean focusUp) {

        activity.runOnUiThread(() -> {
            exCamLayout.updateTeleAFState(true);
            exCamLayout.switchAutoFocusingTextViewShow(true);
        });

    }

    /**
     * Clears the indicator and the autofocusing label on the UI thread, mirroring onStartTeleAF.
     */
    @Override
    public void onStopTeleAF() {
        activity.runOnUiThread(() -> {
            exCamLayout.updateTeleAFState(false);
            exCamLayout.switchAutoFocusingTextViewShow(false);
        });
    }

    /**
     * The capture rectangle is taken from the layout and passed to the controller before recording
     * starts, so each screen recording uses the layout's rectangle at start time.
     */
    @Override
    public void startScreenRecord() {
        controller.setRect(exCamLayout.getSceenShootRect());
        controller.startScreenRecord(OutputUtil.getRandomVideoPath());
    }

    @Override
    public void stopScreenRecord() {
        controller.stopScreenRecord();
    }


    /**
     * Same feedback as video recording, but it resets the separate screen-record timer.
     */
    @Override
    public void onScreenRecordStartSuccess() {
        exCamLayout.updateModeActionRunning(true);
        startVibration();
        playCameraSound(CameraSound.SoundType.StartRecord);

        usbCameraView.showMessage(IApp.getResString(R.string.text_start));
        exCamLayout.setScreenRecordTime(0);
    }

    @Override
    public void onScreenRecordStartFail() {
        exCamLayout.updateModeActionRunning(false);
        usbCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }

    @Override
    public void onScreenRecordProgress(int sec) {
        // Updates only the screen-record timer. Video and time-lapse progress use setRecordTime.
        exCamLayout.setScreenRecordTime(sec);
    }

    @Override
    public void onScreenRecordSuccess(String filePath) {
        exCamLayout.updateModeActionRunning(false);
        startVibration();
        playCameraSound(CameraSound.SoundType.StopRecord);
        usbCameraView.showMessage(IApp.getResString(R.string.text_success)
                + " : "
                + filePath);
    }

    @Override
    public void onScreenRecordFail() {
        exCamLayout.updateModeActionRunning(false);
        usbCameraView.showMessage(IApp.getResString(R.string.text_fail));
    }
}
