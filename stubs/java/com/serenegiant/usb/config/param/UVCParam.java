// Stand-in for the UVC parameter classes of the UVC driver library (com.serenegiant.usb), which no
// registry serves; own code written from this app's calls.
package com.serenegiant.usb.config.param;

/**
 * One image control of a UVC camera: its range, default, current value and whether the camera
 * has it. Maps a slider's percent (0-100) to a value and back, on a linear scale or a quadratic one
 * (finer steps at the low end: value = min + (max - min) * (percent / 100)^2).
 */
public class UVCParam {

    private final int min;
    private final int max;
    private final int def;
    private int cur;
    private final boolean enable;

    public UVCParam(int min, int max, int def, int cur, boolean enable) {
        this.min = min;
        this.max = max;
        this.def = def;
        this.cur = cur;
        this.enable = enable;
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
        this.cur = cur;
    }

    public boolean isEnable() {
        return enable;
    }

    private float fraction(int value) {
        if (max == min) {
            return 0f;
        }
        return Math.max(0f, Math.min(1f, (value - min) / (float) (max - min)));
    }

    private static float clampPercent(int percent) {
        return Math.max(0, Math.min(100, percent)) / 100f;
    }

    public int getPercentByValue(int value) {
        return Math.round(fraction(value) * 100);
    }

    public int getValueByPercent(int percent) {
        return min + Math.round((max - min) * clampPercent(percent));
    }

    public int getCurPercent() {
        return getPercentByValue(cur);
    }

    public int getDefPercent() {
        return getPercentByValue(def);
    }

    public int getPercentByValueQuadratic(int value) {
        return (int) Math.round(Math.sqrt(fraction(value)) * 100);
    }

    public int getValueByPercentQuadratic(int percent) {
        float p = clampPercent(percent);
        return min + Math.round((max - min) * p * p);
    }

    public int getCurPercentQuadratic() {
        return getPercentByValueQuadratic(cur);
    }

    public int getDefPercentQuadratic() {
        return getPercentByValueQuadratic(def);
    }
}
