package com.belrorel.cvgccamera.sdk.common.callback;

/**
 * The telephoto auto-focus: it starts (moving the focus up or down first) and stops, when it has
 * found the sharpest focus or is stopped.
 */
public interface OnTeleAFListener {

    void onStartTeleAF(boolean focusUp);

    void onStopTeleAF();
}
