package com.belrorel.tipscope.camera.view.excam.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.common.TimeLapseLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamResolutionLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamHorizontalIconSeekBar;
import com.belrorel.tipscope.camera.view.excam.module.ExCamRecordTimeLayout;

import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;

/**
 * The whole screen of an external camera: its preview (a CameraPreviewView of type T) with the
 * action bar, the control layer, the resolution and adjust windows, the setting panels, the
 * brightness slider, the ruler, the record timers and the time-lapse speeds over it. It turns the
 * user's taps into OnExCamLayoutListener calls (the presenter) and shows what the presenter tells
 * it.
 * <p>
 * The constructor reads the deviceType attribute, inflates onBindLayoutId, binds the views (the
 * subclass's _ViewBinder, if it has one), picks up the parts through the onBind* methods (by
 * default the views of the shared ids, e.g. preview_layout_ex_cam) and then calls onInit, where
 * ExCamLandscapeLayout and ExCamPortraitLayout wire their control layers. The windows and panels
 * start hidden; this class shows them. A subclass for a further device (e.g. the planet mount)
 * names its layout and connection type, may override the onBind* methods with its bound fields,
 * and hears the planet items of the action bar by overriding onSpeedStageUpdate and
 * onProcessPlanetAction.
 */
public abstract class ExCamLayout<T extends CameraPreviewView> extends FrameLayout implements
        CameraPreviewView.OnExCamPreviewListener,
        ExCamActionLayout.OnActionLayoutListener,
        ExCamControlLayout.OnControlLayoutListener,
        ExCamControlLayout.OnComControlListener,
        ExCamControlLayout.OnTeleFocusControlListener,
        ExCamAdjustLayout.OnAdjustLayoutListener,
        ExCamResolutionLandscapeLayout.OnResolutionLayoutListener,
        ExCamHorizontalIconSeekBar.OnIconSeekBarListener {

    /**
     * The ruler's length at zoom 1, as a share of the preview's width.
     */
    private static final float RULER_RATIO = 0.2f;

    public enum PageAction {
        Close, Album, Expansion, ScreenRotate
    }

    public enum CameraAction {
        TakePhoto, StartRecord, StopRecord, StartTLRecord, StopTLRecord,
        StartStackAvg, StopStackAvg, StartScreenRecord, StopScreenRecord
    }

    /**
     * The settings of the focus, white balance and exposure panels.
     */
    public enum ControlMode {
        Focus, WhiteBalance, Exposure
    }

    /**
     * The image parameters of the adjust window and the brightness slider.
     */
    public enum AdjustMode {
        Brightness, Exposure, WhiteBalance, Hue, Contrast, Saturation, Gain, Sharpness
    }

    public enum ConnectType {
        Usb, Wifi, MolinkWifi, PlanetWifi
    }

    /**
     * The camera on the device: microscope or telephoto (with motor focus).
     */
    public enum DeviceType {
        Micro, Tele
    }

    /**
     * Professional mode shows the white balance and exposure settings.
     */
    public enum CameraMode {
        Normal, Professional
    }

    public interface OnExCamLayoutListener {
        void onProcessPageAction(PageAction action);

        void onProcessCameraAction(CameraAction action);

        void onResolutionUpdate(int width, int height);

        void onControlAutoUpdate(ControlMode controlMode, boolean isAuto);

        void onControlValueUpdate(ControlMode controlMode, int percent);

        void onAdjustValueUpdate(AdjustMode adjustMode, int percent);

        void onAdjustValueReset(AdjustMode adjustMode);

        void onAdjustAutoUpdate(AdjustMode adjustMode, boolean isAuto);

        void onTeleFocusStart(boolean focusUp);

        void onTeleFocusStop(boolean focusUp);

        void onTeleAutoFocusStart();

        void onTeleAutoFocusStop();
    }

    protected OnExCamLayoutListener listener;
    protected DeviceType deviceType;
    protected ConnectType connectType;
    protected T cameraPreview;
    protected ExCamActionLayout actionLayout;
    protected ExCamAdjustLayout adjustLayout;
    protected ExCamResolutionLandscapeLayout resolutionLayout;
    protected TextView fpsTextView;
    protected TextView autoFocusingTextView;
    protected ExCamRecordTimeLayout recordTimeLayout;
    protected ExCamRecordTimeLayout screenRecordTimeLayout;
    protected TimeLapseLayout timeLapseLayout;
    protected RulerView rulerView;
    protected ImageView rulerImage;
    protected ExCamHorizontalIconSeekBar brightnessSeekBar;

    protected CameraMode cameraMode = CameraMode.Normal;
    protected boolean isExposureAvailable = true;
    private ExCamControlLayout.Mode curMode = ExCamControlLayout.Mode.Photograph;
    private boolean isActionRunning = false;

    public ExCamLayout(Context context) {
        this(context, null);
    }

    public ExCamLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExCamLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExCamLayout);
        deviceType = DeviceType.values()[a.getInt(R.styleable.ExCamLayout_deviceType, 0)];
        a.recycle();
        LayoutInflater.from(context).inflate(onBindLayoutId(), this, true);
        ButterKnife.bind(this, this);

        connectType = onBindConnectType();
        cameraPreview = onBindCameraPreview();
        cameraPreview.setOnExCamPreviewListener(this);
        actionLayout = onBindActionLayout();
        actionLayout.setOnActionLayoutListener(this);
        actionLayout.setPlanet(connectType == ConnectType.PlanetWifi);
        adjustLayout = onBindAdjustLayout();
        adjustLayout.setOnAdjustLayoutListener(this);
        resolutionLayout = onBindResolutionLayout();
        resolutionLayout.setOnResolutionLayoutListener(this);
        fpsTextView = onBindFpsTextView();
        autoFocusingTextView = onBindAutoFocusingTextView();
        recordTimeLayout = onBindRecordTimeLayout();
        screenRecordTimeLayout = onBindScreenRecordTimeLayout();
        timeLapseLayout = onBindTimeLapseLayout();
        rulerView = onBindRulerView();
        rulerImage = onBindRulerImage();
        rulerImage.setOnClickListener(v -> switchRulerShow(!isRulerShow()));
        brightnessSeekBar = onBindBrightnessSeekBar();
        brightnessSeekBar.setOnIconSeekBarListener(this);

        onInit();
        onCameraModeUpdate(cameraMode);
        refreshActionViews();
    }

    protected abstract int onBindLayoutId();

    protected abstract ConnectType onBindConnectType();

    protected abstract boolean isLandscape();

    /**
     * Wires the control layer and its setting panels.
     */
    protected abstract void onInit();

    public abstract ExCamControlLayout getControlLayout();

    /**
     * Marks the current mode's shot as running or not (shutter icon, timers).
     */
    public abstract void updateModeActionRunning(boolean running);

    public abstract void updateTeleAFState(boolean isOn);

    /**
     * Shows the white balance and exposure items as the mode (and the exposure availability) say.
     */
    protected abstract void onCameraModeUpdate(CameraMode mode);

    /**
     * Opens a setting panel (None shuts it).
     */
    protected abstract void switchControlState(ExCamControlLayout.ControlState state);

    @SuppressWarnings("unchecked")
    protected T onBindCameraPreview() {
        return (T) findViewById(R.id.preview_layout_ex_cam);
    }

    protected ExCamActionLayout onBindActionLayout() {
        return findViewById(R.id.item_action_layout_ex_cam);
    }

    protected ExCamAdjustLayout onBindAdjustLayout() {
        return findViewById(R.id.item_adjust_layout_ex_cam);
    }

    protected ExCamResolutionLandscapeLayout onBindResolutionLayout() {
        return findViewById(R.id.item_resolution_layout_ex_cam);
    }

    protected TextView onBindFpsTextView() {
        return findViewById(R.id.tv_fps_lapse_layout_ex_cam);
    }

    protected TextView onBindAutoFocusingTextView() {
        return findViewById(R.id.tv_auto_focusing_layout_ex_cam);
    }

    protected ExCamRecordTimeLayout onBindScreenRecordTimeLayout() {
        return findViewById(R.id.item_screen_record_time_layout_ex_cam);
    }

    protected ExCamRecordTimeLayout onBindRecordTimeLayout() {
        return findViewById(R.id.item_record_time_layout_ex_cam);
    }

    protected TimeLapseLayout onBindTimeLapseLayout() {
        return findViewById(R.id.item_time_lapse_layout_ex_cam);
    }

    protected RulerView onBindRulerView() {
        return findViewById(R.id.ruler_layout_ex_cam);
    }

    protected ImageView onBindRulerImage() {
        return findViewById(R.id.iv_ruler_layout_ex_cam);
    }

    protected ExCamHorizontalIconSeekBar onBindBrightnessSeekBar() {
        return findViewById(R.id.sb_brightness_layout_ex_cam);
    }

    /*
    Public Implement
     */

    public void setOnExCamLayoutListener(OnExCamLayoutListener listener) {
        this.listener = listener;
    }

    public T getCameraPreview() {
        return cameraPreview;
    }

    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Whether a camera is there to use: until it is, the windows and setting panels stay shut.
     */
    public void setAvailable(boolean available) {
        actionLayout.setAvailable(available);
        getControlLayout().setAvailable(available);
        if (!available) {
            switchControlState(ExCamControlLayout.ControlState.None);
        }
    }

    public void setExposureAvailable(boolean available) {
        isExposureAvailable = available;
        onCameraModeUpdate(cameraMode);
    }

    public void setGraphAdjustAvailable(ExCamAdjustLayout.AdjustType type, boolean available) {
        adjustLayout.setAvailable(type, available);
    }

    public void setGraphAdjustPercent(ExCamAdjustLayout.AdjustType type, int percent) {
        adjustLayout.setPercent(type, percent);
    }

    public void setAdjustAuto(ExCamAdjustLayout.AdjustType type, boolean isAuto) {
        adjustLayout.setAuto(type, isAuto);
    }

    /**
     * Shows the adjust window's rows as last set available.
     */
    public void refreshGraphAdjustLayout() {
        adjustLayout.onRefreshLayoutView();
    }

    public void refreshResolutionData(List<ExCamResolutionRvAdapter.ResolutionOption> options) {
        resolutionLayout.setData(options);
    }

    public void setBrightnessSeekBarPercent(int percent) {
        brightnessSeekBar.setProgress(percent);
    }

    public void setFps(float fps) {
        fpsTextView.setText(String.format(Locale.ROOT, "%.1f FPS", fps));
    }

    public void switchFpsTextViewShow(boolean show) {
        fpsTextView.setVisibility(show ? VISIBLE : GONE);
    }

    public void switchAutoFocusingTextViewShow(boolean show) {
        autoFocusingTextView.setVisibility(show ? VISIBLE : GONE);
    }

    public void setRecordTime(int sec) {
        recordTimeLayout.setTime(sec);
    }

    public void setScreenRecordTime(int sec) {
        screenRecordTimeLayout.setTime(sec);
    }

    public int getTimeLapseRate() {
        return timeLapseLayout.getRate();
    }

    public RulerView getRulerView() {
        return rulerView;
    }

    public boolean isRulerShow() {
        return rulerView.getVisibility() == VISIBLE;
    }

    public float getRulerRatio() {
        return RULER_RATIO;
    }

    /**
     * The ruler is sized to the preview's zoom when shown.
     */
    private void switchRulerShow(boolean show) {
        rulerView.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            onPreviewTransformUpdate(cameraPreview.getTransformInfo());
        }
    }

    /**
     * The part of the window a screen recording takes: by default the preview.
     */
    public Rect getSceenShootRect() {
        int[] position = new int[2];
        cameraPreview.getLocationInWindow(position);
        return new Rect(position[0], position[1], position[0] + cameraPreview.getWidth(),
                position[1] + cameraPreview.getHeight());
    }

    private void switchCameraMode(CameraMode mode) {
        cameraMode = mode;
        if (mode == CameraMode.Normal) {
            ExCamControlLayout.ControlState state = getCurControlState();
            if (state == ExCamControlLayout.ControlState.WhiteBalance || state == ExCamControlLayout.ControlState.Exposure) {
                switchControlState(ExCamControlLayout.ControlState.None);
            }
        }
        onCameraModeUpdate(mode);
    }

    protected abstract ExCamControlLayout.ControlState getCurControlState();

    /*
    Private Implement
     */

    /**
     * The time-lapse speeds while time-lapse is chosen and not running; a timer while its
     * recording runs.
     */
    private void refreshActionViews() {
        timeLapseLayout.setVisibility(curMode == ExCamControlLayout.Mode.TLRecord && !isActionRunning ? VISIBLE : GONE);
        recordTimeLayout.setVisibility(isActionRunning && (curMode == ExCamControlLayout.Mode.Record
                || curMode == ExCamControlLayout.Mode.TLRecord) ? VISIBLE : GONE);
        screenRecordTimeLayout.setVisibility(isActionRunning && curMode == ExCamControlLayout.Mode.ScreenRecord ? VISIBLE : GONE);
    }

    private static CameraAction startAction(ExCamControlLayout.Mode mode) {
        switch (mode) {
            case Record:
                return CameraAction.StartRecord;
            case TLRecord:
                return CameraAction.StartTLRecord;
            case StackAvg:
                return CameraAction.StartStackAvg;
            case ScreenRecord:
                return CameraAction.StartScreenRecord;
            case Photograph:
            default:
                return CameraAction.TakePhoto;
        }
    }

    private static CameraAction stopAction(ExCamControlLayout.Mode mode) {
        switch (mode) {
            case Record:
                return CameraAction.StopRecord;
            case TLRecord:
                return CameraAction.StopTLRecord;
            case StackAvg:
                return CameraAction.StopStackAvg;
            case ScreenRecord:
            default:
                return CameraAction.StopScreenRecord;
        }
    }

    //CameraPreviewView.OnExCamPreviewListener

    @Override
    public void onPreviewTransformUpdate(CameraPreviewView.TransformInfo transformInfo) {
        if (rulerView != null) {
            rulerView.setLength(transformInfo.getDefaultPreviewWidth() * RULER_RATIO * transformInfo.getZoom());
        }
    }

    //ExCamActionLayout.OnActionLayoutListener

    @Override
    public void onProcessPageAction(ExCamActionLayout.Action action) {
        if (listener != null) {
            listener.onProcessPageAction(PageAction.valueOf(action.name()));
        }
    }

    @Override
    public void onWindowStateUpdate(ExCamActionLayout.WindowState state) {
        resolutionLayout.setVisibility(state == ExCamActionLayout.WindowState.Resolution ? VISIBLE : GONE);
        adjustLayout.setVisibility(state == ExCamActionLayout.WindowState.Adjust ? VISIBLE : GONE);
        if (state != ExCamActionLayout.WindowState.None) {
            switchControlState(ExCamControlLayout.ControlState.None);
        }
    }

    @Override
    public void onModeStateUpdate(ExCamActionLayout.ModeState state) {
        switchCameraMode(state == ExCamActionLayout.ModeState.Professional ? CameraMode.Professional : CameraMode.Normal);
    }

    /**
     * The planet mount's speed stage was switched; other cameras have no such item, the planet
     * layout overrides this.
     */
    @Override
    public void onSpeedStageUpdate() {
    }

    /**
     * Reset or whole scene on the planet mount; other cameras have no such items, the planet
     * layout overrides this.
     */
    @Override
    public void onProcessPlanetAction(ExCamActionLayout.PlanetAction action) {
    }

    //ExCamControlLayout.OnControlLayoutListener

    @Override
    public void onActionStart(ExCamControlLayout.Mode mode) {
        if (listener != null) {
            listener.onProcessCameraAction(startAction(mode));
        }
    }

    @Override
    public void onActionStop(ExCamControlLayout.Mode mode) {
        if (listener != null) {
            listener.onProcessCameraAction(stopAction(mode));
        }
    }

    @Override
    public void onActionRunningError(ExCamControlLayout.Mode mode) {
        Toast.makeText(getContext(), R.string.text_action_running, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOpenAlbum() {
        if (listener != null) {
            listener.onProcessPageAction(PageAction.Album);
        }
    }

    @Override
    public void onModeUpdate(ExCamControlLayout.Mode mode, boolean isActionRunning) {
        this.curMode = mode;
        this.isActionRunning = isActionRunning;
        refreshActionViews();
    }

    /**
     * A setting panel that opens shuts the open window.
     */
    @Override
    public void onControlStateUpdate(ExCamControlLayout.ControlState state) {
        if (state != ExCamControlLayout.ControlState.None
                && actionLayout.getCurWindowState() != ExCamActionLayout.WindowState.None) {
            actionLayout.updateWindowState(ExCamActionLayout.WindowState.None, true);
        }
    }

    //ExCamControlLayout.OnComControlListener

    @Override
    public void onComControlAutoUpdate(ExCamControlLayout.ControlType type, boolean isAuto) {
        if (listener != null) {
            listener.onControlAutoUpdate(ControlMode.valueOf(type.name()), isAuto);
        }
    }

    @Override
    public void onComControlProgressUpdate(ExCamControlLayout.ControlType type, int progress) {
        if (listener != null) {
            listener.onControlValueUpdate(ControlMode.valueOf(type.name()), progress);
        }
    }

    @Override
    public void onComControlClose(ExCamControlLayout layout) {
        switchControlState(ExCamControlLayout.ControlState.None);
    }

    //ExCamControlLayout.OnTeleFocusControlListener

    @Override
    public void onTeleFocusDown(boolean isBack) {
        if (listener != null) {
            listener.onTeleFocusStart(isBack);
        }
    }

    @Override
    public void onTeleFocusUp(boolean isBack) {
        if (listener != null) {
            listener.onTeleFocusStop(isBack);
        }
    }

    @Override
    public void onTeleAutoFocusClick(boolean isOn) {
        if (listener != null) {
            if (isOn) {
                listener.onTeleAutoFocusStart();
            } else {
                listener.onTeleAutoFocusStop();
            }
        }
    }

    @Override
    public void onTeleFocusClose(ExCamControlLayout layout) {
        switchControlState(ExCamControlLayout.ControlState.None);
    }

    //ExCamAdjustLayout.OnAdjustLayoutListener

    @Override
    public void onAdjustParamUpdate(ExCamAdjustLayout.AdjustType type, int progress, boolean fromUser) {
        if (fromUser && listener != null) {
            listener.onAdjustValueUpdate(AdjustMode.valueOf(type.name()), progress);
        }
    }

    @Override
    public void onAdjustParamReset(ExCamAdjustLayout.AdjustType type) {
        if (listener != null) {
            listener.onAdjustValueReset(AdjustMode.valueOf(type.name()));
        }
    }

    @Override
    public void onAdjustParamAutoUpdate(ExCamAdjustLayout.AdjustType type, boolean isAuto) {
        if (listener != null) {
            listener.onAdjustAutoUpdate(AdjustMode.valueOf(type.name()), isAuto);
        }
    }

    //ExCamResolutionLandscapeLayout.OnResolutionLayoutListener

    @Override
    public void onResolutionSelect(ExCamResolutionRvAdapter.ResolutionOption option) {
        if (listener != null) {
            listener.onResolutionUpdate(option.getWidth(), option.getHeight());
        }
    }

    //ExCamHorizontalIconSeekBar.OnIconSeekBarListener

    @Override
    public void onProgressChanged(ExCamHorizontalIconSeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && listener != null) {
            listener.onAdjustValueUpdate(AdjustMode.Brightness, progress);
        }
    }
}
