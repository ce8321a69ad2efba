/*
 * Wires this portrait screen to the control layer found in its view tree and makes this layout the
 * listener for that layer and for each of its panels. onInit looks up the layer and attaches the
 * listeners. Every other method dereferences controlLayout, so none of them may run before onInit.
 * Mode, running-state, telephoto autofocus and control-state calls from the ExCamLayout base are
 * passed straight on to the control layer. The telephoto flag is handed over once, from
 * deviceType, during init.
 */
package com.belrorel.tipscope.camera.view.excam.base;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.control.ExCamControlPortraitLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamPortraitComControlLayout;

/**
 * The portrait screen of an external camera: the control layer at the bottom holds the focus,
 * white balance, exposure and telephoto focus panels itself.
 */
public abstract class ExCamPortraitLayout<T extends CameraPreviewView> extends ExCamLayout<T> {

    // set in onInit, during the super constructor, so without an initializer
    private ExCamControlPortraitLayout controlLayout;

    public ExCamPortraitLayout(Context context) {
        super(context);
    }

    public ExCamPortraitLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExCamPortraitLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Subclasses can override this to find the layer under another id. The result must not be
     * null, because onInit calls methods on it at once.
     */
    protected ExCamControlPortraitLayout onBindControlLayout() {
        return findViewById(R.id.item_control_layout_ex_cam);
    }

    @Override
    protected void onInit() {
        controlLayout = onBindControlLayout();
        controlLayout.setOnControlLayoutListener(this);
        // This flag decides whether the focus item opens the telephoto focus panel or the normal
        // one. It is set only here, so a later change of deviceType does not reach the layer.
        controlLayout.setTele(deviceType == DeviceType.Tele);
        controlLayout.getFocusControlLayout().setOnComControlListener(this);
        controlLayout.getWhiteBalanceControlLayout().setOnComControlListener(this);
        controlLayout.getExposureControlLayout().setOnComControlListener(this);
        // The telephoto focus panel takes its own listener type, unlike the three common panels
        // above.
        controlLayout.getTeleFocusControlLayout().setOnTeleFocusControlListener(this);
    }

    @Override
    protected boolean isLandscape() {
        return false;
    }

    @Override
    public ExCamControlPortraitLayout getControlLayout() {
        return controlLayout;
    }

    public ExCamPortraitComControlLayout getFocusControlLayout() {
        return controlLayout.getFocusControlLayout();
    }

    public ExCamPortraitComControlLayout getWhiteBalanceControlLayout() {
        return controlLayout.getWhiteBalanceControlLayout();
    }

    public ExCamPortraitComControlLayout getExposureControlLayout() {
        return controlLayout.getExposureControlLayout();
    }

    @Override
    public void updateModeActionRunning(boolean running) {
        // Besides storing the flag, the layer refreshes its shutter icon and reports onModeUpdate
        // back to its listener, which is this layout.
        controlLayout.setActionRunning(running);
    }

    @Override
    public void updateTeleAFState(boolean isOn) {
        controlLayout.getTeleFocusControlLayout().updateAFState(isOn);
    }

    @Override
    protected void onCameraModeUpdate(CameraMode mode) {
        // switchCameraMode only acts on Normal, where it hides white balance and exposure. It does
        // not read the two boolean flags passed here.
        controlLayout.switchCameraMode(mode, true, false);
        if (mode == CameraMode.Professional) {
            // In Professional mode white balance is always shown, while exposure depends on
            // isExposureAvailable. Modes other than Normal and Professional leave both items as
            // they were.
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
}
