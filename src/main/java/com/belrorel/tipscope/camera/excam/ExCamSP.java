/*
 * Stores three on/off settings for the external camera (vibration, sound and calibration
 * watermark) in a private SharedPreferences file named ex_cam_config. Callers get an Editor
 * through getEditor; each setter writes a single key and each getter reads it back, returning
 * false when the key was never stored.
 */
package com.belrorel.tipscope.camera.excam;

import android.content.Context;
import android.content.SharedPreferences;

public class ExCamSP {

    private static final String SP_NAME_EX_CAM_SETTING = "ex_cam_config";
    private static final String SP_KEY_EX_CAM_IS_VIBRATION_OPEN = "isVibrationOpen";
    private static final String SP_KEY_EX_CAM_IS_SOUND_OPEN = "isSoundOpen";
    private static final String SP_KEY_EX_CAM_IS_ADD_CALIBRATION_WATERMARK = "isAddCalibrationWatermark";

    /**
     * The private constructor blocks instances from outside; access goes through getEditor.
     */
    private ExCamSP() {
    }

    public static Editor getEditor(Context context) {
        return new Editor(context);
    }

    public static class Editor {

        private SharedPreferences sp;

        /**
         * Each Editor looks up the preference file once and keeps it, and Editors made from the
         * same context work on the same file.
         */
        public Editor(Context context) {
            sp = context.getSharedPreferences(SP_NAME_EX_CAM_SETTING, Context.MODE_PRIVATE);
        }

        /**
         * Every put helper opens its own edit and calls apply, which updates the in-memory values
         * at once and writes to disk in the background, so a getter called right after a setter
         * already sees the new value.
         */
        private void putString(String key, String value) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putString(key, value);
            editor.apply();
        }

        private void putBoolean(String key, boolean b) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putBoolean(key, b);
            editor.apply();
        }

        private void putFloat(String key, float value) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putFloat(key, value);
            editor.apply();
        }

        private void putInt(String key, int value) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt(key, value);
            editor.apply();
        }

        public void setVibrationOpen(boolean open) {
            putBoolean(SP_KEY_EX_CAM_IS_VIBRATION_OPEN, open);
        }

        public boolean isVibrationOpen() {
            // Returns false when the key is absent, as on a first run before any setter has been
            // called.
            return sp.getBoolean(SP_KEY_EX_CAM_IS_VIBRATION_OPEN, false);
        }

        public void setSoundOpen(boolean open) {
            putBoolean(SP_KEY_EX_CAM_IS_SOUND_OPEN, open);
        }

        public boolean isSoundOpen() {
            return sp.getBoolean(SP_KEY_EX_CAM_IS_SOUND_OPEN, false);
        }

        public void setAddCalibrationWatermark(boolean add) {
            putBoolean(SP_KEY_EX_CAM_IS_ADD_CALIBRATION_WATERMARK, add);
        }

        public boolean isAddCalibrationWatermark() {
            return sp.getBoolean(SP_KEY_EX_CAM_IS_ADD_CALIBRATION_WATERMARK, false);
        }

    }

}
