/*
 * Stores each camera setting as one key in a SharedPreferences file, with a getter that falls back
 * to a default and a setter that writes a single key. Resolution keys are built from a base key
 * plus the camera id and ratio tag, so every camera and ratio pair keeps its own pair of sizes.
 * Every setter uses apply(), so the new value is readable at once in this process and reaches disk
 * in the background. CameraSetting is the main caller and decides which values get written.
 */
package com.belrorel.tipscope.camera.standard.entity;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrorel.tipscope.camera.CameraConstant;
import com.belrorel.tipscope.camera.utils.OutputUtil;

/**
 * The phone camera's stored settings, in the private preferences file "camera_config". The
 * save-config switch and the ruler calibration are always stored; CameraSetting writes the other
 * values here only while save-config is on.
 */
public class CameraSP {
    /**
     * Name of the preferences file; renaming it starts from an empty file and drops every stored
     * value.
     */
    private static final String SP_NAME = "camera_config";

    /**
     * The string values are the stored key names, so changing one loses what was stored under the
     * old name; the public keys are the ones CameraSetting passes to getSwitch and setSwitch.
     */
    public static final String KEY_IS_SAVE_CONFIG = "isSaveConfig";
    public static final String KEY_IS_REFERENCE_LINE_SHOW = "isReferenceLineShow";
    public static final String KEY_IS_SOUND_OPEN = "isSoundOpen";
    public static final String KEY_IS_VIBRATION_OPEN = "isVibrationOpen";
    public static final String KEY_IS_OPTICAL_STABILIZATION_OPEN = "isOpticalStabilizationOpen";
    public static final String KEY_IS_NOISE_REDUCTION_OPEN = "isNoiseReductionOpen";
    public static final String KEY_IS_ADD_RULER_WATERMARK = "isAddRulerWatermark";
    private static final String KEY_CAMERA_ID = "cameraId";
    private static final String KEY_RATIO = "ratio";
    /**
     * Used only as a prefix; the full key appends camera id and ratio tag, e.g. camera "0" at "16
     * : 9" gives "previewResolution016 : 9".
     */
    private static final String KEY_PREVIEW_RESOLUTION = "previewResolution";
    private static final String KEY_OUTPUT_RESOLUTION = "outputResolution";
    private static final String KEY_AWB_MODE = "awbMode";
    private static final String KEY_TIMING_PHOTOGRAPH_TIME = "timingPhotographTime";
    private static final String KEY_OUTPUT_ROOT_PATH = "outputRootPath";
    private static final String KEY_RULER_RATIO = "rulerRatio";

    private final SharedPreferences sp;

    public CameraSP(Context context) {
        // MODE_PRIVATE limits the file to this app.
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public boolean getSwitch(String key, boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void setSwitch(String key, boolean value) {
        // apply() updates the in-memory copy at once, so a getSwitch right after sees the new
        // value even before the disk write ends.
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean isSaveConfig() {
        return sp.getBoolean(KEY_IS_SAVE_CONFIG, CameraConstant.DEFAULT_IS_SAVE_CONFIG);
    }

    public String getCameraOutputRootPath() {
        // With no stored path, the default root from OutputUtil is returned.
        return sp.getString(KEY_OUTPUT_ROOT_PATH, OutputUtil.getDefaultRootPath());
    }

    /**
     * Null when no camera was stored.
     */
    public String getCameraId() {
        return sp.getString(KEY_CAMERA_ID, null);
    }

    public void setCameraId(String cameraId) {
        sp.edit().putString(KEY_CAMERA_ID, cameraId).apply();
    }

    public String getRatio() {
        // Falls back to the default ratio tag from CameraConstant when none was stored.
        return sp.getString(KEY_RATIO, CameraConstant.DEFAULT_TAG_RATIO);
    }

    public void setRatio(String ratio) {
        sp.edit().putString(KEY_RATIO, ratio).apply();
    }

    /**
     * Resolutions are kept per camera and ratio, as the "w x h" text; null when none was stored.
     */
    public String getPreviewResolution(String cameraId, String ratio) {
        // Returns the stored "w x h" text, which CameraSetting matches against the current list
        // with RatioEntity.find.
        return sp.getString(KEY_PREVIEW_RESOLUTION + cameraId + ratio, null);
    }

    public void setPreviewResolution(String cameraId, String ratio, String resolution) {
        sp.edit().putString(KEY_PREVIEW_RESOLUTION + cameraId + ratio, resolution).apply();
    }

    public String getOutputResolution(String cameraId, String ratio) {
        return sp.getString(KEY_OUTPUT_RESOLUTION + cameraId + ratio, null);
    }

    public void setOutputResolution(String cameraId, String ratio, String resolution) {
        sp.edit().putString(KEY_OUTPUT_RESOLUTION + cameraId + ratio, resolution).apply();
    }

    public int getAwbMode(int defaultMode) {
        // The caller passes the fallback mode; CameraSetting passes
        // CameraMetadata.CONTROL_AWB_MODE_AUTO.
        return sp.getInt(KEY_AWB_MODE, defaultMode);
    }

    public void setAwbMode(int awbMode) {
        sp.edit().putInt(KEY_AWB_MODE, awbMode).apply();
    }

    public int getTimingPhotographTime() {
        return sp.getInt(KEY_TIMING_PHOTOGRAPH_TIME, CameraConstant.DEFAULT_TIME_TIMING_PHOTOGRAPH);
    }

    public void setTimingPhotographTime(int time) {
        sp.edit().putInt(KEY_TIMING_PHOTOGRAPH_TIME, time).apply();
    }

    /**
     * The calibrated ruler length as a share of the unzoomed preview width; 0 when not calibrated.
     */
    public float getRulerRatio() {
        // 0 marks "not calibrated", so a stored calibration must be above 0 to be told apart from
        // none.
        return sp.getFloat(KEY_RULER_RATIO, 0f);
    }

    public void setRulerRatio(float ratio) {
        sp.edit().putFloat(KEY_RULER_RATIO, ratio).apply();
    }
}
