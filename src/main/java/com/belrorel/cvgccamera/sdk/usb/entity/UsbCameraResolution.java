/*
 * Immutable holder pairing the offered preview sizes with the size in use, each size a width and
 * height pair; the list is stored as given, so later changes to the caller's list show through
 * getResolutionList.
 */
package com.belrorel.cvgccamera.sdk.usb.entity;

import java.util.List;

/**
 * The preview sizes the USB camera offers and the one in use.
 */
public class UsbCameraResolution {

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
    /**
     * Nothing here checks that this size is one of the listed ones, or that either value is
     * non-null.
     */
    private final Resolution curResolution;

    public UsbCameraResolution(List<Resolution> resolutionList, Resolution curResolution) {
        this.resolutionList = resolutionList;
        this.curResolution = curResolution;
    }

    public List<Resolution> getResolutionList() {
        return resolutionList;
    }

    public Resolution getCurResolution() {
        return curResolution;
    }
}
