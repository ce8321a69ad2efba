package com.belrorel.cvgccamera.sdk.common.callback;

import android.graphics.Bitmap;

/**
 * A stacked photo (the average of several frames): start, then the averaged picture and its saved
 * file, a cancel, or an error.
 */
public interface OnCameraStackAvgListener {

    void onStackAvgStart();

    void onStackAvgCancel();

    void onStackAvgSuccess(Bitmap bitmap, String filePath);

    void onStackAvgError(String filePath);
}
