/*
 * Each getter or setter goes straight to the SharedPreferences file named by SP_NAME_PLANET;
 * nothing is cached in this class. Every Editor opens that same file, so values written through
 * one Editor are seen by the others.
 */
package com.belrorel.cvgccamera.sdk.planet.entity;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the mount's settings in the private preferences file "planet_config": whether each motor
 * turns the other way, the access point and router settings the app last set on the mount, and its
 * Wi-Fi password and channel as last changed.
 */
public class PlanetSP {

    /**
     * All keys below live in this one file, so they share a single store per app.
     */
    private static final String SP_NAME_PLANET = "planet_config";
    private static final String SP_KEY_MOTOR_ROTATE_FLIP = "isMotorRotateFlip";
    private static final String SP_KEY_MOTOR_PITCH_FLIP = "isMotorPitchFlip";
    private static final String SP_KEY_AP_SSID = "apSSID";
    private static final String SP_KEY_AP_PASSWORD = "apPassword";
    private static final String SP_KEY_AP_ENABLE = "isApEnable";
    private static final String SP_KEY_WIFI_PASSWORD = "wifiPassword";
    private static final String SP_KEY_WIFI_CHANNEL = "wifiChannel";

    /**
     * Never instantiated; the editor is the way in.
     */
    private PlanetSP() {
    }

    /**
     * A fresh Editor on each call; they all read and write the same file.
     */
    public static Editor getEditor(Context context) {
        return new Editor(context);
    }

    public static class Editor {

        private SharedPreferences sp;

        public Editor(Context context) {
            sp = context.getSharedPreferences(SP_NAME_PLANET, Context.MODE_PRIVATE);
        }

        public void setMotorRotateFlip(boolean flip) {
            // apply updates the in-memory values at once and writes to disk in the background, so
            // a get right after sees the new value.
            sp.edit().putBoolean(SP_KEY_MOTOR_ROTATE_FLIP, flip).apply();
        }

        public boolean isMotoRotateFlip() {
            // Motors count as unflipped until a flip has been stored.
            return sp.getBoolean(SP_KEY_MOTOR_ROTATE_FLIP, false);
        }

        public void setMotorPitchFlip(boolean flip) {
            sp.edit().putBoolean(SP_KEY_MOTOR_PITCH_FLIP, flip).apply();
        }

        public boolean isMotorPitchFlip() {
            return sp.getBoolean(SP_KEY_MOTOR_PITCH_FLIP, false);
        }

        public void setApSSID(String ssid) {
            sp.edit().putString(SP_KEY_AP_SSID, ssid).apply();
        }

        public String getApSSID() {
            // A name never stored reads as an empty string, not null; the same holds for the other
            // string getters.
            return sp.getString(SP_KEY_AP_SSID, "");
        }

        public void setApPassword(String password) {
            sp.edit().putString(SP_KEY_AP_PASSWORD, password).apply();
        }

        public String getApPassword() {
            return sp.getString(SP_KEY_AP_PASSWORD, "");
        }

        public void setIsApEnable(boolean enable) {
            sp.edit().putBoolean(SP_KEY_AP_ENABLE, enable).apply();
        }

        /**
         * The mount's access point is on until the app turns it off.
         */
        public boolean isApEnable() {
            return sp.getBoolean(SP_KEY_AP_ENABLE, true);
        }

        public void setWifiPassword(String password) {
            sp.edit().putString(SP_KEY_WIFI_PASSWORD, password).apply();
        }

        public String getWifiPassword() {
            return sp.getString(SP_KEY_WIFI_PASSWORD, "");
        }

        public void setWifiChannel(String channel) {
            // The channel is kept as the string it was set with, not parsed as a number.
            sp.edit().putString(SP_KEY_WIFI_CHANNEL, channel).apply();
        }

        public String getWifiChannel() {
            return sp.getString(SP_KEY_WIFI_CHANNEL, "");
        }
    }
}
