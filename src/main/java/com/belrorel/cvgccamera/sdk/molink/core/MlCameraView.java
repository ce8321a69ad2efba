/*
 * Drives the ML camera from its own preview view. startPreview registers for device events, and
 * onAttach then opens the camera, restores the kept size and flips, sends frames into the
 * Controller, and reports connect and preview start. onDetach and stopPreview undo this. Methods
 * that touch the camera are synchronized on the view, and listener events go out through the
 * controller's post. The inner Controller gives the base controller this view's streaming flag,
 * the camera's frame rate and the listener dispatch.
 */
package com.belrorel.cvgccamera.sdk.molink.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Size;

import com.belrorel.cvgccamera.device.MlCamera;
import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.core.BaseCameraController;
import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;
import com.belrorel.cvgccamera.sdk.molink.entity.MlCameraSP;

import java.util.ArrayList;
import java.util.List;

/**
 * The ML camera's view, which also drives the camera: while the preview is wanted it opens the
 * camera as soon as it is connected, draws its frames, and reports the connection and the preview;
 * the size chosen and the flips are kept in MlCameraSP. Photos, recordings, stacking and screen
 * recording go through {@link #getController()}.
 */
public class MlCameraView extends CameraPreviewView implements MlCamera.OnDeviceListener {

    public interface OnControlListener {
        void onConnect();

        void onDisconnect();

        void onPreviewStart();

        void onPreviewStop();

        void onActionStateUpdate(ActionState actionState);

        void onLoadFPS(int cameraId, float fps);

        void onLoadFrame(Bitmap bitmap);
    }

    private final Controller controller;
    private final MlCameraSP.Editor spEditor;
    private OnControlListener onControlListener;
    /**
     * Non-null only from a successful onAttach until onDetach or stopPreview; isConnected reads
     * this.
     */
    private MlCamera camera;
    /**
     * Volatile because Controller.isStreaming reads it outside the view's lock.
     */
    private volatile boolean streaming;
    /**
     * Gates onAttach, so attach events before startPreview or after stopPreview open nothing.
     */
    private boolean previewWanted;

    public MlCameraView(Context context) {
        this(context, null);
    }

    public MlCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MlCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        controller = new Controller(context);
        spEditor = MlCameraSP.getEditor(context);
    }

    public void setOnControlListener(OnControlListener onControlListener) {
        this.onControlListener = onControlListener;
    }

    /** Photo, recording, time-lapse, stacking and screen recording on this camera's frames. */
    public BaseCameraController getController() {
        return controller;
    }

    public boolean isConnected() {
        return camera != null;
    }

    private void fire(final Runnable event) {
        // Every listener event is handed to the controller's post instead of being called inside
        // the synchronized method.
        controller.post(event);
    }

    /** Opens the camera when it is (or becomes) connected and shows its frames. */
    public synchronized void startPreview() {
        // A second call returns here, so the device listener is not added twice.
        if (previewWanted) {
            return;
        }
        previewWanted = true;
        MlCamera.addOnDeviceListener(this);
        // A non-null open() means the camera is already connected, so it is set up now instead of
        // waiting for an attach event.
        if (MlCamera.open() != null) {
            onAttach();
        }
    }

    public synchronized void stopPreview() {
        previewWanted = false;
        MlCamera.removeOnDeviceListener(this);
        stopStreaming(true);
        camera = null;
    }

    @Override
    public synchronized void onAttach() {
        // This returns when the preview is not wanted or a camera is already held, so repeated
        // attach events set up only once.
        if (!previewWanted || camera != null) {
            return;
        }
        camera = MlCamera.open();
        if (camera == null) {
            return;
        }
        // The stored size is applied only if the camera lists it exactly. For example, a stored
        // 1280x720 that appears in the list is set; otherwise, as with the 0x0 read before any
        // choice, the camera keeps its own size.
        int width = spEditor.getResolutionWidth();
        int height = spEditor.getResolutionHeight();
        for (int[] size : camera.getSupportedSizes()) {
            if (size[0] == width && size[1] == height) {
                camera.setPreviewSize(width, height);
            }
        }
        fire(() -> {
            if (onControlListener != null) onControlListener.onConnect();
        });
        // Flips and the FPS reset are applied before the first frame arrives.
        controller.flip(spEditor.isFlipHorizontal(), spEditor.isFlipVertical());
        camera.startPreview(controller::onFrame);
        // Set only after frames are started, so streaming implies that camera is non-null.
        streaming = true;
        fire(() -> {
            if (onControlListener != null) onControlListener.onPreviewStart();
        });
    }

    @Override
    public synchronized void onDetach() {
        if (camera == null) {
            return;
        }
        // The preview stop is posted before the disconnect, so listeners hear onPreviewStop and
        // then onDisconnect.
        stopStreaming(true);
        camera = null;
        fire(() -> {
            if (onControlListener != null) onControlListener.onDisconnect();
        });
    }

    private void stopStreaming(boolean report) {
        // This makes repeated stops harmless and keeps camera.stopPreview from running when no
        // camera was opened.
        if (!streaming) {
            return;
        }
        camera.stopPreview();
        streaming = false;
        if (report) {
            fire(() -> {
                if (onControlListener != null) onControlListener.onPreviewStop();
            });
        }
    }

    /** The connected camera's sizes; empty while none is. */
    public synchronized List<Size> getResolutionList() {
        // Each call builds a new list from the camera's width and height pairs.
        List<Size> list = new ArrayList<>();
        if (camera != null) {
            for (int[] size : camera.getSupportedSizes()) {
                list.add(new Size(size[0], size[1]));
            }
        }
        return list;
    }

    /** The size in use; null while no camera is connected. */
    public synchronized Size getResolution() {
        return camera == null ? null : new Size(camera.getPreviewWidth(), camera.getPreviewHeight());
    }

    /** Switches to one of the camera's sizes and keeps the choice. */
    public synchronized void updateResolution(int width, int height) {
        // Without a camera, the choice is not stored either.
        if (camera == null) {
            return;
        }
        // The size is stored even if the camera does not list it, but onAttach restores only a
        // listed size.
        camera.setPreviewSize(width, height);
        spEditor.setResolution(width, height);
    }

    /** Ends any action and closes the camera. */
    public void release() {
        // Actions end through the controller before stopPreview closes the camera.
        controller.release();
        stopPreview();
    }

    private final class Controller extends BaseCameraController {

        Controller(Context context) {
            super(context, MlCameraView.this);
        }

        void flip(boolean horizontal, boolean vertical) {
            setFlip(horizontal, vertical);
            resetFps();
        }

        /**
         * This override and the one for post are declared in this package, which lets MlCameraView
         * call them, as in controller::onFrame.
         */
        @Override
        protected void onFrame(Bitmap raw) {
            super.onFrame(raw);
        }

        @Override
        protected void post(Runnable runnable) {
            super.post(runnable);
        }

        @Override
        protected boolean isStreaming() {
            return streaming;
        }

        @Override
        protected int getFrameRate() {
            return MlCamera.FPS;
        }

        @Override
        protected void dispatchActionState(ActionState actionState) {
            if (onControlListener != null) onControlListener.onActionStateUpdate(actionState);
        }

        @Override
        protected void dispatchFps(float fps) {
            // The camera id is always 0 for this single camera.
            if (onControlListener != null) onControlListener.onLoadFPS(0, fps);
        }

        @Override
        protected void dispatchFrame(Bitmap frame) {
            if (onControlListener != null) onControlListener.onLoadFrame(frame);
        }
    }
}
