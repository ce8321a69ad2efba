package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.R;

/**
 * The USB telephoto camera's screen: the microscope screen with the telephoto layouts, whose
 * device type is tele (telephoto focus and auto-focus instead of the focus slider).
 */
public class UsbTeleCamAct extends UsbMicroCamAct {

    @Override
    protected int onBindLandscapeLayoutId() {
        return R.layout.activity_usb_cam_tele_landscape;
    }

    @Override
    protected int onBindPortraitLayoutId() {
        return R.layout.activity_usb_cam_tele_portrait;
    }
}
