/*
 * Drives one phone camera through Camera2 for a camera screen. openCamera loads the cameras into
 * CameraSetting, starts a background HandlerThread and opens the current camera, whose onOpened
 * builds a session with a preview surface and a JPEG reader. A photo steps through focus lock, an
 * optional AE precapture, the still capture and the unlock, moved on by processCaptureResult for
 * each preview result. Recording swaps in a session that feeds a MediaRecorder and swaps back on
 * stop. Public calls post their work to the background handler, and closeCamera tears down on that
 * thread and retires it.
 */
package com.belrorel.tipscope.camera.standard.core;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.Image;
import android.media.ImageReader;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;

import com.belrorel.tipscope.camera.CameraConstant;
import com.belrorel.tipscope.camera.standard.callback.BackgroundCallback;
import com.belrorel.tipscope.camera.standard.callback.CameraViewCallback;
import com.belrorel.tipscope.camera.standard.callback.PreviewCaptureCallback;
import com.belrorel.tipscope.camera.standard.entity.CameraEntity;
import com.belrorel.tipscope.camera.standard.entity.CameraResolution;
import com.belrorel.tipscope.camera.standard.entity.CameraSetting;
import com.belrorel.tipscope.camera.utils.CameraLogger;
import com.belrorel.tipscope.camera.utils.ImageSaver;
import com.belrorel.tipscope.camera.utils.MediaScanner;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.utils.PhotographTimer;
import com.belrorel.tipscope.camera.view.standard.CameraView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The phone camera on Camera2: preview into the CameraView's texture, photos through a JPEG
 * ImageReader and ImageSaver, recordings (normal or time-lapse) through MediaRecorder. All camera
 * work runs on a background thread; results go to the CameraViewCallback on the main thread as
 * Messages that BackgroundCallback turns into calls.
 */
public class CameraCore implements PreviewCaptureCallback.OnCaptureEventListener {
    private static final CameraLogger LOGGER = CameraConstant.GetLogger();

    /**
     * Steps of the focus and photo state machine held in state: processCaptureResult acts only in
     * FOCUSING, WAITING_LOCK, WAITING_PRECAPTURE and WAITING_NON_PRECAPTURE, so in PREVIEW and
     * PICTURE_TAKEN the stream of results is ignored.
     */
    private static final int STATE_PREVIEW = 0;
    private static final int STATE_WAITING_LOCK = 1;
    private static final int STATE_WAITING_PRECAPTURE = 2;
    private static final int STATE_WAITING_NON_PRECAPTURE = 3;
    private static final int STATE_PICTURE_TAKEN = 4;
    private static final int STATE_FOCUSING = 5;

    /**
     * Zoom beyond the camera's digital zoom is done in software, up to this many times more: the
     * preview is scaled by CameraView and the photo cropped by ImageSaver.
     */
    private static final float SOFTWARE_ZOOM_MAX = 2f;

    private final Context context;
    private final CameraView cameraView;
    private final CameraViewCallback callback;
    private final CameraManager cameraManager;
    private final CameraSetting setting = CameraSetting.getInstance();
    private final Handler uiHandler;
    private final PreviewCaptureCallback previewCaptureCallback;
    private PhotographTimer photographTimer = new PhotographTimer();
    /**
     * Null while closed. closeCamera nulls it at once while its old thread finishes the teardown,
     * and isClosedThread uses that to recognise stale callbacks.
     */
    private HandlerThread backgroundThread;
    private Handler backgroundHandler;

    private CameraDevice cameraDevice;
    private CameraCaptureSession captureSession;
    /**
     * Template for the repeating request; each new session builds it again (TEMPLATE_PREVIEW for
     * photos, TEMPLATE_RECORD while recording), so focus regions set by focusAt last only until
     * then.
     */
    private CaptureRequest.Builder previewBuilder;
    private ImageReader imageReader;
    private MediaRecorder mediaRecorder;
    private SurfaceTexture surfaceTexture;
    private Surface previewSurface;
    /**
     * The camera and the two resolutions the open session uses; applySetting compares them by
     * reference against CameraSetting to choose between reopening, a new session or a plain
     * update.
     */
    private CameraEntity openedCamera;
    private CameraResolution.Resolution openedPreview;
    private CameraResolution.Resolution openedOutput;

    private int state = STATE_PREVIEW;
    /**
     * Total zoom from 1 to getMaxZoom: the part up to the camera's max digital zoom becomes the
     * crop region, the rest is software zoom.
     */
    private float zoom = 1f;
    private int exposure = 0;
    private boolean flashlightOpen = CameraConstant.DEFAULT_IS_FLASHLIGHT_OPEN;
    private float watermarkRatio = 1f;
    private boolean configLoaded = false;
    private boolean isRecording = false;
    /**
     * Written by whichever thread calls openCamera and read on the background thread in
     * closeCamera's teardown, hence volatile; true from the open request until the device reports
     * back.
     */
    private volatile boolean openPending = false;
    private String recordPath;
    private int recordTime;

    public CameraCore(Context context, CameraView cameraView, CameraViewCallback callback) {
        this.context = context;
        this.cameraView = cameraView;
        this.callback = callback;
        this.cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        // Messages from sendMessage land on the main thread, where BackgroundCallback turns each
        // flag and object into a CameraViewCallback call.
        this.uiHandler = new Handler(Looper.getMainLooper(), new BackgroundCallback(callback));
        // This core is both the object whose processCaptureResult runs for each result and the
        // listener that it calls back.
        this.previewCaptureCallback = new PreviewCaptureCallback(this, this);
    }

    private void sendMessage(int flag, Object obj) {
        uiHandler.obtainMessage(flag, obj).sendToTarget();
    }

    /**
     * Logs the error, then sends one HANDLER_FLAG_ERROR message carrying the error flag, the text
     * and the exception, which may be null.
     */
    private void sendError(int errorFlag, String msg, Exception e) {
        LOGGER.e(msg, e);
        sendMessage(CameraConstant.HANDLER_FLAG_ERROR, new BackgroundCallback.Error(errorFlag, msg, e));
    }

    /**
     * Reads every camera of the phone into CameraSetting. False (after an error message) when
     * that fails.
     */
    private boolean loadConfig() {
        try {
            List<CameraEntity> cameras = new ArrayList<>();
            for (String id : cameraManager.getCameraIdList()) {
                CameraEntity entity = new CameraEntity(context, id, cameraManager.getCameraCharacteristics(id));
                // When DEFAULT_IS_ONLY_BACK_CAMERA_AVAILABLE is set, only back-facing cameras are
                // kept.
                if (!CameraConstant.DEFAULT_IS_ONLY_BACK_CAMERA_AVAILABLE || entity.getFacing() == CameraConstant.FacingType.Back) {
                    cameras.add(entity);
                }
            }
            // An empty list is turned into an exception so it takes the same error path as a
            // failing camera query.
            if (cameras.isEmpty()) {
                throw new IllegalStateException("no camera");
            }
            setting.load(context, cameras);
            return true;
        } catch (Exception e) {
            sendError(CameraConstant.ERROR_LOAD_CAMERA_CONFIG, "load camera config error", e);
            return false;
        }
    }

    //---------------------------------------------- open / close ----------------------------------------------//

    public void openCamera(SurfaceTexture texture) {
        // Kept so applySetting can reopen on the same texture after a camera switch.
        surfaceTexture = texture;
        // A new thread starts only on first use or after closeCamera; a call from applySetting,
        // already on the background thread, reuses the running one.
        if (backgroundThread == null) {
            backgroundThread = new HandlerThread("CameraBackground");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
            // A countdown cut off by closeCamera would otherwise block every later photo.
            photographTimer = new PhotographTimer();
        }
        // Each camera screen reads the cameras (and the stored settings) once, when it first opens.
        if (!configLoaded && !(configLoaded = loadConfig())) {
            // A failed load leaves configLoaded false, so the next openCamera tries again.
            return;
        }
        try {
            openedCamera = setting.getCurCamera();
            // Set before the request so that a closeCamera arriving before the device reports back
            // leaves the thread running for that report.
            openPending = true;
            // All device callbacks arrive on the background thread, which isClosedThread relies
            // on.
            cameraManager.openCamera(openedCamera.getCameraId(), stateCallback, backgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            openPending = false;
            sendError(CameraConstant.ERROR_OPEN_CAMERA, "open camera error", e);
        }
    }

    /**
     * Each callback first checks whether closeCamera retired its thread; if so it closes the
     * device and quits that thread's looper, the step closeCamera skipped while the open was
     * pending.
     */
    private final CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(@NonNull CameraDevice camera) {
            if (isClosedThread()) {
                camera.close();
                Looper.myLooper().quitSafely();
                return;
            }
            openPending = false;
            cameraDevice = camera;
            createPreviewSession();
        }

        @Override
        public void onDisconnected(@NonNull CameraDevice camera) {
            camera.close();
            if (isClosedThread()) {
                Looper.myLooper().quitSafely();
                return;
            }
            openPending = false;
            // A disconnected device is dropped without an error message; applySetting and
            // startRecord then find cameraDevice null and do nothing.
            cameraDevice = null;
        }

        @Override
        public void onError(@NonNull CameraDevice camera, int error) {
            camera.close();
            if (isClosedThread()) {
                Looper.myLooper().quitSafely();
                return;
            }
            openPending = false;
            cameraDevice = null;
            sendError(CameraConstant.ERROR_OPEN_CAMERA, "camera device error " + error, null);
        }
    };

    /**
     * True on a background thread that closeCamera has let go of: a late camera callback there
     * must not touch the current camera's state.
     */
    private boolean isClosedThread() {
        // Read once so a concurrent closeCamera cannot null it between the check and the call; a
        // different thread object, started by a later open, also counts as closed.
        HandlerThread thread = backgroundThread;
        return thread == null || thread.getLooper() != Looper.myLooper();
    }

    /**
     * Closes the camera and stops the background thread; a running recording is finished first.
     * Calls made after this until the next openCamera are dropped.
     */
    public void closeCamera() {
        if (backgroundThread == null) {
            return;
        }
        // Drops all queued work on this handler, so pending setting, focus, photo and timer posts
        // never run; only the teardown below does.
        backgroundHandler.removeCallbacksAndMessages(null);
        // The teardown runs on the background thread so it follows any camera call already running
        // there.
        backgroundHandler.post(() -> {
            // cameraDevice is cleared before a recording is stopped, so the finally block of
            // stopRecordInternal sees null and does not build a new preview session.
            CameraDevice device = cameraDevice;
            cameraDevice = null;
            if (isRecording) {
                stopRecordInternal(false);
            }
            closeSession();
            if (device != null) {
                device.close();
            }
            // The surface wraps this screen's texture; the next open creates a new one.
            if (previewSurface != null) {
                previewSurface.release();
                previewSurface = null;
            }
            // A camera still opening is closed and the thread stopped when it reports back.
            if (device != null || !openPending) {
                // With no device and no open pending, the camera was never opened or failed to
                // open, so nothing will report back and the thread stops here.
                Looper.myLooper().quitSafely();
            }
        });
        // Nulled on the calling thread at once, so from here isClosedThread is true on the old
        // thread and the next openCamera starts a fresh thread.
        backgroundThread = null;
    }

    /**
     * Closes the session before its image reader; the preview surface stays for the next session.
     */
    private void closeSession() {
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /**
     * Reopens the preview when the camera or a resolution in CameraSetting differs from the open
     * one, else applies the other settings to the running preview.
     */
    public void applySetting() {
        if (backgroundHandler == null) {
            return;
        }
        backgroundHandler.post(() -> {
            // Settings are not applied while recording; they stay in CameraSetting and take effect
            // on the next session.
            if (cameraDevice == null || isRecording) {
                return;
            }
            // Camera switch: the old device is closed here, and openCamera, running on this
            // thread, keeps the thread and opens the new current camera.
            if (openedCamera != setting.getCurCamera()) {
                closeSession();
                cameraDevice.close();
                cameraDevice = null;
                openCamera(surfaceTexture);
            } else if (openedPreview != setting.getCurPreviewResolution() || openedOutput != setting.getCurOutputResolution()) {
                closeSession();
                createPreviewSession();
            } else {
                // Same camera and sizes: only the repeating request is rebuilt with the current
                // settings.
                updatePreview();
            }
        });
    }

    //---------------------------------------------- preview ----------------------------------------------//

    private void createPreviewSession() {
        try {
            openedPreview = setting.getCurPreviewResolution();
            openedOutput = setting.getCurOutputResolution();
            // The buffer is sized to the preview resolution before the camera draws into the
            // texture, so frames arrive at that size.
            surfaceTexture.setDefaultBufferSize(openedPreview.getWidth(), openedPreview.getHeight());
            // The Surface is reused across sessions on the same texture and released only in
            // closeCamera.
            if (previewSurface == null) {
                previewSurface = new Surface(surfaceTexture);
            }
            Size previewSize = new Size(openedPreview.getWidth(), openedPreview.getHeight());
            // The view and the callback are resized on the main thread.
            uiHandler.post(() -> {
                cameraView.setPreviewSize(previewSize);
                callback.onPreviewResize(previewSize);
            });
            // A JPEG reader at the output resolution; maxImages 2 allows at most two acquired
            // images not yet closed at once.
            imageReader = ImageReader.newInstance(openedOutput.getWidth(), openedOutput.getHeight(), ImageFormat.JPEG, 2);
            imageReader.setOnImageAvailableListener(this::onImageAvailable, backgroundHandler);
            // A fresh builder drops earlier focus regions and triggers.
            previewBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            previewBuilder.addTarget(previewSurface);
            // The session holds both surfaces so a still capture can target the reader without
            // reconfiguring, while preview requests target only the preview surface.
            cameraDevice.createCaptureSession(Arrays.asList(previewSurface, imageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            captureSession = session;
                            // Every new session puts state back to preview, discarding half-done
                            // photo steps.
                            state = STATE_PREVIEW;
                            updatePreview();
                            sendMessage(CameraConstant.HANDLER_FLAG_CAMERA_PREPARED, null);
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                            // On failure captureSession stays null: updatePreview and focusAt then
                            // do nothing and lockFocus reports the camera as not ready.
                            sendError(CameraConstant.ERROR_CREATE_PREVIEW, "configure preview session failed", null);
                        }
                    }, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            sendError(CameraConstant.ERROR_CREATE_PREVIEW, "create preview error", e);
        }
    }

    /**
     * The settings every request shares: white balance, exposure, torch, zoom, stabilisation and
     * noise reduction.
     */
    private void applySettings(CaptureRequest.Builder builder) {
        // Used for both preview and still requests so the photo gets the same crop, torch and
        // exposure as the preview.
        CameraEntity.Config config = openedCamera.getConfig();
        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
        builder.set(CaptureRequest.CONTROL_AWB_MODE, setting.getAwbMode());
        builder.set(CaptureRequest.CONTROL_AE_MODE, CameraMetadata.CONTROL_AE_MODE_ON);
        builder.set(CaptureRequest.CONTROL_AE_EXPOSURE_COMPENSATION, exposure);
        builder.set(CaptureRequest.FLASH_MODE, flashlightOpen ? CameraMetadata.FLASH_MODE_TORCH : CameraMetadata.FLASH_MODE_OFF);
        builder.set(CaptureRequest.SCALER_CROP_REGION, getCropRegion());
        // Stabilisation is set only when the camera reports it; noise reduction is always set, to
        // FAST or OFF.
        if (config.isOpticalStabilizationAvailable()) {
            builder.set(CaptureRequest.LENS_OPTICAL_STABILIZATION_MODE, setting.isOpticalStabilizationOpen()
                    ? CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_ON : CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF);
        }
        builder.set(CaptureRequest.NOISE_REDUCTION_MODE, setting.isNoiseReductionOpen()
                ? CameraMetadata.NOISE_REDUCTION_MODE_FAST : CameraMetadata.NOISE_REDUCTION_MODE_OFF);
    }

    private void updatePreview() {
        // Without a session the values stay in fields; onConfigured calls this again so they reach
        // the next session.
        if (captureSession == null) {
            return;
        }
        try {
            applySettings(previewBuilder);
            // The AF mode is reset only in the preview state, so a running focus or photo step
            // keeps its AUTO mode; while recording, continuous video focus is used.
            if (state == STATE_PREVIEW && openedCamera.getConfig().isAfSupported()) {
                previewBuilder.set(CaptureRequest.CONTROL_AF_MODE, isRecording
                        ? CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_VIDEO : CameraMetadata.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
            }
            // Replaces the previous repeating request; results go to previewCaptureCallback, which
            // drives processCaptureResult.
            captureSession.setRepeatingRequest(previewBuilder.build(), previewCaptureCallback, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            sendError(CameraConstant.ERROR_DEFAULT, "update preview error", e);
        }
    }

    //---------------------------------------------- zoom, exposure, torch, focus ----------------------------------------------//

    public float getMaxZoom() {
        // Example: a max digital zoom of 4 allows a total zoom of 8.
        return setting.getCurConfig().getMaxDigitalZoom() * SOFTWARE_ZOOM_MAX;
    }

    private float getHardwareZoom() {
        return Math.min(zoom, openedCamera.getConfig().getMaxDigitalZoom());
    }

    /**
     * The part of the preview that software zoom enlarges further, 1 while the camera's own zoom
     * suffices.
     */
    public float getSoftwareZoom() {
        // Example with a max digital zoom of 4: zoom 6 gives 6 / 4 = 1.5, zoom 3 gives 3 / 3 = 1.
        return zoom / Math.min(zoom, setting.getCurConfig().getMaxDigitalZoom());
    }

    private Rect getCropRegion() {
        // A rectangle centred in the active array, its sides divided by the hardware zoom.
        // Example: a 4000 x 3000 array at zoom 2 gives 2000 x 1500 with left 1000 and top 750, so
        // (1000, 750, 3000, 2250); at zoom 1 it covers the whole array.
        Rect active = openedCamera.getConfig().getActiveArraySize();
        float hardwareZoom = getHardwareZoom();
        int width = (int) (active.width() / hardwareZoom);
        int height = (int) (active.height() / hardwareZoom);
        int left = (active.width() - width) / 2;
        int top = (active.height() - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    public void setZoom(float zoom) {
        // Clamped to 1..getMaxZoom: 0.5 becomes 1, and 10 with a max of 8 becomes 8; the new crop
        // is applied on the background thread.
        this.zoom = Math.max(1f, Math.min(zoom, getMaxZoom()));
        postUpdatePreview();
    }

    public float getZoom() {
        return zoom;
    }

    public void setExposure(int exposure) {
        this.exposure = exposure;
        postUpdatePreview();
    }

    public int getExposure() {
        return exposure;
    }

    public void setFlashlight(boolean open) {
        flashlightOpen = open;
        postUpdatePreview();
    }

    public boolean isFlashlightOpen() {
        return flashlightOpen;
    }

    private void postUpdatePreview() {
        // With the camera closed the value is only stored, and it reaches the next session through
        // onConfigured.
        if (backgroundHandler != null) {
            backgroundHandler.post(this::updatePreview);
        }
    }

    /**
     * Focuses and meters on a point given as shares (0..1) of the preview's width and height.
     */
    public void focusAt(float x, float y) {
        if (backgroundHandler == null) {
            return;
        }
        backgroundHandler.post(() -> {
            // Ignored without a session, during a focus or photo step, or when the camera cannot
            // autofocus.
            if (captureSession == null || state != STATE_PREVIEW || !openedCamera.getConfig().isAfSupported()) {
                return;
            }
            // The sensor is turned against the screen by its orientation; turn the point along.
            float sx = x, sy = y;
            // Example with sensor orientation 90: a tap at (0.25, 0.5) becomes (0.5, 0.75). Any
            // orientation other than 90, 180 or 270 keeps the point as it is.
            switch (openedCamera.getConfig().getSensorOrientation()) {
                case 90:
                    sx = y;
                    sy = 1 - x;
                    break;
                case 180:
                    sx = 1 - x;
                    sy = 1 - y;
                    break;
                case 270:
                    sx = 1 - y;
                    sy = x;
                    break;
            }
            Rect crop = getCropRegion();
            // The metering box is square, its half side a twentieth of the crop's longer side: a
            // 2000 x 1500 crop gives 100, so a 200 x 200 box.
            int half = Math.max(crop.width(), crop.height()) / 20;
            // Continuing with crop (1000, 750, 3000, 2250): the point (0.5, 0.75) maps to (2000,
            // 1875) and the box to (1900, 1775, 2100, 1975).
            int cx = crop.left + (int) (sx * crop.width());
            int cy = crop.top + (int) (sy * crop.height());
            // Clamped to the crop, so a tap near an edge yields a smaller box.
            Rect area = new Rect(Math.max(crop.left, cx - half), Math.max(crop.top, cy - half),
                    Math.min(crop.right, cx + half), Math.min(crop.bottom, cy + half));
            MeteringRectangle[] regions = {new MeteringRectangle(area, MeteringRectangle.METERING_WEIGHT_MAX)};
            try {
                previewBuilder.set(CaptureRequest.CONTROL_AF_REGIONS, regions);
                previewBuilder.set(CaptureRequest.CONTROL_AE_REGIONS, regions);
                // AUTO mode makes the trigger a one-shot scan; the next updatePreview in the
                // preview state goes back to continuous focus.
                previewBuilder.set(CaptureRequest.CONTROL_AF_MODE, CameraMetadata.CONTROL_AF_MODE_AUTO);
                previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
                // Set before the capture so processCaptureResult watches this scan until it locks.
                state = STATE_FOCUSING;
                captureSession.capture(previewBuilder.build(), previewCaptureCallback, backgroundHandler);
                // The repeating request carries IDLE so the start trigger is sent only once.
                previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                captureSession.setRepeatingRequest(previewBuilder.build(), previewCaptureCallback, backgroundHandler);
            } catch (CameraAccessException | IllegalStateException e) {
                state = STATE_PREVIEW;
                sendError(CameraConstant.ERROR_DEFAULT, "focus error", e);
            }
        });
    }

    //---------------------------------------------- photo ----------------------------------------------//

    /**
     * Takes a photo now or after the countdown of CameraSetting. watermarkRatio is handed back with
     * the saved path (see BackgroundCallback.PhotographResult).
     */
    public void takePhoto(float watermarkRatio) {
        // A second photo is refused while a countdown runs.
        if (backgroundHandler == null || photographTimer.isCountingDown()) {
            return;
        }
        // Stored here and read when the JPEG arrives in onImageAvailable.
        this.watermarkRatio = watermarkRatio;
        int time = setting.getTimingPhotographTime();
        if (time > 0) {
            // The timer runs on the background handler, so lockFocus starts on the camera thread,
            // and each remaining second is sent to the main thread.
            photographTimer.startTimer(backgroundHandler, time, new PhotographTimer.OnCountingDownListener() {
                @Override
                public void onTimingPhotographComplete() {
                    lockFocus();
                }

                @Override
                public void onPhotographCountingDown(int second) {
                    sendMessage(CameraConstant.HANDLER_FLAG_PHOTOGRAPH_COUNTING_DOWN, second);
                }
            });
        } else {
            // Without a countdown the photo still starts on the background thread.
            backgroundHandler.post(this::lockFocus);
        }
    }

    public boolean isCountingDown() {
        return photographTimer.isCountingDown();
    }

    private void lockFocus() {
        // Photos need the photo session; while recording the session has no JPEG reader.
        if (captureSession == null || isRecording) {
            sendError(CameraConstant.ERROR_TAKE_PHOTO, "camera not ready", null);
            return;
        }
        if (!openedCamera.getConfig().isAfSupported()) {
            captureStillPicture();
            return;
        }
        try {
            // Starts the AF scan in one capture; WAITING_LOCK makes processCaptureResult wait for
            // a lock before capturing.
            previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
            state = STATE_WAITING_LOCK;
            captureSession.capture(previewBuilder.build(), previewCaptureCallback, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            sendError(CameraConstant.ERROR_TAKE_PHOTO, "lock focus error", e);
        }
    }

    /**
     * Runs on the background thread for every preview result (PreviewCaptureCallback) and moves
     * the focus and capture steps on.
     */
    public void processCaptureResult(CaptureResult result, PreviewCaptureCallback.OnCaptureEventListener listener) {
        // In the photo steps a missing value means there is nothing to wait for; while focusing, a
        // missing AF state keeps waiting.
        Integer afState = result.get(CaptureResult.CONTROL_AF_STATE);
        Integer aeState = result.get(CaptureResult.CONTROL_AE_STATE);
        switch (state) {
            case STATE_FOCUSING:
                // A lock counts as done whether or not focus was found, so onFocusSuccess is
                // posted in both cases.
                if (afState != null && (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED)) {
                    state = STATE_PREVIEW;
                    uiHandler.post(callback::onFocusSuccess);
                }
                break;
            case STATE_WAITING_LOCK:
                // No AF state: capture now. AF inactive: capture at once through onFixManualFocus.
                // Locked: capture if AE is converged or unknown, else run the AE precapture first.
                // Any other AF state, such as still scanning, waits for the next result.
                if (afState == null) {
                    listener.onCaptureStillPicture();
                } else if (afState == CaptureResult.CONTROL_AF_STATE_INACTIVE) {
                    listener.onFixManualFocus();
                } else if (afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED
                        || afState == CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED) {
                    if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_CONVERGED) {
                        listener.onCaptureStillPicture();
                    } else {
                        listener.onRunPreCapture();
                    }
                }
                break;
            case STATE_WAITING_PRECAPTURE:
                // First wait until AE enters precapture or asks for flash, then until it leaves
                // precapture, and only then capture.
                if (aeState == null || aeState == CaptureResult.CONTROL_AE_STATE_PRECAPTURE
                        || aeState == CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED) {
                    state = STATE_WAITING_NON_PRECAPTURE;
                }
                break;
            case STATE_WAITING_NON_PRECAPTURE:
                if (aeState == null || aeState != CaptureResult.CONTROL_AE_STATE_PRECAPTURE) {
                    listener.onCaptureStillPicture();
                }
                break;
        }
    }

    /**
     * Focus is fixed by hand (AF inactive), so there is nothing to wait for.
     */
    @Override
    public void onFixManualFocus() {
        captureStillPicture();
    }

    @Override
    public void onRunPreCapture() {
        try {
            // Starts the AE precapture sequence in one capture; unlockFocus puts the trigger back
            // to IDLE afterwards.
            previewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_START);
            state = STATE_WAITING_PRECAPTURE;
            captureSession.capture(previewBuilder.build(), previewCaptureCallback, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            sendError(CameraConstant.ERROR_TAKE_PHOTO, "precapture error", e);
        }
    }

    @Override
    public void onCaptureStillPicture() {
        captureStillPicture();
    }

    private void captureStillPicture() {
        // Set first so the preview results still arriving match no waiting state and cannot
        // trigger a second capture.
        state = STATE_PICTURE_TAKEN;
        try {
            CaptureRequest.Builder builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
            // The still request targets only the JPEG reader; the image comes back through
            // onImageAvailable.
            builder.addTarget(imageReader.getSurface());
            applySettings(builder);
            builder.set(CaptureRequest.JPEG_ORIENTATION, getOutputOrientation());
            captureSession.capture(builder.build(), new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull TotalCaptureResult result) {
                    // Completion of the capture, not the saving of the image, returns the preview
                    // to normal.
                    unlockFocus();
                }
            }, backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            // On failure the state machine goes back to preview so later photos are not blocked.
            state = STATE_PREVIEW;
            sendError(CameraConstant.ERROR_TAKE_PHOTO, "capture error", e);
        }
    }

    private void unlockFocus() {
        try {
            if (openedCamera.getConfig().isAfSupported()) {
                // Cancels the AF lock in one capture and leaves IDLE in the builder so later
                // preview requests carry no trigger.
                previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                captureSession.capture(previewBuilder.build(), previewCaptureCallback, backgroundHandler);
                previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_IDLE);
            }
            previewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CameraMetadata.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
            state = STATE_PREVIEW;
            // The repeating preview resumes with continuous focus, since state is PREVIEW again.
            updatePreview();
        } catch (CameraAccessException | IllegalStateException e) {
            sendError(CameraConstant.ERROR_DEFAULT, "unlock focus error", e);
        }
    }

    private void onImageAvailable(ImageReader reader) {
        Image image = reader.acquireNextImage();
        String path = OutputUtil.getRandomPicPath(setting.getCameraOutputRootPath());
        // Copied now so the save listener reports the ratio that was current when the image
        // arrived.
        float ratio = watermarkRatio;
        // Saving runs as a later task on the same thread, with the software zoom so ImageSaver can
        // crop the photo to match the preview.
        backgroundHandler.post(new ImageSaver(context, image, path, new ImageSaver.OnSaveImageListener() {
            @Override
            public void onSuccess(String savedPath) {
                sendMessage(CameraConstant.HANDLER_FLAG_TAKE_PHOTO_SUCCESS, new BackgroundCallback.PhotographResult(savedPath, ratio));
            }

            @Override
            public void onError(Exception e) {
                sendError(CameraConstant.ERROR_TAKE_PHOTO, "save photo error", e);
            }
        }, getSoftwareZoom()));
    }

    /**
     * The angle the photo or video is turned by, from the screen's rotation.
     */
    private int getOutputOrientation() {
        // getRotation gives 0 to 3, so times 90 gives degrees; the context must be an Activity for
        // this cast. Front camera example: sensor 270 at rotation 90 gives (270 + 90) % 360 = 0.
        int rotation = ((Activity) context).getWindowManager().getDefaultDisplay().getRotation() * 90;
        if (openedCamera.getFacing() == CameraConstant.FacingType.Front) {
            return (openedCamera.getConfig().getSensorOrientation() + rotation) % 360;
        }
        return OutputUtil.getOutputOrientation(rotation);
    }

    //---------------------------------------------- record ----------------------------------------------//

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Records the preview; a timeLapseRate above 1 records a time-lapse that plays that many times
     * faster, without sound.
     */
    public void startRecord(int timeLapseRate) {
        if (backgroundHandler == null) {
            return;
        }
        backgroundHandler.post(() -> {
            if (cameraDevice == null || isRecording) {
                return;
            }
            try {
                // The photo session and its reader are closed; the record session has only the
                // preview and recorder surfaces, so no photos can be taken while recording.
                closeSession();
                recordPath = OutputUtil.getRandomVideoPath(setting.getCameraOutputRootPath());
                new File(recordPath).getParentFile().mkdirs();
                CameraResolution.Resolution size = setting.getCurRatioEntity().getRecordResolution();
                boolean timeLapse = timeLapseRate > 1;
                mediaRecorder = new MediaRecorder();
                // A time-lapse records no audio, so its audio source and encoder are both skipped;
                // MediaRecorder needs the sources set before the output format, and the encoders
                // and size after it.
                if (!timeLapse) {
                    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                }
                mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
                mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mediaRecorder.setOutputFile(recordPath);
                mediaRecorder.setVideoEncodingBitRate(OutputUtil.calculateBitRate(new Size(size.getWidth(), size.getHeight()), CameraConstant.DEFAULT_VIDEO_FRAME));
                mediaRecorder.setVideoFrameRate(CameraConstant.DEFAULT_VIDEO_FRAME);
                if (timeLapse) {
                    // Frames are captured at the frame rate divided by the time-lapse rate and
                    // played at the frame rate: with 30 fps and a rate of 10, 3 frames a second
                    // are captured and play ten times faster.
                    mediaRecorder.setCaptureRate((double) CameraConstant.DEFAULT_VIDEO_FRAME / timeLapseRate);
                }
                mediaRecorder.setVideoSize(size.getWidth(), size.getHeight());
                mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
                if (!timeLapse) {
                    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                }
                mediaRecorder.setOrientationHint(getOutputOrientation());
                if (CameraConstant.DEFAULT_VIDEO_MAX_RECORD_TIME > 0) {
                    // The limit is in seconds and MediaRecorder takes milliseconds; reaching it
                    // posts a stop flagged as reaching the maximum.
                    mediaRecorder.setMaxDuration(CameraConstant.DEFAULT_VIDEO_MAX_RECORD_TIME * 1000);
                    mediaRecorder.setOnInfoListener((mr, what, extra) -> {
                        if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                            backgroundHandler.post(() -> stopRecordInternal(true));
                        }
                    });
                }
                // prepare must come before getSurface, which gives the surface the camera will
                // draw into.
                mediaRecorder.prepare();
                Surface recorderSurface = mediaRecorder.getSurface();
                // The record request replaces previewBuilder, so updatePreview during the
                // recording feeds both the screen and the recorder.
                previewBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD);
                previewBuilder.addTarget(previewSurface);
                previewBuilder.addTarget(recorderSurface);
                // Set before the session is configured so applySetting, another startRecord and
                // lockFocus are refused meanwhile, and updatePreview picks continuous video focus.
                isRecording = true;
                cameraDevice.createCaptureSession(Arrays.asList(previewSurface, recorderSurface),
                        new CameraCaptureSession.StateCallback() {
                            @Override
                            public void onConfigured(@NonNull CameraCaptureSession session) {
                                captureSession = session;
                                state = STATE_PREVIEW;
                                updatePreview();
                                // The recorder starts after the repeating request is set, so
                                // frames are already flowing into its surface.
                                mediaRecorder.start();
                                recordTime = 0;
                                sendMessage(CameraConstant.HANDLER_FLAG_START_RECORD_SUCCESS, null);
                                // The progress counter ticks first one second after the start,
                                // then every second.
                                backgroundHandler.postDelayed(recordTimer, 1000);
                            }

                            @Override
                            public void onConfigureFailed(@NonNull CameraCaptureSession session) {
                                recordStartFailed(null);
                            }
                        }, backgroundHandler);
            } catch (Exception e) {
                recordStartFailed(e);
            }
        });
    }

    private void recordStartFailed(Exception e) {
        // Undoes the start: clears the flag, frees the recorder, reports the error and builds the
        // photo session again.
        isRecording = false;
        releaseRecorder();
        sendError(CameraConstant.ERROR_START_RECORD, "start record error", e);
        closeSession();
        createPreviewSession();
    }

    private final Runnable recordTimer = new Runnable() {
        @Override
        public void run() {
            // Sends the elapsed seconds on each tick; stopRecordInternal and closeCamera remove
            // it.
            recordTime++;
            sendMessage(CameraConstant.HANDLER_FLAG_PROCESS_RECORD_PROGRESS, recordTime);
            backgroundHandler.postDelayed(this, 1000);
        }
    };

    public void stopRecord() {
        if (backgroundHandler != null) {
            // Posted, so it runs after queued camera work; a second stop finds isRecording false
            // and returns.
            backgroundHandler.post(() -> stopRecordInternal(false));
        }
    }

    /**
     * Finishes the file, hands it to the media scanner and goes back to the photo preview.
     */
    private void stopRecordInternal(boolean isReachMax) {
        if (!isRecording) {
            return;
        }
        // Cleared first so a max-duration stop and a user stop cannot both finish the file.
        isRecording = false;
        backgroundHandler.removeCallbacks(recordTimer);
        String path = recordPath;
        try {
            mediaRecorder.stop();
            // The success message is sent only once the media scanner reports the file; a scan
            // error sends nothing.
            new MediaScanner(context).scanFile(path, new MediaScanner.ScannerCallback(true, new MediaScanner.OnScannerListener() {
                @Override
                public void onScanSuccess() {
                    sendMessage(CameraConstant.HANDLER_FLAG_RECORD_SUCCESS, new BackgroundCallback.RecordResult(path, isReachMax));
                }

                @Override
                public void onScanError() {
                }
            }));
        } catch (Exception e) {
            // If stop fails, the file is deleted and an error is reported.
            new File(path).delete();
            sendError(CameraConstant.ERROR_STOP_RECORD, "stop record error", e);
        } finally {
            releaseRecorder();
            // The photo session is rebuilt only while the device is open, so none is built during
            // closeCamera.
            if (cameraDevice != null) {
                closeSession();
                createPreviewSession();
            }
        }
    }

    private void releaseRecorder() {
        if (mediaRecorder != null) {
            // reset comes before release, and the field is nulled so a second call does nothing.
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}
