package com.belrorel.cvgccamera.sdk.common.callback;

/**
 * A recording of the screen region set on the controller: started (or not), the seconds recorded
 * each second, then the saved file or fail.
 */
public interface OnScreenRecordListener {

    void onScreenRecordStartSuccess();

    void onScreenRecordStartFail();

    void onScreenRecordProgress(int sec);

    void onScreenRecordSuccess(String filePath);

    void onScreenRecordFail();
}
