package com.belrorel.cvgccamera.sdk.wifi.entity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The Wi-Fi camera's configuration as it reports it: whether its parameters may be set, its frame
 * rate, its sizes
 * and the one in use, and each image parameter's range and value.
 */
public class WifiCameraParam {

    /** One image parameter; a slider's percent maps linearly onto its range. */
    public static class Param {
        private final int min;
        private final int max;
        private final int def;
        private int cur;

        public Param(int min, int max, int def, int cur) {
            this.min = min;
            this.max = max;
            this.def = def;
            this.cur = cur;
        }

        public int getMin() {
            return min;
        }

        public int getMax() {
            return max;
        }

        public int getDef() {
            return def;
        }

        public int getCur() {
            return cur;
        }

        public void setCur(int cur) {
            this.cur = Math.max(min, Math.min(max, cur));
        }

        public int getPercentByValue(int value) {
            return max == min ? 0 : Math.round(Math.max(0, Math.min(max - min, value - min)) * 100f / (max - min));
        }

        public int getValueByPercent(int percent) {
            return min + Math.round((max - min) * Math.max(0, Math.min(100, percent)) / 100f);
        }

        public int getCurPercent() {
            return getPercentByValue(cur);
        }

        public int getDefPercent() {
            return getPercentByValue(def);
        }
    }

    private final boolean enable;
    private final int fps;
    private final WifiCameraResolution wifiCameraResolution;
    private final Map<String, Param> params = new LinkedHashMap<>();

    /** Reads the camera's answer to /config. */
    public WifiCameraParam(JSONObject json) throws JSONException {
        enable = json.optBoolean("enable", false);
        fps = json.optInt("fps", 15);
        List<WifiCameraResolution.Resolution> list = new ArrayList<>();
        JSONArray sizes = json.getJSONArray("resolutions");
        for (int i = 0; i < sizes.length(); i++) {
            list.add(new WifiCameraResolution.Resolution(sizes.getJSONArray(i).getInt(0), sizes.getJSONArray(i).getInt(1)));
        }
        JSONArray cur = json.getJSONArray("resolution");
        wifiCameraResolution = new WifiCameraResolution(list, new WifiCameraResolution.Resolution(cur.getInt(0), cur.getInt(1)));
        JSONObject values = json.optJSONObject("params");
        if (values != null) {
            Iterator<String> names = values.keys();
            while (names.hasNext()) {
                String name = names.next();
                JSONArray v = values.getJSONArray(name);
                params.put(name, new Param(v.getInt(0), v.getInt(1), v.getInt(2), v.getInt(3)));
            }
        }
    }

    /** Whether the camera takes parameter changes. */
    public boolean isEnable() {
        return enable;
    }

    /** Frames a second the camera streams. */
    public int getFps() {
        return fps;
    }

    public WifiCameraResolution getWifiCameraResolution() {
        return wifiCameraResolution;
    }

    /** Null for a parameter the camera lacks. */
    public Param getParam(String name) {
        return params.get(name);
    }
}
