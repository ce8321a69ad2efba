/*
 * Keeps a camera's settings in a private SharedPreferences file whose name a subclass passes to
 * the Editor. The settings are two flip flags, a width and height pair, and integer parameters
 * under prefixed keys. Each setter applies its own edit, so the new value can be read at once and
 * reaches the disk later.
 */
package com.belrorel.cvgccamera.sdk.common.entity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * What a camera keeps between sessions in its own preferences file: the picture flips, the last
 * resolution chosen, and the image parameters as the camera accepted them.
 */
public class BaseCameraSP {

    private static final String KEY_FLIP_HORIZONTAL = "isFlipHorizontal";
    private static final String KEY_FLIP_VERTICAL = "isFlipVertical";
    private static final String KEY_RESOLUTION_WIDTH = "resolutionWidth";
    private static final String KEY_RESOLUTION_HEIGHT = "resolutionHeight";
    /**
     * A parameter named "gain" is stored under "param_gain", so parameter names cannot clash with
     * the flip and resolution keys.
     */
    private static final String KEY_PARAM_PREFIX = "param_";

    /**
     * Protected, so only subclasses exist; they supply the file name through their own Editor.
     */
    protected BaseCameraSP() {
    }

    public static class Editor {

        private final SharedPreferences sp;

        /**
         * MODE_PRIVATE keeps the file to this app, and each name is a separate file.
         */
        protected Editor(Context context, String name) {
            sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        public boolean isFlipHorizontal() {
            return sp.getBoolean(KEY_FLIP_HORIZONTAL, false);
        }

        public void setIsFlipHorizontal(boolean flip) {
            sp.edit().putBoolean(KEY_FLIP_HORIZONTAL, flip).apply();
        }

        public boolean isFlipVertical() {
            return sp.getBoolean(KEY_FLIP_VERTICAL, false);
        }

        public void setIsFlipVertical(boolean flip) {
            sp.edit().putBoolean(KEY_FLIP_VERTICAL, flip).apply();
        }

        /** 0 when none was chosen yet. */
        public int getResolutionWidth() {
            // Width and height read 0 until setResolution first runs.
            return sp.getInt(KEY_RESOLUTION_WIDTH, 0);
        }

        public int getResolutionHeight() {
            return sp.getInt(KEY_RESOLUTION_HEIGHT, 0);
        }

        public void setResolution(int width, int height) {
            // Both sizes go in one edit, so a read never sees a new width with an old height.
            sp.edit().putInt(KEY_RESOLUTION_WIDTH, width).putInt(KEY_RESOLUTION_HEIGHT, height).apply();
        }

        /**
         * This tells a stored value apart from the default that getParam would return.
         */
        public boolean hasParam(String name) {
            return sp.contains(KEY_PARAM_PREFIX + name);
        }

        public int getParam(String name, int def) {
            return sp.getInt(KEY_PARAM_PREFIX + name, def);
        }

        public void setParam(String name, int value) {
            sp.edit().putInt(KEY_PARAM_PREFIX + name, value).apply();
        }
    }
}
