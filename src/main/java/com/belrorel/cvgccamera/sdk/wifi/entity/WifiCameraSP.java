/*
 * Hands out preference editors for the Wi-Fi camera's settings name; the class itself cannot be
 * instantiated, only its editors.
 */
package com.belrorel.cvgccamera.sdk.wifi.entity;

import android.content.Context;

import com.belrorel.cvgccamera.sdk.common.entity.BaseCameraSP;

/**
 * The Wi-Fi camera's kept settings (preferences file "wifi_camera_config").
 */
public class WifiCameraSP extends BaseCameraSP {

    private static final String SP_NAME = "wifi_camera_config";

    private WifiCameraSP() {
    }

    /**
     * Each call builds a new Editor, and every editor passes the same name to the base editor.
     */
    public static Editor getEditor(Context context) {
        return new Editor(context);
    }

    public static class Editor extends BaseCameraSP.Editor {
        public Editor(Context context) {
            super(context, SP_NAME);
        }
    }
}
