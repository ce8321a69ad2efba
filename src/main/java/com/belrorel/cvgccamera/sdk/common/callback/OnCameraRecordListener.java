package com.belrorel.cvgccamera.sdk.common.callback;

/**
 * A video recording: started (or not), the seconds recorded each second, then the saved file or
 * fail.
 */
public interface OnCameraRecordListener {

    void onRecordStartSuccess();

    void onRecordStartFail();

    void onRecordProgress(int sec);

    void onRecordSuccess(String filePath);

    void onRecordFail();
}
