package com.belrorel.cvgccamera.sdk.common.callback;

/**
 * A time-lapse recording (every n-th frame kept): started (or not), the seconds of recording each
 * second, then the saved file or fail.
 */
public interface OnCameraTLRecordListener {

    void onTLRecordStartSuccess();

    void onTLRecordStartFail();

    void onTLRecordProgress(int sec);

    void onTLRecordSuccess(String filePath);

    void onTLRecordFail();
}
