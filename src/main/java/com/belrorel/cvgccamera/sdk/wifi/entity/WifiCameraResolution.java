/*
 * Holds the camera's offered sizes and the size in use, and picks the largest by area, starting
 * its search from the current size.
 */
package com.belrorel.cvgccamera.sdk.wifi.entity;

import java.util.List;

/**
 * The preview sizes the Wi-Fi camera offers and the one in use.
 */
public class WifiCameraResolution {

    public static class Resolution {
        private final int width;
        private final int height;

        public Resolution(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }

    private final List<Resolution> resolutionList;
    private final Resolution curResolution;

    public WifiCameraResolution(List<Resolution> resolutionList, Resolution curResolution) {
        this.resolutionList = resolutionList;
        this.curResolution = curResolution;
    }

    public List<Resolution> getResolutionList() {
        return resolutionList;
    }

    public Resolution getCurResolution() {
        return curResolution;
    }

    /** The size with the most pixels. */
    public Resolution getMaxResolution() {
        // Starting from the current size means an empty list returns it, and when both current
        // size and list are absent the result is null.
        Resolution max = curResolution;
        for (Resolution resolution : resolutionList) {
            // Width times height is computed as long so large sizes cannot overflow int. For
            // example, 1920×1080 gives 2 073 600 pixels and beats 1280×720 at 921 600. The strict
            // comparison keeps the earlier size on a tie, so the current size wins ties, and a
            // null current size takes the first entry.
            if (max == null || (long) resolution.getWidth() * resolution.getHeight() > (long) max.getWidth() * max.getHeight()) {
                max = resolution;
            }
        }
        return max;
    }
}
