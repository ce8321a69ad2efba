package com.belrorel.tipscope.camera.utils;

import android.util.Log;

/**
 * Logcat writer with a fixed tag; with debug off, only errors are written.
 */
public class CameraLogger {
    private final String tag;
    private final boolean debug;

    private CameraLogger(String tag, boolean debug) {
        this.tag = tag;
        this.debug = debug;
    }

    public static CameraLogger create(String tag, boolean debug) {
        return new CameraLogger(tag, debug);
    }

    public void d(String msg) {
        if (debug) {
            Log.d(tag, msg);
        }
    }

    public void e(String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
