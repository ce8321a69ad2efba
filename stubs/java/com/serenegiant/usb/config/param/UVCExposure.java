// Stand-in for the UVC parameter classes of the UVC driver library (com.serenegiant.usb), which no
// registry serves; own code written from this app's calls.
package com.serenegiant.usb.config.param;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's exposure time (in 100 microsecond units). Besides the linear and quadratic scales it
 * has an index scale: the percent picks one of the exposure steps min, 2 min, 4 min, ... up to
 * max, evenly spread over 0-100, and a value maps back to the percent of its nearest step.
 */
public class UVCExposure extends UVCParam {

    private final List<Integer> steps = new ArrayList<>();

    public UVCExposure(int min, int max, int def, int cur, boolean enable) {
        super(min, max, def, cur, enable);
        for (long v = Math.max(1, min); v < max; v *= 2) {
            steps.add((int) v);
        }
        steps.add(max);
    }

    private int indexOf(int value) {
        int best = 0;
        for (int i = 1; i < steps.size(); i++) {
            // nearest on the doubling scale
            if (Math.abs(Math.log(steps.get(i)) - Math.log(Math.max(1, value)))
                    < Math.abs(Math.log(steps.get(best)) - Math.log(Math.max(1, value)))) {
                best = i;
            }
        }
        return best;
    }

    public int getExpousePercentByValueIndex(int value) {
        return steps.size() < 2 ? 0 : Math.round(indexOf(value) * 100f / (steps.size() - 1));
    }

    public int getExpouseValueByPercentIndex(int percent) {
        int p = Math.max(0, Math.min(100, percent));
        return steps.get(Math.round(p * (steps.size() - 1) / 100f));
    }

    public int getCurExpousePercentIndex() {
        return getExpousePercentByValueIndex(getCur());
    }

    public int getDefExpousePercentIndex() {
        return getExpousePercentByValueIndex(getDef());
    }
}
