/*
 * Sets up a Robolectric phone for the camera screen tests and drives those screens. install
 * registers one back camera and a media provider, open starts a screen through
 * ActivityIntentManager from a host activity and builds it, and startPreview, click and await step
 * the main looper while the camera works on its own thread. The shadows record each repeating
 * request and each scanned path in static lists that tests read afterwards. install clears those
 * lists only when it registers the camera; if a camera is already registered, the lists are left
 * as they are. FrameSession and JpegReader act only in tests that list them as Robolectric
 * shadows.
 */
package com.belrorel.tipscope.ui.activity.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.impl.CameraCaptureSessionImpl;
import android.hardware.camera2.params.StreamConfiguration;
import android.hardware.camera2.params.StreamConfigurationDuration;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Range;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.belrorel.tipscope.camera.view.standard.CameraView;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.base.BaseView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowImageReader;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The phone for the camera tests: one back camera on Robolectric's camera shadows, a gallery that
 * records what the media scanner hands it, and a display that gives the preview its texture.
 * Robolectric's capture session delivers no frames, so FrameSession posts one frame to the
 * surfaces a capture targets, and JpegReader gives that frame the bytes of JPEG.
 */
public class PhoneCamera {
    /**
     * Content of the single plane of every image JpegReader returns. Each buffer wraps this same
     * array, so a write through any returned buffer changes what later images hold.
     */
    static final byte[] JPEG = {(byte) 0xFF, (byte) 0xD8, 't', 'e', 's', 't', (byte) 0xFF, (byte) 0xD9};
    /**
     * Every CaptureRequest passed to setRepeatingRequest, in call order. startPreview watches its
     * size to see the preview start, and lastRepeatingRequest reads its last entry.
     */
    static final List<CaptureRequest> repeatingRequests = new ArrayList<>();
    /**
     * Each arg the Gallery's call method receives, in order; install clears it together with
     * repeatingRequests.
     */
    static final List<String> scannedPaths = new ArrayList<>();

    @Implements(CameraCaptureSessionImpl.class)
    public static class FrameSession extends ShadowCameraCaptureSessionImpl {
        /**
         * Records the request and returns a fixed sequence id of 1. The callback and handler are
         * never used, so code waiting for capture results from a repeating request gets none.
         */
        @Implementation
        protected int setRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            repeatingRequests.add(request);
            return 1;
        }

        /**
         * Posts one empty frame to each target surface and returns 1 without calling the callback;
         * a request with no targets does nothing.
         */
        @Implementation
        protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
            for (Surface surface : request.getTargets()) {
                // The canvas is posted without drawing on it, since the image content comes from
                // JpegReader and only the frame's arrival matters.
                surface.unlockCanvasAndPost(surface.lockCanvas(null));
            }
            return 1;
        }
    }

    /**
     * Each call returns a new 4000 x 3000 JPEG image, the largest blob size install offers. Its
     * close does nothing, and its strides, timestamp, transform and scaling mode are all 0.
     */
    @Implements(ImageReader.class)
    public static class JpegReader extends ShadowImageReader {
        @Implementation
        protected Image acquireNextImage() {
            return new Image() {
                public int getFormat() { return ImageFormat.JPEG; }
                public int getWidth() { return 4000; }
                public int getHeight() { return 3000; }
                public long getTimestamp() { return 0; }
                public int getTransform() { return 0; }
                public int getScalingMode() { return 0; }
                public void close() { }
                public Plane[] getPlanes() {
                    return new Plane[]{new Plane() {
                        public int getRowStride() { return 0; }
                        public int getPixelStride() { return 0; }
                        // A new buffer over the shared array on each call, so each reader starts
                        // at position 0 with all eight bytes remaining.
                        public ByteBuffer getBuffer() { return ByteBuffer.wrap(JPEG); }
                    }};
                }
            };
        }
    }

    /**
     * The media provider's scan call: records the path.
     */
    public static class Gallery extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Records the arg whatever the method name and returns null, so a caller that reads the
         * result Bundle gets none.
         */
        public Bundle call(String method, String arg, Bundle extras) {
            scannedPaths.add(arg);
            return null;
        }
        /**
         * The other provider operations do nothing: queries and inserts give null, and deletes and
         * updates report 0 rows.
         */
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) { return null; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues values) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Starts the screens, as any caller of ActivityIntentManager does.
     */
    public static class HostAct extends Activity implements BaseView {
        /**
         * The loading, error and message calls are ignored. A start call that reports an error
         * therefore leaves no trace, and only open's check of the started activity can catch it.
         */
        public void showLoading(String string) { }
        public void dismissLoading() { }
        public void onError(Exception e, boolean showToast, boolean finishSelf) { }
        public void showMessage(String msg) { }
        /**
         * Delegates to the activity, so views found through BaseView come from the host's own
         * content.
         */
        public <T extends View> T getViewById(int id) { return findViewById(id); }
        public Context getContext() { return this; }
    }

    /**
     * A back camera with 4000 x 3000 and 1920 x 1080 photos, 1920 x 1080 and 1440 x 1080
     * previews, fixed focus and a flash.
     */
    static void install(Context context) {
        // The camera list serves as the installed-once flag. A second install in the same test
        // returns early and keeps the requests and paths recorded before it.
        CameraManager cameraManager = context.getSystemService(CameraManager.class);
        try {
            if (cameraManager.getCameraIdList().length > 0) {
                return;
            }
        } catch (CameraAccessException e) {
            // A camera id list that cannot be read is a broken setup, so the test fails at once.
            throw new IllegalStateException(e);
        }
        repeatingRequests.clear();
        scannedPaths.clear();
        // Robolectric builds empty characteristics; each set below adds one key to them.
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics c = Shadow.extract(characteristics);
        c.set(CameraCharacteristics.LENS_FACING, CameraMetadata.LENS_FACING_BACK);
        c.set(CameraCharacteristics.CONTROL_AWB_AVAILABLE_MODES, new int[]{CameraMetadata.CONTROL_AWB_MODE_AUTO, CameraMetadata.CONTROL_AWB_MODE_DAYLIGHT});
        c.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, new int[]{CameraMetadata.CONTROL_AF_MODE_OFF});
        // A max digital zoom of 4 over the 4000 x 3000 active array means a full 4x zoom crops to
        // 1000 x 750.
        c.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        c.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 4000, 3000));
        // Exposure compensation runs from -6 to 6 steps, which is 13 values.
        c.set(CameraCharacteristics.CONTROL_AE_COMPENSATION_RANGE, new Range<>(-6, 6));
        c.set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        c.set(CameraCharacteristics.LENS_INFO_AVAILABLE_OPTICAL_STABILIZATION, new int[]{CameraMetadata.LENS_OPTICAL_STABILIZATION_MODE_OFF});
        c.set(CameraCharacteristics.SENSOR_ORIENTATION, 90);
        // The numeric format codes used by the map entries. The two blob sizes are the photo
        // sizes, and the two privateFormat sizes are the preview sizes.
        int blob = 0x21, privateFormat = 0x22;
        // The final false on each entry marks it as an output stream, not an input stream.
        StreamConfiguration[] sizes = {
                new StreamConfiguration(blob, 4000, 3000, false), new StreamConfiguration(blob, 1920, 1080, false),
                new StreamConfiguration(privateFormat, 1920, 1080, false), new StreamConfiguration(privateFormat, 1440, 1080, false)};
        // Neither minimum frame durations nor stall durations are given; both duration arrays are
        // empty.
        StreamConfigurationDuration[] none = {};
        // Only the sizes and the empty durations are filled; the other configuration arguments are
        // null.
        c.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, new StreamConfigurationMap(sizes, none, none,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, true));
        // Registered under id "0". After this, getCameraIdList is non-empty, which makes the next
        // install return early.
        shadowOf(cameraManager).addCamera("0", characteristics);
        // Registers Gallery under the authority "media", so ContentResolver calls to that
        // authority land in scannedPaths.
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    /**
     * Runs start on a host screen, checks it asked for screen cls and opens that screen.
     */
    static <T extends Activity> ActivityController<T> open(Class<T> cls, Consumer<ActivityIntentManager> start) {
        // setup takes the host through create, start and resume, so it can start activities the
        // way a shown screen does.
        HostAct host = Robolectric.buildActivity(HostAct.class).setup().get();
        // Granted on the application before the screen is built, so the screen opened below finds
        // the permission already held.
        shadowOf(host.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // install comes after the host exists because it needs a Context to get the CameraManager.
        install(host);
        start.accept(new ActivityIntentManager(host, host));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Built from the intent exactly as it was sent, extras included, and already set up; the
        // caller drives the later lifecycle through the returned controller.
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /**
     * The display hands the preview its texture; returns once the preview runs.
     */
    static void startPreview(CameraView cameraView) {
        // Counted before the callback fires, so the wait below passes only on a request made after
        // the texture arrived, even if earlier ones are recorded. The view's first child must be
        // the TextureView.
        int requests = repeatingRequests.size();
        ((TextureView) cameraView.getChildAt(0)).getSurfaceTextureListener()
                .onSurfaceTextureAvailable(new SurfaceTexture(0), cameraView.getWidth(), cameraView.getHeight());
        // Waits for the camera thread to open the camera and issue its first repeating request for
        // this texture.
        await(() -> repeatingRequests.size() > requests);
    }

    /**
     * A tap; the main thread then runs, as ButterKnife's click listeners take no second tap
     * until it has.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Throws IndexOutOfBoundsException when no repeating request has been recorded yet, such as
     * before startPreview.
     */
    static CaptureRequest lastRepeatingRequest() {
        return repeatingRequests.get(repeatingRequests.size() - 1);
    }

    /**
     * Runs the main thread until the condition holds (the camera works on its own thread).
     */
    static void await(BooleanSupplier condition) {
        // Polls for up to 30 seconds of wall time. Each round idles the main looper and sleeps 10
        // ms, so camera-thread posts reach the main thread between checks. A condition that is
        // already true skips the loop.
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
        // Fails the test if the deadline passed while the condition was still false.
        assertTrue(condition.getAsBoolean());
        // Lets the messages the camera thread sent along with it arrive.
        for (int i = 0; i < 3; i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Wraps InterruptedException in an unchecked exception, so await and its callers need no
     * throws clause.
     */
    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
