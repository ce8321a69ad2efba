// Stand-in for the USB UVC camera and its UVC driver library (com.serenegiant.usb), which no registry
// serves and no test machine has; own code written from the device SDK's calls.
package com.serenegiant.usb;

import android.graphics.Bitmap;

import com.belrorel.cvgccamera.device.Controls;
import com.belrorel.cvgccamera.device.TestPattern;
import com.serenegiant.usb.config.param.UVCBrightness;
import com.serenegiant.usb.config.param.UVCContrast;
import com.serenegiant.usb.config.param.UVCExposure;
import com.serenegiant.usb.config.param.UVCFocus;
import com.serenegiant.usb.config.param.UVCGain;
import com.serenegiant.usb.config.param.UVCHue;
import com.serenegiant.usb.config.param.UVCParam;
import com.serenegiant.usb.config.param.UVCSaturation;
import com.serenegiant.usb.config.param.UVCSharpness;
import com.serenegiant.usb.config.param.UVCWhiteBalance;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One USB camera that a test (or a run) plugs in with {@link #attach(String)} and pulls out with
 * {@link #detach()}; listeners hear both. While plugged in it opens, streams the test pattern at
 * 15 frames a second in the preview size chosen, and keeps its image controls ({@link Controls}).
 * Its picture is sharp only near its focus sharp point. Pulling it out stops the stream.
 */
public class UVCCamera {

    public static final String PRODUCT_MICRO = "cvgc_camera";
    public static final String PRODUCT_TELE = "PC 4k Camera";
    public static final int FPS = 15;

    public interface OnDeviceListener {
        void onAttach();

        void onDetach();
    }

    public interface IFrameCallback {
        void onFrame(Bitmap frame);
    }

    private static final List<OnDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile UVCCamera device;
    private static volatile TestPattern.Source frameSource;

    private final String productName;
    private final Controls controls = new Controls();
    private final TestPattern.Ticker ticker = new TestPattern.Ticker();
    private final List<int[]> sizes = Arrays.asList(new int[]{640, 480}, new int[]{1280, 720}, new int[]{1920, 1080});
    private volatile int width = 640;
    private volatile int height = 480;
    private int frameIndex;
    private boolean opened;

    private UVCCamera(String productName) {
        this.productName = productName;
    }

    /** Plugs in a camera of that product name (PRODUCT_MICRO or PRODUCT_TELE). */
    public static void attach(String productName) {
        if (device != null) {
            return;
        }
        device = new UVCCamera(productName);
        for (OnDeviceListener listener : listeners) {
            listener.onAttach();
        }
    }

    public static void detach() {
        UVCCamera camera = device;
        if (camera == null) {
            return;
        }
        camera.close();
        device = null;
        for (OnDeviceListener listener : listeners) {
            listener.onDetach();
        }
    }

    public static boolean isAttached() {
        return device != null;
    }

    /** Frames from the source in place of the test pattern; null gives the pattern back. */
    public static void setFrameSource(TestPattern.Source source) {
        frameSource = source;
    }

    public static void addOnDeviceListener(OnDeviceListener listener) {
        listeners.add(listener);
    }

    public static void removeOnDeviceListener(OnDeviceListener listener) {
        listeners.remove(listener);
    }

    /** The camera plugged in, opened; null when none is. */
    public static UVCCamera open() {
        UVCCamera camera = device;
        if (camera != null) {
            camera.opened = true;
        }
        return camera;
    }

    public synchronized void close() {
        stopPreview();
        opened = false;
    }

    public String getProductName() {
        return productName;
    }

    /** Each size as {width, height}. */
    public List<int[]> getSupportedSizes() {
        return sizes;
    }

    public int getPreviewWidth() {
        return width;
    }

    public int getPreviewHeight() {
        return height;
    }

    public synchronized void setPreviewSize(int width, int height) {
        for (int[] size : sizes) {
            if (size[0] == width && size[1] == height) {
                this.width = width;
                this.height = height;
                return;
            }
        }
        throw new IllegalArgumentException("unsupported size " + width + "x" + height);
    }

    public synchronized void startPreview(final IFrameCallback callback) {
        if (!opened) {
            throw new IllegalStateException("camera not open");
        }
        ticker.start(FPS, new Runnable() {
            @Override
            public void run() {
                int index = frameIndex++;
                TestPattern.Source source = frameSource;
                callback.onFrame(source != null ? source.frame(index, width, height)
                        : TestPattern.render(index, width, height, controls.sharpness()));
            }
        });
    }

    public void stopPreview() {
        ticker.stop();
    }

    public int getValue(String name) {
        return controls.get(name);
    }

    /** Returns false when the camera refuses it (no such control, or its auto switch is on). */
    public boolean setValue(String name, int value) {
        return controls.set(name, value);
    }

    /** The control's range and current value; null for a mode or switch, or a name it lacks. */
    public UVCParam getParamConfig(String name) {
        int[] r = controls.getRange(name);
        if (r == null) {
            return null;
        }
        int cur = controls.get(name);
        switch (name) {
            case "Brightness":
                return new UVCBrightness(r[0], r[1], r[2], cur, true);
            case "Contrast":
                return new UVCContrast(r[0], r[1], r[2], cur, true);
            case "Saturation":
                return new UVCSaturation(r[0], r[1], r[2], cur, true);
            case "Sharpness":
                return new UVCSharpness(r[0], r[1], r[2], cur, true);
            case "Hue":
                return new UVCHue(r[0], r[1], r[2], cur, true);
            case "Gain":
                return new UVCGain(r[0], r[1], r[2], cur, true);
            case "WhiteBalance":
                return new UVCWhiteBalance(r[0], r[1], r[2], cur, true);
            case "Exposure":
                return new UVCExposure(r[0], r[1], r[2], cur, true);
            case "Focus":
                return new UVCFocus(r[0], r[1], r[2], cur, true);
            default:
                return null;
        }
    }
}
