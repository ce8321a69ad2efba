// Stand-in for the UVC parameter classes of the UVC driver library (com.serenegiant.usb), which no
// registry serves; own code written from this app's calls.
package com.serenegiant.usb.config.param;

/** The camera's WhiteBalance control. */
public class UVCWhiteBalance extends UVCParam {

    public UVCWhiteBalance(int min, int max, int def, int cur, boolean enable) {
        super(min, max, def, cur, enable);
    }
}
