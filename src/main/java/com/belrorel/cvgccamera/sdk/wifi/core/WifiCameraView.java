/*
 * Preview view for the Wi-Fi camera that adds nothing to CameraPreviewView; its three constructors
 * pass their arguments straight on, so it can be created in code or inflated from layout XML.
 */
package com.belrorel.cvgccamera.sdk.wifi.core;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;

/**
 * Shows the Wi-Fi camera's frames; WifiCameraController draws into it.
 */
public class WifiCameraView extends CameraPreviewView {

    public WifiCameraView(Context context) {
        super(context);
    }

    public WifiCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WifiCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
