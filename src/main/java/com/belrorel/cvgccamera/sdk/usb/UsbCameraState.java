package com.belrorel.cvgccamera.sdk.usb;

/**
 * Disconnect: no camera open. Connect: the camera plugged in is open. Previewing: its frames come.
 */
public enum UsbCameraState {
    Disconnect, Connect, Previewing
}
