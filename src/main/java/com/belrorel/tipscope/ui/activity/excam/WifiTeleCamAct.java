package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.R;

/**
 * The Wi-Fi telephoto camera's screen: the microscope screen with the telephoto layouts, whose
 * device type is tele (telephoto focus and auto-focus instead of the focus slider).
 */
public class WifiTeleCamAct extends WifiMicroCamAct {

    @Override
    protected int onBindLandscapeLayoutId() {
        return R.layout.activity_wifi_cam_tele_landscape;
    }

    @Override
    protected int onBindPortraitLayoutId() {
        return R.layout.activity_wifi_cam_tele_portrait;
    }
}
