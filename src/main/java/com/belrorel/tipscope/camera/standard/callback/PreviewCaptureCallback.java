/*
 * Forwards every camera2 capture result of a session to CameraCore.processCaptureResult, together
 * with a fixed listener. This class keeps no capture state of its own.
 */
package com.belrorel.tipscope.camera.standard.callback;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;

import com.belrorel.tipscope.camera.standard.core.CameraCore;

public class PreviewCaptureCallback extends CameraCaptureSession.CaptureCallback {

    private CameraCore cameraCore;
    private OnCaptureEventListener listener;

    public PreviewCaptureCallback(CameraCore cameraCore, OnCaptureEventListener listener) {
        this.cameraCore = cameraCore;
        this.listener = listener;
    }

    /**
     * Partial and total results take the same path, so processCaptureResult may see several
     * results for one request. With a null cameraCore, both overrides do nothing.
     */
    @Override
    public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
        if (cameraCore != null) {
            cameraCore.processCaptureResult(partialResult, listener);
        }
    }

    @Override
    public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
        if (cameraCore != null) {
            cameraCore.processCaptureResult(result, listener);
        }
    }

    /**
     * Steps that processCaptureResult may trigger while handling results. The listener is only
     * passed through and is never called from this class.
     */
    public interface OnCaptureEventListener {
        void onFixManualFocus();
        void onRunPreCapture();
        void onCaptureStillPicture();
    }
}
