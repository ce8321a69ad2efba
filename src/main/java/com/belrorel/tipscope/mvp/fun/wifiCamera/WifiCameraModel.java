/*
 * Empty model for the Wi-Fi camera contract, with no members.
 */
package com.belrorel.tipscope.mvp.fun.wifiCamera;

public class WifiCameraModel implements WifiCameraContract.Model {
}
