package com.belrorel.cvgccamera.sdk.wifi;

/**
 * Disconnect: the camera does not answer. Connected: its configuration is loaded. Streaming: its
 * frames come.
 */
public enum WifiCameraState {
    Disconnect, Connected, Streaming
}
