package com.belrorel.tipscope.camera.view.excam;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorel.cvgccamera.sdk.usb.core.UsbCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLandscapeLayout;

/**
 * USB camera landscape layout; its parts are the views of the shared ids.
 */
public class LandscapeUsbCamLayout extends ExCamLandscapeLayout<UsbCameraView> {

    public LandscapeUsbCamLayout(Context context) {
        super(context);
    }

    public LandscapeUsbCamLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LandscapeUsbCamLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int onBindLayoutId() {
        return R.layout.layout_usb_cam_landscape;
    }

    @Override
    protected ExCamLayout.ConnectType onBindConnectType() {
        return ExCamLayout.ConnectType.Usb;
    }
}
