/*
 * Gives the ML camera a BaseCameraSP Editor over its own preferences file, so its settings stay
 * apart from other cameras'. getEditor creates a new Editor on each call, and all of them use the
 * same file.
 */
package com.belrorel.cvgccamera.sdk.molink.entity;

import android.content.Context;

import com.belrorel.cvgccamera.sdk.common.entity.BaseCameraSP;

/**
 * The ML camera's kept settings (preferences file "ml_camera_config").
 */
public class MlCameraSP extends BaseCameraSP {

    private static final String SP_NAME = "ml_camera_config";

    private MlCameraSP() {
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
