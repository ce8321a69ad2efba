/*
 * Supplies the base class with a landscape layout for the MolinkWifi connect type. It names the
 * layout resource and the connect type, and each onBind* hook returns one of the views that
 * LandscapeMlCamLayout_ViewBinding finds and stores in the package-private fields below. Because
 * the hooks only read those fields, they return null when called before binding or after unbind.
 * getSceenShootRect measures two of the bound views in window coordinates to get a rectangle
 * between them.
 */
package com.belrorel.tipscope.camera.view.excam;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrorel.cvgccamera.sdk.molink.core.MlCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.common.TimeLapseLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamActionLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamAdjustLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamResolutionLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamControlLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeComControlLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeTeleFocusControlLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamHorizontalIconSeekBar;
import com.belrorel.tipscope.camera.view.excam.module.ExCamRecordTimeLayout;

/**
 * Molink Wi-Fi 相机横屏布局
 */
public class LandscapeMlCamLayout extends ExCamLandscapeLayout<MlCameraView> {

    /**
     * Each field here is package-private so that LandscapeMlCamLayout_ViewBinding, in the same
     * package, can assign it by view id. Every field is null until bound and is set back to null
     * by that binding's unbind.
     */
    MlCameraView previewLayoutExCam;

    ExCamActionLandscapeLayout itemActionLayoutExCam;

    ExCamControlLandscapeLayout itemControlLayoutExCam;

    TextView tvFpsLapseLayoutExCam;

    TextView tvAutoFocusingLayoutExCam;

    ExCamRecordTimeLayout itemScreenRecordTimeLayoutExCam;

    ExCamRecordTimeLayout itemRecordTimeLayoutExCam;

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

    /**
     * The three constructors only forward to the base class. Android picks one depending on
     * whether the view is built in code or inflated from XML, with or without a default style.
     */
    public LandscapeMlCamLayout(Context context) {
        super(context);
    }

    public LandscapeMlCamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandscapeMlCamLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ml_cam_landscape;
    }

    @Override
    protected ExCamLayout.ConnectType onBindConnectType() {
        return ExCamLayout.ConnectType.MolinkWifi;
    }

    @Override
    protected MlCameraView onBindCameraPreview() {
        // Returns the preview as MlCameraView, which matches this class's type argument to the
        // base class.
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

    @Override
    public Rect getSceenShootRect() {
        // The rectangle runs from the top-left corner of the action layout's right header to the
        // left edge and bottom of the control layout, all in window coordinates. For example, a
        // header at (120, 0) and a control layout at (1800, 0) with height 1080 give Rect(120, 0,
        // 1800, 1080).
        int[] actionPosition = new int[2];
        itemActionLayoutExCam.getRightHeaderExCamActionLandscape()
                .getLocationInWindow(actionPosition);
        int[] controlPosition = new int[2];
        // This needs a completed layout pass. Before layout, getHeight returns 0, so the bottom
        // edge collapses onto the control layout's top.
        itemControlLayoutExCam.getLocationInWindow(controlPosition);

        return new Rect(actionPosition[0], actionPosition[1], controlPosition[0],
                itemControlLayoutExCam.getHeight() + controlPosition[1]);
    }

    @Override
    protected boolean isLandscape() {
        // Always true here, so the base class treats this layout as the landscape variant.
        return true;
    }
}
