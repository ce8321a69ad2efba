// Stand-in for the ML ("Molink") Wi-Fi microscope camera and its vendor library, which no registry
// serves and no test machine has; own code written from the device SDK's calls.
package com.belrorel.cvgccamera.device;

import android.graphics.Bitmap;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * One ML camera that a test (or a run) connects with {@link #attach()} and drops with
 * {@link #detach()}; listeners hear both. While connected it opens and streams the test pattern at
 * 15 frames a second in the size chosen. Dropping it stops the stream.
 */
public final class MlCamera {

    public static final int FPS = 15;

    public interface OnDeviceListener {
        void onAttach();

        void onDetach();
    }

    public interface FrameCallback {
        void onFrame(Bitmap frame);
    }

    private static final List<OnDeviceListener> listeners = new CopyOnWriteArrayList<>();
    private static volatile MlCamera device;
    private static volatile TestPattern.Source frameSource;

    private final TestPattern.Ticker ticker = new TestPattern.Ticker();
    private final List<int[]> sizes = Arrays.asList(new int[]{640, 480}, new int[]{1280, 960}, new int[]{1920, 1440});
    private volatile int width = 640;
    private volatile int height = 480;
    private int frameIndex;

    public static void attach() {
        if (device != null) {
            return;
        }
        device = new MlCamera();
        for (OnDeviceListener listener : listeners) {
            listener.onAttach();
        }
    }

    public static void detach() {
        MlCamera camera = device;
        if (camera == null) {
            return;
        }
        camera.stopPreview();
        device = null;
        for (OnDeviceListener listener : listeners) {
            listener.onDetach();
        }
    }

    public static void addOnDeviceListener(OnDeviceListener listener) {
        listeners.add(listener);
    }

    public static void removeOnDeviceListener(OnDeviceListener listener) {
        listeners.remove(listener);
    }

    /** Frames from the source in place of the test pattern; null gives the pattern back. */
    public static void setFrameSource(TestPattern.Source source) {
        frameSource = source;
    }

    /** The camera connected; null when none is. */
    public static MlCamera open() {
        return device;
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

    public void startPreview(final FrameCallback callback) {
        ticker.start(FPS, new Runnable() {
            @Override
            public void run() {
                int index = frameIndex++;
                TestPattern.Source source = frameSource;
                callback.onFrame(source != null ? source.frame(index, width, height)
                        : TestPattern.render(index, width, height, 1f));
            }
        });
    }

    public void stopPreview() {
        ticker.stop();
    }
}
