/*
 * Empty model for the USB camera contract, with no members.
 */
package com.belrorel.tipscope.mvp.fun.usbCamera;

public class UsbCameraModel implements UsbCameraContract.Model {
}
