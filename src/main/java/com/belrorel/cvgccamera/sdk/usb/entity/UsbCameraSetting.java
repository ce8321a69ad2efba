/*
 * Process-wide singleton holding the open USB camera's resolutions; update stores them and derives
 * availability from them, so passing null marks the camera as gone.
 */
package com.belrorel.cvgccamera.sdk.usb.entity;

/**
 * What the open USB camera offers; not available while no camera is open.
 */
public class UsbCameraSetting {

    private static final UsbCameraSetting INSTANCE = new UsbCameraSetting();

    private volatile boolean available;
    private volatile UsbCameraResolution usbCameraResolution;

    private UsbCameraSetting() {
    }

    public static UsbCameraSetting getInstance() {
        return INSTANCE;
    }

    public boolean isAvailable() {
        return available;
    }

    public UsbCameraResolution getUsbCameraResolution() {
        return usbCameraResolution;
    }

    public void update(UsbCameraResolution usbCameraResolution) {
        this.usbCameraResolution = usbCameraResolution;
        // Written after the resolution, so a thread that reads true here also sees the resolution
        // stored with it.
        this.available = usbCameraResolution != null;
    }
}
