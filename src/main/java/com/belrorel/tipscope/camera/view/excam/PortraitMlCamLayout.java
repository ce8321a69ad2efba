package com.belrorel.tipscope.camera.view.excam;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorel.cvgccamera.sdk.molink.core.MlCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamPortraitLayout;

/**
 * Molink Wi-Fi camera portrait layout; its parts are the views of the shared ids.
 */
public class PortraitMlCamLayout extends ExCamPortraitLayout<MlCameraView> {

    public PortraitMlCamLayout(Context context) {
        super(context);
    }

    public PortraitMlCamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitMlCamLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_ml_cam_portrait;
    }

    @Override
    protected ExCamLayout.ConnectType onBindConnectType() {
        return ExCamLayout.ConnectType.MolinkWifi;
    }
}
