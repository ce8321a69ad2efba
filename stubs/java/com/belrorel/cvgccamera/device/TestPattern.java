// Part of the camera device stand-ins (USB UVC camera, Wi-Fi camera, ML camera): the picture they give.
package com.belrorel.cvgccamera.device;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * The stand-in cameras' picture: a background whose colour shifts frame by frame and lighter
 * vertical stripes that move sideways. The stripes' contrast tells how sharp the picture is, so a
 * focus setting far from the camera's sharp point gives a nearly flat picture. Tests may put their
 * own frames in place of the pattern through a {@link Source}.
 */
public final class TestPattern {

    /** Gives frame number {@code index} at the camera's current size. */
    public interface Source {
        Bitmap frame(int index, int width, int height);
    }

    private TestPattern() {
    }

    /**
     * @param sharpness 0 (a flat picture) to 1 (full stripe contrast)
     */
    public static Bitmap render(int index, int width, int height, float sharpness) {
        // pixels are set directly, which every Robolectric graphics mode keeps
        int level = 40 + (index * 3) % 120;
        int background = Color.rgb(level, 90, 200 - level);
        int lift = Math.round(80 * Math.max(0f, Math.min(1f, sharpness)));
        int stripeColor = Color.rgb(level + lift, 90 + lift, 200 - level + lift);
        int stripe = Math.max(2, width / 16);
        int shift = (index * 4) % (stripe * 2);
        int[] row = new int[width];
        for (int x = 0; x < width; x++) {
            row[x] = ((x + stripe * 2 - shift) / stripe) % 2 == 0 ? stripeColor : background;
        }
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            System.arraycopy(row, 0, pixels, y * width, width);
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /** Calls a task at a frame rate on its own thread until stopped. */
    public static final class Ticker {
        private volatile Thread thread;

        public synchronized void start(final int fps, final Runnable task) {
            stop();
            final Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (thread == Thread.currentThread()) {
                        task.run();
                        try {
                            Thread.sleep(1000 / fps);
                        } catch (InterruptedException e) {
                            return;
                        }
                    }
                }
            }, "camera-stand-in");
            t.setDaemon(true);
            thread = t;
            t.start();
        }

        public synchronized void stop() {
            Thread t = thread;
            thread = null;
            if (t != null && t != Thread.currentThread()) {
                t.interrupt();
                try {
                    t.join(1000);
                } catch (InterruptedException ignored) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        public boolean isRunning() {
            return thread != null;
        }
    }
}
