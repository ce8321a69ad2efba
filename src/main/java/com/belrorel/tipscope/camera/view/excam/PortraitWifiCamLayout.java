package com.belrorel.tipscope.camera.view.excam;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamPortraitLayout;

/**
 * Wi-Fi camera portrait layout; its parts are the views of the shared ids.
 */
public class PortraitWifiCamLayout extends ExCamPortraitLayout<WifiCameraView> {

    public PortraitWifiCamLayout(Context context) {
        super(context);
    }

    public PortraitWifiCamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PortraitWifiCamLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_wifi_cam_portrait;
    }

    @Override
    protected ExCamLayout.ConnectType onBindConnectType() {
        return ExCamLayout.ConnectType.Wifi;
    }
}
