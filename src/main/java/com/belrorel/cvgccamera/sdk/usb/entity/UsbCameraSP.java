/*
 * Binds the shared BaseCameraSP settings to the USB camera's own preferences file; the class
 * cannot be instantiated, and getEditor returns a new Editor bound to SP_NAME on each call.
 */
package com.belrorel.cvgccamera.sdk.usb.entity;

import android.content.Context;

import com.belrorel.cvgccamera.sdk.common.entity.BaseCameraSP;

/**
 * The USB camera's kept settings (preferences file "usb_camera_config").
 */
public class UsbCameraSP extends BaseCameraSP {

    private static final String SP_NAME = "usb_camera_config";

    private UsbCameraSP() {
    }

    public static Editor getEditor(Context context) {
        return new Editor(context);
    }

    public static class Editor extends BaseCameraSP.Editor {
        public Editor(Context context) {
            super(context, SP_NAME);
        }
    }
}
