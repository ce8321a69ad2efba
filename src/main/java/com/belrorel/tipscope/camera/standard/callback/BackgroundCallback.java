/*
 * Turns Handler messages into CameraViewCallback calls. The message's what code picks the event,
 * and obj carries its payload: an Error, a PhotographResult, a RecordResult or an Integer. Error
 * payloads go through handleErrorMessage, which logs and reports any exception and then maps the
 * error flag to a failure callback. Senders must put the nested payload classes in obj so the
 * instanceof checks pass.
 */
package com.belrorel.tipscope.camera.standard.callback;

import android.os.Handler;
import android.os.Message;

import com.belrorel.tipscope.camera.utils.Camera2Log;
import com.belrorel.tipscope.manager.BuglyManager;

public class BackgroundCallback implements Handler.Callback {

    /**
     * Receives every dispatched event, on the thread that runs the owning Handler's looper.
     */
    private CameraViewCallback callback;

    public BackgroundCallback(CameraViewCallback callback) {
        this.callback = callback;
    }

    /**
     * Always returns true, so the owning Handler's own handleMessage is never reached. Negative
     * codes, and codes outside 0 to 6, are consumed with no callback.
     */
    @Override
    public boolean handleMessage(Message message) {
        if (message.what < 0) {
            return true;
        }
        switch (message.what) {
            case 0: {
                // An error message whose obj is not an Error is dropped with no callback at all.
                if (message.obj instanceof Error) {
                    handleErrorMessage((Error) message.obj);
                }
                break;
            }
            case 1: {
                callback.onPreviewPrepared();
                break;
            }
            case 2: {
                // Any other obj, including null, is reported as a failed photo rather than
                // ignored; code 4 below treats a non-RecordResult the same way.
                if (message.obj instanceof PhotographResult) {
                    PhotographResult result = (PhotographResult) message.obj;
                    callback.onTakePhotoSuccess(result.getPath(), result.getWatermarkRatio());
                } else {
                    callback.onTakePhotoFail();
                }
                break;
            }
            case 3: {
                callback.onStartRecordSuccess();
                break;
            }
            case 4: {
                if (message.obj instanceof RecordResult) {
                    RecordResult result = (RecordResult) message.obj;
                    callback.onRecordSuccess(result.getPath(), result.isReachMax());
                } else {
                    callback.onRecordFail();
                }
                break;
            }
            case 5: {
                // obj must be a non-null Integer, here and in code 6: unboxing null throws
                // NullPointerException, and another type throws ClassCastException.
                callback.onRecordTimer((Integer) message.obj);
                break;
            }
            case 6: {
                callback.onPhotographCountingDown((Integer) message.obj);
                break;
            }
        }
        return true;
    }

    /**
     * The exception is posted through BuglyManager before the flag is checked, so it is reported
     * even when the flag matches no case. The same exception, possibly null, is passed to
     * onCameraError and onLoadConfigError.
     */
    private void handleErrorMessage(Error error) {
        Camera2Log.LogD("error : " + error.getMsg());
        Exception exception = error.getException();
        if (exception != null) {
            exception.printStackTrace();
            BuglyManager.postException(exception);
        }
        switch (error.getFlag()) {
            case 0: {
                callback.onCameraError("error happened", exception);
                break;
            }
            case 1: {
                callback.onLoadConfigError("load config error", exception);
                break;
            }
            // Flags 2 and 3 share one outcome: an Error with flag 3 ends in onPreviewFail, the
            // same as flag 2.
            case 2:
            case 3: {
                callback.onPreviewFail();
                break;
            }
            case 4: {
                callback.onTakePhotoFail();
                break;
            }
            case 5: {
                callback.onStartRecordFail();
                break;
            }
            case 6: {
                callback.onRecordFail();
                break;
            }
        }
    }

    /**
     * Payload for code 0. flag selects the failure callback; msg is only logged.
     */
    public static class Error {

        private int flag;
        private String msg;
        private Exception exception;

        public Error(int flag, String msg, Exception exception) {
            this.flag = flag;
            this.msg = msg;
            this.exception = exception;
        }

        public int getFlag() {
            return flag;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public Exception getException() {
            return exception;
        }

        public void setException(Exception exception) {
            this.exception = exception;
        }
    }

    /**
     * Payload for code 2; both fields go unchanged to onTakePhotoSuccess.
     */
    public static class PhotographResult {
        private String path;
        private float watermarkRatio;

        public PhotographResult(String path, float watermarkRatio) {
            this.path = path;
            this.watermarkRatio = watermarkRatio;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public float getWatermarkRatio() {
            return watermarkRatio;
        }

        public void setWatermarkRatio(float watermarkRatio) {
            this.watermarkRatio = watermarkRatio;
        }
    }

    /**
     * Payload for code 4; isReachMax becomes the exceedsMaxTime argument of onRecordSuccess.
     */
    public static class RecordResult {
        private String path;
        private boolean isReachMax;

        public RecordResult(String path, boolean isReachMax) {
            this.path = path;
            this.isReachMax = isReachMax;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isReachMax() {
            return isReachMax;
        }

        public void setReachMax(boolean reachMax) {
            isReachMax = reachMax;
        }
    }
}
