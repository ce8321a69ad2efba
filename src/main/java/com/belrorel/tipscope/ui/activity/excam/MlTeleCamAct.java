package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.R;

/**
 * The ML telephoto camera's screen: the microscope screen with the telephoto layouts, whose
 * device type is tele (telephoto focus and auto-focus instead of the focus slider).
 */
public class MlTeleCamAct extends MlMicroCamAct {

    @Override
    protected int onBindLandscapeLayoutId() {
        return R.layout.activity_ml_cam_tele_landscape;
    }

    @Override
    protected int onBindPortraitLayoutId() {
        return R.layout.activity_ml_cam_tele_portrait;
    }
}
