// Part of the camera device stand-ins (USB UVC camera, Wi-Fi camera): the image controls a camera keeps.
package com.belrorel.cvgccamera.device;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A camera's image controls, each with its range and default, as a UVC camera reports them. A value
 * sent is kept within its range. The auto switches (FocusAuto, WhiteBalanceAuto, ExposureMode other
 * than 1 = manual) hand their value to the camera: while one is on, the camera holds that value at
 * its own choice (focus at the sharp point, the others at their default) and refuses values sent.
 */
public final class Controls {

    public static final int EXPOSURE_MODE_MANUAL = 1;
    /** The focus value at which the picture is sharp. */
    public static final int FOCUS_SHARP = 700;

    private final Map<String, int[]> ranges = new LinkedHashMap<>();
    private final Map<String, Integer> values = new LinkedHashMap<>();

    public Controls() {
        add("Brightness", -64, 64, 0);
        add("Contrast", 0, 100, 50);
        add("Saturation", 0, 100, 60);
        add("Sharpness", 0, 100, 50);
        add("Hue", -180, 180, 0);
        add("Gain", 0, 100, 0);
        add("WhiteBalance", 2800, 6500, 4600);
        add("Exposure", 1, 5000, 156);
        add("Focus", 0, 1023, 300);
        add("FocusAuto", 0, 1, 0);
        add("WhiteBalanceAuto", 0, 1, 1);
        add("ExposureMode", 1, 8, 8);
    }

    private void add(String name, int min, int max, int def) {
        ranges.put(name, new int[]{min, max, def});
        values.put(name, def);
    }

    public Map<String, int[]> getRanges() {
        return ranges;
    }

    /** {min, max, def}, or null for a control the camera lacks. */
    public synchronized int[] getRange(String name) {
        return ranges.get(name);
    }

    public synchronized int get(String name) {
        Integer value = values.get(name);
        return value == null ? 0 : value;
    }

    /** Returns false when the camera lacks the control or an auto switch holds it. */
    public synchronized boolean set(String name, int value) {
        int[] range = ranges.get(name);
        if (range == null || autoSwitchOf(name) != null && isAuto(autoSwitchOf(name))) {
            return false;
        }
        values.put(name, Math.max(range[0], Math.min(range[1], value)));
        // A switch turned on takes its value over at once.
        if ("FocusAuto".equals(name) && isAuto(name)) {
            values.put("Focus", FOCUS_SHARP);
        } else if ("WhiteBalanceAuto".equals(name) && isAuto(name)) {
            values.put("WhiteBalance", ranges.get("WhiteBalance")[2]);
        } else if ("ExposureMode".equals(name) && isAuto(name)) {
            values.put("Exposure", ranges.get("Exposure")[2]);
        }
        return true;
    }

    private static String autoSwitchOf(String name) {
        switch (name) {
            case "Focus":
                return "FocusAuto";
            case "WhiteBalance":
                return "WhiteBalanceAuto";
            case "Exposure":
                return "ExposureMode";
            default:
                return null;
        }
    }

    private boolean isAuto(String switchName) {
        int value = values.get(switchName);
        return "ExposureMode".equals(switchName) ? value != EXPOSURE_MODE_MANUAL : value != 0;
    }

    /** How sharp the picture is at the current focus: 1 at the sharp point, less away from it. */
    public synchronized float sharpness() {
        int[] range = ranges.get("Focus");
        float off = 8f * Math.abs(get("Focus") - FOCUS_SHARP) / (range[1] - range[0]);
        return 1f / (1f + off * off);
    }
}
