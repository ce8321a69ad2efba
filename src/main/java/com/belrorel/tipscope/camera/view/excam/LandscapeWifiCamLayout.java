package com.belrorel.tipscope.camera.view.excam;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLandscapeLayout;

/**
 * Wi-Fi camera landscape layout; its parts are the views of the shared ids.
 */
public class LandscapeWifiCamLayout extends ExCamLandscapeLayout<WifiCameraView> {

    public LandscapeWifiCamLayout(Context context) {
        super(context);
    }

    public LandscapeWifiCamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandscapeWifiCamLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_wifi_cam_landscape;
    }

    @Override
    protected ExCamLayout.ConnectType onBindConnectType() {
        return ExCamLayout.ConnectType.Wifi;
    }
}
