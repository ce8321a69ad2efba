package com.belrorel.tipscope.camera.utils;

import com.belrorel.tipscope.camera.CameraConstant;

/**
 * Static shortcut to the camera's shared logger (CameraConstant.TAG, CameraConstant.DEBUG).
 */
public class Camera2Log {
    private static final CameraLogger LOGGER = CameraConstant.GetLogger();

    public static void LogD(String msg) {
        LOGGER.d(msg);
    }
}
