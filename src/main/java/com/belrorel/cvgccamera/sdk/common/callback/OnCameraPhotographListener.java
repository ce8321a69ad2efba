package com.belrorel.cvgccamera.sdk.common.callback;

/**
 * A photo: start, then done, then success with the saved file or fail.
 */
public interface OnCameraPhotographListener {

    void onTakePhotoStart();

    void onTakePhotoDone();

    void onTakePhotoSuccess(String filePath);

    void onTakePhotoFail();
}
