package com.belrorel.tipscope.camera.view.excam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.common.TimeLapseLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamActionLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamAdjustLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamResolutionLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamActionLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamControlLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeComControlLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeTeleFocusControlLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamHorizontalIconSeekBar;
import com.belrorel.tipscope.camera.view.excam.module.ExCamRecordTimeLayout;
import com.belrorel.tipscope.camera.view.excam.module.OverlayView;
import com.belrorel.tipscope.camera.view.excam.module.TrackTargeRectLayout;
import com.belrorel.tipscope.camera.view.excam.module.WholeSceneView;
import com.belrorel.tipscope.camera.view.excam.planet.PlanetPitchControlLayout;
import com.belrorel.tipscope.camera.view.excam.planet.PlanetRotateControlLayout;

/**
 * Landscape layout of the Wi-Fi telephoto camera on the planet mount: the Molink layout's parts
 * around a WifiCameraView, plus the mount's rotate and pitch keys, target tracking (a box drawn
 * on the preview, followed on the overlay) and the whole scene. The mount's events go to the
 * OnPlanetCamLayoutListener.
 */
public class LandscapePlanetCamLayout extends ExCamLandscapeLayout<WifiCameraView> {

    /**
     * The planet mount's events: the keys held and let go, the speed stage, reset and whole
     * scene, a target framed or let go, and a tapped tile of the whole scene.
     */
    public interface OnPlanetCamLayoutListener extends PlanetRotateControlLayout.OnRotateControlListener,
            PlanetPitchControlLayout.OnPitchControlListener, WholeSceneView.OnTileClickListener {

        void onSpeedStageUpdate(boolean isSlowSpeed);

        void onProcessPlanetAction(ExCamActionLayout.PlanetAction action);

        void onTrackStart(RectF target);

        void onTrackStop();
    }

    /**
     * Package-private for the binding; set during the super constructor, so without initializers.
     */
    WifiCameraView previewLayoutExCam;

    ExCamActionLandscapeLayout itemActionLayoutExCam;

    ExCamControlLandscapeLayout itemControlLayoutExCam;

    TextView tvFpsLapseLayoutExCam;

    TextView tvAutoFocusingLayoutExCam;

    ExCamRecordTimeLayout itemRecordTimeLayoutExCam;

    ExCamRecordTimeLayout itemScreenRecordTimeLayoutExCam;

    ExCamHorizontalIconSeekBar sbBrightnessLayoutExCam;

    RulerView rulerLayoutExCam;

    ImageView ivRulerLayoutExCam;

    TimeLapseLayout itemTimeLapseLayoutExCam;

    ExCamAdjustLandscapeLayout itemAdjustLayoutExCam;

    ExCamResolutionLandscapeLayout itemResolutionLayoutExCam;

    ExCamLandscapeComControlLayout itemFocusLayoutExCam;

    ExCamLandscapeComControlLayout itemWhiteBalanceLayoutExCam;

    ExCamLandscapeComControlLayout itemExposureLayoutExCam;

    ExCamLandscapeTeleFocusControlLayout itemTeleFocusLayoutExCam;

    PlanetRotateControlLayout planetRotateControlLayout;

    PlanetPitchControlLayout planetPitchControlLayout;

    ImageView ivTrackLayoutExCam;

    OverlayView mTrackingOverlay;

    TrackTargeRectLayout trackTargetRect;

    ImageView ivWholeSceneVisibilityModeLayoutExCam;

    WholeSceneView viewWholeSceneLayoutExCam;

    private OnPlanetCamLayoutListener planetListener;
    /**
     * Mirrors the action bar's speed icon: both start fast and flip on each speed tap.
     */
    private boolean isSlowSpeed;
    private boolean isSelectingTarget;
    private boolean isTracking;

    public LandscapePlanetCamLayout(Context context) {
        super(context);
    }

    public LandscapePlanetCamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandscapePlanetCamLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_planet_cam_landscape;
    }

    @Override
    protected ExCamLayout.ConnectType onBindConnectType() {
        return ExCamLayout.ConnectType.PlanetWifi;
    }

    @Override
    protected void onInit() {
        super.onInit();
        trackTargetRect.setOnTrackTargetListener(target -> {
            isSelectingTarget = false;
            isTracking = true;
            trackTargetRect.setSelecting(false);
            trackTargetRect.clearTarget();
            refreshTrackIcon();
            if (planetListener != null) planetListener.onTrackStart(target);
        });
    }

    @Override
    protected WifiCameraView onBindCameraPreview() {
        return previewLayoutExCam;
    }

    @Override
    protected ExCamResolutionLandscapeLayout onBindResolutionLayout() {
        return itemResolutionLayoutExCam;
    }

    @Override
    protected ExCamActionLandscapeLayout onBindActionLayout() {
        return itemActionLayoutExCam;
    }

    @Override
    protected ExCamControlLandscapeLayout onBindControlLayout() {
        return itemControlLayoutExCam;
    }

    @Override
    protected ExCamAdjustLandscapeLayout onBindAdjustLayout() {
        return itemAdjustLayoutExCam;
    }

    @Override
    protected TextView onBindFpsTextView() {
        return tvFpsLapseLayoutExCam;
    }

    @Override
    protected TextView onBindAutoFocusingTextView() {
        return tvAutoFocusingLayoutExCam;
    }

    @Override
    protected ExCamRecordTimeLayout onBindScreenRecordTimeLayout() {
        return itemScreenRecordTimeLayoutExCam;
    }

    @Override
    protected ExCamRecordTimeLayout onBindRecordTimeLayout() {
        return itemRecordTimeLayoutExCam;
    }

    @Override
    protected TimeLapseLayout onBindTimeLapseLayout() {
        return itemTimeLapseLayoutExCam;
    }

    @Override
    protected RulerView onBindRulerView() {
        return rulerLayoutExCam;
    }

    @Override
    protected ImageView onBindRulerImage() {
        return ivRulerLayoutExCam;
    }

    @Override
    protected ExCamHorizontalIconSeekBar onBindBrightnessSeekBar() {
        return sbBrightnessLayoutExCam;
    }

    @Override
    protected ExCamLandscapeComControlLayout onBindFocusControlLayout() {
        return itemFocusLayoutExCam;
    }

    @Override
    protected ExCamLandscapeComControlLayout onBindWhiteBalanceControlLayout() {
        return itemWhiteBalanceLayoutExCam;
    }

    @Override
    protected ExCamLandscapeComControlLayout onBindExposureControlLayout() {
        return itemExposureLayoutExCam;
    }

    @Override
    protected ExCamLandscapeTeleFocusControlLayout onBindTeleFocusControlLayout() {
        return itemTeleFocusLayoutExCam;
    }

    /**
     * From the action bar's right header to the control layer, as on the Molink layout.
     */
    @Override
    public Rect getSceenShootRect() {
        int[] actionPosition = new int[2];
        itemActionLayoutExCam.getRightHeaderExCamActionLandscape().getLocationInWindow(actionPosition);
        int[] controlPosition = new int[2];
        itemControlLayoutExCam.getLocationInWindow(controlPosition);
        return new Rect(actionPosition[0], actionPosition[1], controlPosition[0],
                itemControlLayoutExCam.getHeight() + controlPosition[1]);
    }

    public void setOnPlanetCamLayoutListener(OnPlanetCamLayoutListener planetListener) {
        this.planetListener = planetListener;
        planetRotateControlLayout.setOnRotateControlListener(planetListener);
        planetPitchControlLayout.setOnPitchControlListener(planetListener);
        viewWholeSceneLayoutExCam.setOnTileClickListener(planetListener);
    }

    public boolean isSlowSpeed() {
        return isSlowSpeed;
    }

    public OverlayView getTrackingOverlay() {
        return mTrackingOverlay;
    }

    /**
     * The tracking ended without the track key (the target was lost): the key shows it off.
     */
    public void stopTracking() {
        isTracking = false;
        refreshTrackIcon();
        mTrackingOverlay.postInvalidate();
    }

    /**
     * Shows a whole scene of columns x rows tiles over the preview.
     */
    public void showWholeScene(Bitmap bitmap, int columns, int rows) {
        viewWholeSceneLayoutExCam.setWholeScene(bitmap, columns, rows);
        viewWholeSceneLayoutExCam.setVisibility(VISIBLE);
    }

    /**
     * The track key frames a target (a drag on the preview), or lets the framed or tracked target
     * go; the whole-scene key shows or hides the last whole scene.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_track_layout_ex_cam:
                if (isTracking) {
                    isTracking = false;
                    if (planetListener != null) planetListener.onTrackStop();
                } else {
                    isSelectingTarget = !isSelectingTarget;
                }
                trackTargetRect.setSelecting(isSelectingTarget);
                trackTargetRect.clearTarget();
                refreshTrackIcon();
                break;
            case R.id.iv_whole_scene_visibility_mode_layout_ex_cam:
                viewWholeSceneLayoutExCam.setVisibility(
                        viewWholeSceneLayoutExCam.getVisibility() == VISIBLE ? GONE : VISIBLE);
                break;
        }
    }

    private void refreshTrackIcon() {
        if (isTracking || isSelectingTarget) {
            ivTrackLayoutExCam.setColorFilter(0xFF2196F3);
        } else {
            ivTrackLayoutExCam.clearColorFilter();
        }
    }

    @Override
    public void onSpeedStageUpdate() {
        isSlowSpeed = !isSlowSpeed;
        if (planetListener != null) planetListener.onSpeedStageUpdate(isSlowSpeed);
    }

    @Override
    public void onProcessPlanetAction(ExCamActionLayout.PlanetAction action) {
        if (planetListener != null) planetListener.onProcessPlanetAction(action);
    }
}
