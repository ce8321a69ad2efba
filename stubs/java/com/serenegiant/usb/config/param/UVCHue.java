// Stand-in for the UVC parameter classes of the UVC driver library (com.serenegiant.usb), which no
// registry serves; own code written from this app's calls.
package com.serenegiant.usb.config.param;

/** The camera's Hue control. */
public class UVCHue extends UVCParam {

    public UVCHue(int min, int max, int def, int cur, boolean enable) {
        super(min, max, def, cur, enable);
    }
}
