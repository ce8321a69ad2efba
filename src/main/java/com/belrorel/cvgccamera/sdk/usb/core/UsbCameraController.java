/*
 * The camera moves through the states Disconnect, Connect and Previewing by way of setUsbState.
 * The public plugging and preview methods and the device callbacks are synchronized, so opening,
 * closing and stream changes do not interleave. previewWanted remembers a preview asked for before
 * the camera was plugged in, and connect starts it once the camera opens. Lifecycle events go
 * through fire, while the frame, FPS and action-state hooks the base class calls reach the
 * listener directly. Kept parameters and the kept size are reapplied on every open, before the
 * setting is published.
 */
package com.belrorel.cvgccamera.sdk.usb.core;

import android.content.Context;
import android.graphics.Bitmap;

import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.core.BaseCameraController;
import com.belrorel.cvgccamera.sdk.usb.UsbCameraState;
import com.belrorel.cvgccamera.sdk.usb.entity.UsbCameraResolution;
import com.belrorel.cvgccamera.sdk.usb.entity.UsbCameraSP;
import com.belrorel.cvgccamera.sdk.usb.entity.UsbCameraSetting;
import com.serenegiant.usb.UVCCamera;
import com.serenegiant.usb.config.param.UVCExposure;
import com.serenegiant.usb.config.param.UVCParam;

import java.util.ArrayList;
import java.util.List;

/**
 * Drives the USB (UVC) camera: opens it when it is plugged in while registered, streams its frames
 * into the UsbCameraView while the preview is wanted, sets its image parameters (by value, or by a
 * slider's percent on a linear, quadratic or exposure-step scale) and keeps them, with the flips and
 * the resolution, in UsbCameraSP; photos, recordings, stacking, screen recording and focusing come
 * from {@link BaseCameraController}. Parameter names: Brightness, Contrast, Saturation, Sharpness,
 * Hue, Gain, WhiteBalance, Exposure, Focus, and the switches FocusAuto, WhiteBalanceAuto and
 * ExposureMode (1 manual, 8 auto).
 */
public class UsbCameraController extends BaseCameraController implements UVCCamera.OnDeviceListener {

    /**
     * Codes passed to onExCamError: the camera could not be opened, or its stream could not start
     * or take a size.
     */
    public static final int ERROR_OPEN = 1;
    public static final int ERROR_PREVIEW = 2;

    /** The switches first, so that a kept value is not refused by a switch restored after it. */
    private static final String[] KEPT_PARAMS = {"FocusAuto", "WhiteBalanceAuto", "ExposureMode",
            "Brightness", "Contrast", "Saturation", "Sharpness", "Hue", "Gain", "WhiteBalance", "Exposure", "Focus"};

    public interface OnControlListener {
        void onUsbConnect();

        void onUsbDisConnect();

        void onUsbStateUpdate(UsbCameraState usbState);

        void onCameraOpen();

        void onCameraClose();

        void onPreviewStart();

        void onPreviewReStart();

        void onPreviewStop();

        void onActionStateUpdate(ActionState actionState);

        void onLoadFPS(int cameraId, float fps);

        void onLoadFrame(Bitmap bitmap);

        void onExCamError(int errorCode);
    }

    /**
     * May be null; it is read when each event runs, so a listener set after an event was queued
     * still gets it.
     */
    private OnControlListener onControlListener;
    private final UsbCameraSP.Editor spEditor;
    /**
     * Volatile because the parameter getters and setters read it without holding the lock.
     */
    private volatile UVCCamera camera;
    private volatile UsbCameraState usbState = UsbCameraState.Disconnect;
    private boolean registered;
    /**
     * Survives unplugging, so a camera plugged in again resumes streaming if the preview was still
     * wanted.
     */
    private boolean previewWanted;

    public UsbCameraController(Context context, UsbCameraView cameraView) {
        super(context, cameraView);
        spEditor = UsbCameraSP.getEditor(context);
    }

    public void setOnControlListener(OnControlListener onControlListener) {
        this.onControlListener = onControlListener;
    }

    public UsbCameraState getUsbState() {
        return usbState;
    }

    private interface Event {
        void on(OnControlListener listener);
    }

    /**
     * Hands the event to the base controller's post; the null check runs at delivery, so clearing
     * the listener drops events still queued.
     */
    private void fire(final Event event) {
        post(new Runnable() {
            @Override
            public void run() {
                if (onControlListener != null) {
                    event.on(onControlListener);
                }
            }
        });
    }

    private void setUsbState(final UsbCameraState state) {
        // The state is written before the event is queued, so getUsbState already returns it when
        // the listener hears of the change.
        usbState = state;
        fire(new Event() {
            @Override
            public void on(OnControlListener l) {
                l.onUsbStateUpdate(state);
            }
        });
    }

    // ---- plugging ----

    /** Listens for the camera; opens it at once if it is plugged in. */
    public synchronized void registerUsb() {
        if (registered) {
            return;
        }
        registered = true;
        UVCCamera.addOnDeviceListener(this);
        // A camera plugged in before registration raises no attach event, so it is opened here.
        if (UVCCamera.isAttached()) {
            connect();
        }
    }

    /** Stops listening and closes the camera. */
    public synchronized void unregisterUsb() {
        if (!registered) {
            return;
        }
        registered = false;
        UVCCamera.removeOnDeviceListener(this);
        closeCamera();
    }

    @Override
    public synchronized void onAttach() {
        // Attaches while unregistered are ignored.
        if (registered) {
            connect();
        }
    }

    @Override
    public synchronized void onDetach() {
        // Without an open camera nothing fires, so onUsbDisConnect only follows a camera that was
        // open.
        if (camera == null) {
            return;
        }
        closeCamera();
        fire(new Event() {
            @Override
            public void on(OnControlListener l) {
                l.onUsbDisConnect();
            }
        });
    }

    private void connect() {
        // An attach while a camera is open does not open a second one.
        if (camera != null) {
            return;
        }
        UVCCamera opened = UVCCamera.open();
        // The state stays Disconnect and no connect events fire.
        if (opened == null) {
            fire(new Event() {
                @Override
                public void on(OnControlListener l) {
                    l.onExCamError(ERROR_OPEN);
                }
            });
            return;
        }
        camera = opened;
        // Restoring first lets updateSetting report the restored preview size.
        restoreKept(opened);
        updateSetting();
        setUsbState(UsbCameraState.Connect);
        fire(new Event() {
            @Override
            public void on(OnControlListener l) {
                l.onUsbConnect();
                l.onCameraOpen();
            }
        });
        if (previewWanted) {
            startStreaming(false);
        }
    }

    private void restoreKept(UVCCamera opened) {
        int width = spEditor.getResolutionWidth();
        int height = spEditor.getResolutionHeight();
        // The kept size is applied only if this camera lists it, so a camera without that size
        // keeps its own default.
        for (int[] size : opened.getSupportedSizes()) {
            if (size[0] == width && size[1] == height) {
                opened.setPreviewSize(width, height);
            }
        }
        for (String name : KEPT_PARAMS) {
            // Only parameters that were once stored are sent, so the default of 0 never reaches
            // the camera.
            if (spEditor.hasParam(name)) {
                opened.setValue(name, spEditor.getParam(name, 0));
            }
        }
    }

    /**
     * Publishes the supported sizes and the current preview size to UsbCameraSetting, or null when
     * no camera is open.
     */
    private void updateSetting() {
        UVCCamera opened = camera;
        if (opened == null) {
            UsbCameraSetting.getInstance().update(null);
            return;
        }
        List<UsbCameraResolution.Resolution> list = new ArrayList<>();
        for (int[] size : opened.getSupportedSizes()) {
            list.add(new UsbCameraResolution.Resolution(size[0], size[1]));
        }
        UsbCameraSetting.getInstance().update(new UsbCameraResolution(list,
                new UsbCameraResolution.Resolution(opened.getPreviewWidth(), opened.getPreviewHeight())));
    }

    private void closeCamera() {
        UVCCamera opened = camera;
        if (opened == null) {
            return;
        }
        // Read before closing, so a stream cut by unplugging or unregistering still reports
        // onPreviewStop before onCameraClose.
        boolean wasStreaming = usbState == UsbCameraState.Previewing;
        opened.close();
        camera = null;
        UsbCameraSetting.getInstance().update(null);
        setUsbState(UsbCameraState.Disconnect);
        final boolean stopped = wasStreaming;
        fire(new Event() {
            @Override
            public void on(OnControlListener l) {
                if (stopped) {
                    l.onPreviewStop();
                }
                l.onCameraClose();
            }
        });
    }

    // ---- preview ----

    public synchronized void startPreview() {
        previewWanted = true;
        // Without a camera this only records the wish; while already streaming nothing restarts.
        if (camera != null && usbState != UsbCameraState.Previewing) {
            startStreaming(false);
        }
    }

    public synchronized void stopPreview() {
        // Cleared even without a camera, so a later plug-in will not start the preview.
        previewWanted = false;
        UVCCamera opened = camera;
        if (opened != null && usbState == UsbCameraState.Previewing) {
            opened.stopPreview();
            setUsbState(UsbCameraState.Connect);
            fire(new Event() {
                @Override
                public void on(OnControlListener l) {
                    l.onPreviewStop();
                }
            });
        }
    }

    /**
     * Callers check that camera is non-null first. The flips are re-read from storage on every
     * start, and the FPS count restarts.
     */
    private void startStreaming(final boolean restart) {
        UVCCamera opened = camera;
        setFlip(spEditor.isFlipHorizontal(), spEditor.isFlipVertical());
        resetFps();
        try {
            opened.startPreview(new UVCCamera.IFrameCallback() {
                @Override
                public void onFrame(Bitmap frame) {
                    // Each frame goes to the base controller's onFrame.
                    UsbCameraController.this.onFrame(frame);
                }
            });
        } catch (RuntimeException e) {
            // If the start fails, the state stays where it was and neither start event fires.
            fire(new Event() {
                @Override
                public void on(OnControlListener l) {
                    l.onExCamError(ERROR_PREVIEW);
                }
            });
            return;
        }
        setUsbState(UsbCameraState.Previewing);
        fire(new Event() {
            @Override
            public void on(OnControlListener l) {
                // updateResolution passes true, so a size switch reads as a restart rather than a
                // new preview.
                if (restart) {
                    l.onPreviewReStart();
                } else {
                    l.onPreviewStart();
                }
            }
        });
    }

    /** Switches the preview to one of the camera's sizes and keeps the choice. */
    public synchronized void updateResolution(int width, int height) {
        UVCCamera opened = camera;
        if (opened == null) {
            return;
        }
        // The stream is stopped before the size changes and started again after. The state is not
        // set to Connect in between, so the listener hears only onPreviewReStart.
        boolean streaming = usbState == UsbCameraState.Previewing;
        if (streaming) {
            opened.stopPreview();
        }
        try {
            opened.setPreviewSize(width, height);
            spEditor.setResolution(width, height);
        } catch (IllegalArgumentException e) {
            fire(new Event() {
                @Override
                public void on(OnControlListener l) {
                    l.onExCamError(ERROR_PREVIEW);
                }
            });
        }
        updateSetting();
        if (streaming) {
            startStreaming(true);
        }
    }

    @Override
    protected boolean isStreaming() {
        return usbState == UsbCameraState.Previewing;
    }

    @Override
    protected int getFrameRate() {
        // A fixed rate from the camera library, not measured from the frames.
        return UVCCamera.FPS;
    }

    // ---- parameters ----

    /** The parameter's range, default and current value; null with no camera or no such parameter. */
    public UVCParam getParamConfig(String name) {
        UVCCamera opened = camera;
        return opened == null ? null : opened.getParamConfig(name);
    }

    public int getParam(String name) {
        UVCCamera opened = camera;
        // A 0 here also means no camera is open.
        return opened == null ? 0 : opened.getValue(name);
    }

    /** Sends the value (the camera keeps it within range) and keeps what the camera took. */
    public void setParam(String name, int value) {
        UVCCamera opened = camera;
        // The value read back is stored rather than the one sent. For example, on a 0 to 100
        // range, sending 150 stores 100, so the value restored at the next open is one the camera
        // took.
        if (opened != null && opened.setValue(name, value)) {
            spEditor.setParam(name, opened.getValue(name));
        }
    }

    public void setParamPercent(String name, int percent) {
        UVCParam param = getParamConfig(name);
        if (param != null) {
            setParam(name, param.getValueByPercent(percent));
        }
    }

    public void setParamPercentQuadratic(String name, int percent) {
        UVCParam param = getParamConfig(name);
        if (param != null) {
            setParam(name, param.getValueByPercentQuadratic(percent));
        }
    }

    /** On the exposure-step scale for Exposure; linear for the others. */
    public void setParamPercentIndex(String name, int percent) {
        UVCParam param = getParamConfig(name);
        // A null config fails instanceof and falls to the null-checked branch, so nothing is sent.
        if (param instanceof UVCExposure) {
            setParam(name, ((UVCExposure) param).getExpouseValueByPercentIndex(percent));
        } else if (param != null) {
            setParam(name, param.getValueByPercent(percent));
        }
    }

    public void setAuto(String name, boolean auto) {
        setParam(name, auto ? 1 : 0);
    }

    public boolean getAuto(String name) {
        // Any nonzero value counts as on.
        return getParam(name) != 0;
    }

    public void resetParam(String name) {
        UVCParam param = getParamConfig(name);
        if (param != null) {
            // Goes through setParam, so the default is also stored as the kept value.
            setParam(name, param.getDef());
        }
    }

    @Override
    protected int[] getFocusRange() {
        UVCParam focus = getParamConfig("Focus");
        // Null when no camera is open or it has no Focus parameter.
        return focus == null ? null : new int[]{focus.getMin(), focus.getMax()};
    }

    @Override
    protected int getFocus() {
        return getParam("Focus");
    }

    @Override
    protected void setFocus(int focus) {
        setParam("Focus", focus);
    }

    @Override
    protected void prepareManualFocus() {
        // FocusAuto goes off before manual focus values are sent; KEPT_PARAMS restores that switch
        // ahead of Focus for the same reason.
        setAuto("FocusAuto", false);
    }

    // ---- to the listener ----

    @Override
    protected void dispatchActionState(ActionState actionState) {
        // These hooks call the listener directly on whatever thread the base class uses, not
        // through fire.
        if (onControlListener != null) onControlListener.onActionStateUpdate(actionState);
    }

    @Override
    protected void dispatchFps(float fps) {
        // The USB camera always reports as camera id 0.
        if (onControlListener != null) onControlListener.onLoadFPS(0, fps);
    }

    @Override
    protected void dispatchFrame(Bitmap frame) {
        if (onControlListener != null) onControlListener.onLoadFrame(frame);
    }

    /** Ends any action, closes the camera and stops listening. */
    @Override
    public void release() {
        // Actions end first, then stopPreview clears previewWanted, so the camera closed by
        // unregisterUsb will not resume streaming on a later registration.
        super.release();
        stopPreview();
        unregisterUsb();
    }
}
