/*
 * Preview view for the USB camera that adds nothing to CameraPreviewView; its three constructors
 * pass their arguments straight on, so it can be created in code or inflated from layout XML.
 */
package com.belrorel.cvgccamera.sdk.usb.core;

import android.content.Context;
import android.util.AttributeSet;

import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;

/**
 * Shows the USB camera's frames; UsbCameraController draws into it.
 */
public class UsbCameraView extends CameraPreviewView {

    public UsbCameraView(Context context) {
        super(context);
    }

    public UsbCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UsbCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
