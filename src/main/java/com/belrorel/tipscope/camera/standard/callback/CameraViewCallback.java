/*
 * Defines the events a camera view receives, covering zoom, preview, focus, photo, recording,
 * timers, messages and config loading. BackgroundCallback fires the preview, photo, recording,
 * timer and error events from Handler messages; zoom, ratio, resize, focus and message events come
 * from elsewhere.
 */
package com.belrorel.tipscope.camera.standard.callback;

import android.util.Size;

public interface CameraViewCallback {
    void onZoomChanged(float ratio);

    void onRatioUnavailable(String ratio);

    void onPreviewPrepared();

    void onPreviewResize(Size previewSize);

    void onPreviewFail();

    void onCameraError(String errorMsg, Exception e);

    void onTakePhotoFail();

    void onTakePhotoSuccess(String path, float watermarkRatio);

    void onStartRecordSuccess();

    void onStartRecordFail();

    void onRecordSuccess(String path, boolean exceedsMaxTime);

    void onRecordFail();

    void onFocusSuccess();

    void onRecordTimer(int time);

    void onPhotographCountingDown(int time);

    void onShowMessage(String msg);

    void onLoadConfigError(String errorMsg, Exception e);
}
