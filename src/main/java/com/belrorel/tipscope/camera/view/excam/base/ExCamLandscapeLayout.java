/*
 * Specialises ExCamLayout for landscape. onInit, called from the ExCamLayout constructor, fetches
 * the control layer and the four setting panels through the onBind* methods and registers this
 * object as their listener. After that it passes mode, running-state and telephoto auto-focus
 * updates on to those views. On every control state change it shows at most the one matching panel
 * and hides the rest.
 */
package com.belrorel.tipscope.camera.view.excam.base;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.control.ExCamControlLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeComControlLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeTeleFocusControlLayout;

/**
 * The landscape screen of an external camera: the control layer at the side, and beside it the
 * focus, white balance, exposure or telephoto focus panel the layer has open.
 */
public abstract class ExCamLandscapeLayout<T extends CameraPreviewView> extends ExCamLayout<T> {

    // set in onInit, during the super constructor, so without initializers
    private ExCamControlLandscapeLayout controlLayout;
    private ExCamLandscapeComControlLayout focusControlLayout;
    private ExCamLandscapeComControlLayout whiteBalanceControlLayout;
    private ExCamLandscapeComControlLayout exposureControlLayout;
    private ExCamLandscapeTeleFocusControlLayout teleFocusControlLayout;

    public ExCamLandscapeLayout(Context context) {
        super(context);
    }

    public ExCamLandscapeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamLandscapeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Each onBind* method defaults to a view with the shared layout id. An override may return a
     * ButterKnife-bound field, since ExCamLayout binds views before it calls onInit. A null result
     * makes onInit throw NullPointerException at the listener call.
     */
    protected ExCamControlLandscapeLayout onBindControlLayout() {
        return findViewById(R.id.item_control_layout_ex_cam);
    }

    protected ExCamLandscapeComControlLayout onBindFocusControlLayout() {
        return findViewById(R.id.item_focus_layout_ex_cam);
    }

    protected ExCamLandscapeComControlLayout onBindWhiteBalanceControlLayout() {
        return findViewById(R.id.item_white_balance_layout_ex_cam);
    }

    protected ExCamLandscapeComControlLayout onBindExposureControlLayout() {
        return findViewById(R.id.item_exposure_layout_ex_cam);
    }

    protected ExCamLandscapeTeleFocusControlLayout onBindTeleFocusControlLayout() {
        return findViewById(R.id.item_tele_focus_layout_ex_cam);
    }

    @Override
    protected void onInit() {
        // The ExCamLayout constructor reads deviceType from the attributes before onInit, so
        // setTele already sees the right device. controlLayout must be set here because that
        // constructor calls onCameraModeUpdate right after onInit.
        controlLayout = onBindControlLayout();
        controlLayout.setOnControlLayoutListener(this);
        controlLayout.setTele(deviceType == DeviceType.Tele);
        focusControlLayout = onBindFocusControlLayout();
        focusControlLayout.setOnComControlListener(this);
        whiteBalanceControlLayout = onBindWhiteBalanceControlLayout();
        whiteBalanceControlLayout.setOnComControlListener(this);
        exposureControlLayout = onBindExposureControlLayout();
        exposureControlLayout.setOnComControlListener(this);
        teleFocusControlLayout = onBindTeleFocusControlLayout();
        teleFocusControlLayout.setOnTeleFocusControlListener(this);
    }

    @Override
    protected boolean isLandscape() {
        return true;
    }

    @Override
    public ExCamControlLandscapeLayout getControlLayout() {
        return controlLayout;
    }

    public ExCamLandscapeComControlLayout getFocusControlLayout() {
        return focusControlLayout;
    }

    public ExCamLandscapeComControlLayout getWhiteBalanceControlLayout() {
        return whiteBalanceControlLayout;
    }

    public ExCamLandscapeComControlLayout getExposureControlLayout() {
        return exposureControlLayout;
    }

    public ExCamLandscapeTeleFocusControlLayout getTeleFocusControlLayout() {
        return teleFocusControlLayout;
    }

    @Override
    public void updateModeActionRunning(boolean running) {
        controlLayout.setActionRunning(running);
    }

    @Override
    public void updateTeleAFState(boolean isOn) {
        // Shows the telephoto auto-focus state the presenter reports; the user's own request goes
        // out through onTeleAutoFocusClick instead.
        teleFocusControlLayout.updateAFState(isOn);
    }

    @Override
    protected void onCameraModeUpdate(CameraMode mode) {
        // In Professional mode the exposure item follows isExposureAvailable, so after
        // setExposureAvailable(false) it is disabled, while white balance is always enabled. In
        // Normal mode neither flag is touched here.
        controlLayout.switchCameraMode(mode, true, false);
        if (mode == CameraMode.Professional) {
            controlLayout.setExposureAvailable(isExposureAvailable);
            controlLayout.setWhiteBalanceAvailable(true);
        }
    }

    @Override
    protected void switchControlState(ExCamControlLayout.ControlState state) {
        controlLayout.switchControlState(state);
    }

    @Override
    protected ExCamControlLayout.ControlState getCurControlState() {
        return controlLayout.getCurControlState();
    }

    /**
     * Opens the panel of the state beside the control layer; None shuts it.
     */
    @Override
    public void onControlStateUpdate(ExCamControlLayout.ControlState state) {
        // The super call shuts any open resolution or adjust window when state is not None. After
        // that each panel is visible only when state names it: for example, Exposure shows only
        // the exposure panel, and None hides all four.
        super.onControlStateUpdate(state);
        focusControlLayout.setVisibility(state == ExCamControlLayout.ControlState.Focus ? VISIBLE : GONE);
        whiteBalanceControlLayout.setVisibility(state == ExCamControlLayout.ControlState.WhiteBalance ? VISIBLE : GONE);
        exposureControlLayout.setVisibility(state == ExCamControlLayout.ControlState.Exposure ? VISIBLE : GONE);
        teleFocusControlLayout.setVisibility(state == ExCamControlLayout.ControlState.TeleFocus ? VISIBLE : GONE);
    }
}
