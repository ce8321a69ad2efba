package com.belrorel.cvgccamera.sdk.planet.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.belrorel.cvgccamera.sdk.common.callback.ImgProvider;
import com.belrorel.cvgccamera.sdk.planet.callback.OnPlanetWholeSceneListener;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a whole scene: the mount walks a COLUMNS x ROWS grid of views around where it points, one
 * field of view apart and row by row in a snake, takes the frame the ImgProvider gives at each,
 * stitches the frames into one picture saved as JPEG at the given path and returns to the grid
 * centre. Afterwards a tapped tile sends the mount to that view. Events reach the listener on the
 * main thread.
 */
public class WholeSceneOperator {

    public static final int COLUMNS = 3;
    public static final int ROWS = 3;
    /**
     * The camera's field of view in hundredths of a degree (1.794 degrees, as the track helpers
     * take it), the step between two tiles.
     */
    static final int TILE_ANGLE = 179;
    /**
     * Milliseconds for the picture to settle after a move before a frame is taken.
     */
    static final long SETTLE_TIME = 800;

    private final Context context;
    private final ImgProvider imgProvider;
    private final PlanetController controller;
    private final OnWholeSceneListener onWholeSceneListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private volatile boolean isRotateFlip;
    private volatile boolean isPitchFlip;
    /**
     * Where the axes stand, in hundredths of a degree, as the mount last answered.
     */
    private volatile int locationX;
    private volatile int locationY;
    /**
     * The grid centre on the axes and the tile size in pixels of the last whole scene.
     */
    private int centerX;
    private int centerY;
    private int tileWidth;
    private int tileHeight;
    private volatile Thread worker;

    public interface OnWholeSceneListener extends OnPlanetWholeSceneListener {
    }

    private WholeSceneOperator(Builder builder) {
        context = builder.context;
        imgProvider = builder.imgProvider;
        controller = builder.controller;
        onWholeSceneListener = builder.onWholeSceneListener;
    }

    public void setRotateFlip(boolean isRotateFlip) {
        this.isRotateFlip = isRotateFlip;
    }

    public void setPitchFlip(boolean isPitchFlip) {
        this.isPitchFlip = isPitchFlip;
    }

    public void updateLocationX(int location) {
        locationX = location;
    }

    public void updateLocationY(int location) {
        locationY = location;
    }

    /**
     * Starts a whole scene unless one is running.
     */
    public void start(final String savePath) {
        if (worker != null) {
            return;
        }
        worker = new Thread(() -> run(savePath));
        worker.start();
    }

    public void cancel() {
        Thread thread = worker;
        worker = null;
        if (thread != null) {
            thread.interrupt();
        }
    }

    /**
     * Sends the mount to tile (x, y) of the last whole scene, x counted from the left, y from the
     * top.
     */
    public void moveToTile(int x, int y) {
        final int targetX = tileX(x);
        final int targetY = tileY(y);
        final double digitalX = (x - (COLUMNS - 1) / 2) * TILE_ANGLE / 100.0;
        final double digitalY = (y - (ROWS - 1) / 2) * TILE_ANGLE / 100.0;
        handler.post(() -> onWholeSceneListener.onWholeSceneMoveToTileStart(digitalX, digitalY,
                targetX / 100.0, targetY / 100.0, tileWidth, tileHeight));
        new Thread(() -> moveTo(targetX, targetY)).start();
    }

    private void run(String savePath) {
        Thread self = Thread.currentThread();
        handler.post(onWholeSceneListener::onWholeSceneStart);
        showLocation();
        try {
            if (!readLocation()) {
                fail(self, "the mount does not answer");
                return;
            }
            centerX = locationX;
            centerY = locationY;
            Bitmap scene = null;
            Canvas canvas = null;
            int count = COLUMNS * ROWS;
            for (int i = 0; i < count; i++) {
                int row = i / COLUMNS;
                int column = row % 2 == 0 ? i % COLUMNS : COLUMNS - 1 - i % COLUMNS;
                if (!moveTo(tileX(column), tileY(row))) {
                    fail(self, "the mount does not answer");
                    return;
                }
                Thread.sleep(SETTLE_TIME);
                Bitmap frame = imgProvider.getImg();
                if (frame == null) {
                    fail(self, "no picture from the camera");
                    return;
                }
                if (scene == null) {
                    tileWidth = frame.getWidth();
                    tileHeight = frame.getHeight();
                    scene = Bitmap.createBitmap(tileWidth * COLUMNS, tileHeight * ROWS, Bitmap.Config.ARGB_8888);
                    canvas = new Canvas(scene);
                }
                canvas.drawBitmap(frame, null, new Rect(column * tileWidth, row * tileHeight,
                        (column + 1) * tileWidth, (row + 1) * tileHeight), null);
                final int percentage = (i + 1) * 100 / count;
                handler.post(() -> onWholeSceneListener.onWholeSceneProgressUpdate(percentage));
            }
            moveTo(centerX, centerY);
            if (worker != self) {
                fail(self, null);
                return;
            }
            File parent = new File(savePath).getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try (FileOutputStream out = new FileOutputStream(savePath)) {
                scene.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                fail(self, "the whole scene could not be saved: " + e.getMessage());
                return;
            }
            if (worker != self) {
                fail(self, null);
                return;
            }
            final Bitmap result = scene;
            worker = null;
            handler.post(() -> onWholeSceneListener.onWholeSceneSuccess(result));
        } catch (InterruptedException e) {
            fail(self, null);
        }
    }

    /**
     * Ends the run: with a cancel when it was cancelled, else with the error.
     */
    private void fail(Thread self, final String msg) {
        if (worker != self) {
            controller.stopRotate();
            controller.stopPitch();
            handler.post(onWholeSceneListener::onWholeSceneCancel);
        } else {
            worker = null;
            handler.post(() -> onWholeSceneListener.onWholeSceneError(msg));
        }
    }

    private int tileX(int column) {
        return centerX + (isRotateFlip ? -1 : 1) * (column - (COLUMNS - 1) / 2) * TILE_ANGLE;
    }

    private int tileY(int row) {
        return centerY + (isPitchFlip ? -1 : 1) * (row - (ROWS - 1) / 2) * TILE_ANGLE;
    }

    private void showLocation() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        final boolean enabled = gps || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        Location location = null;
        if (enabled) {
            try {
                location = locationManager.getLastKnownLocation(gps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER);
            } catch (SecurityException e) {
                // no location permission: shown as no location
            }
        }
        if (location == null) {
            handler.post(() -> onWholeSceneListener.onWholeSceneLocationError(enabled));
        } else {
            final double longitude = location.getLongitude();
            final double latitude = location.getLatitude();
            handler.post(() -> onWholeSceneListener.onWholeSceneShownLocation(longitude, latitude));
        }
    }

    private boolean readLocation() {
        NControlResult rotate = command(PlanetCommand.MOTOR_ROTATE, PlanetCommand.command(PlanetCommand.MOTOR_ROTATE, PlanetCommand.TYPE_QUERY));
        NControlResult pitch = command(PlanetCommand.MOTOR_PITCH, PlanetCommand.command(PlanetCommand.MOTOR_PITCH, PlanetCommand.TYPE_QUERY));
        return rotate != null && pitch != null;
    }

    private boolean moveTo(int x, int y) {
        return moveBy(PlanetCommand.MOTOR_ROTATE, x - locationX) && moveBy(PlanetCommand.MOTOR_PITCH, y - locationY);
    }

    private boolean moveBy(int motor, int delta) {
        return delta == 0 || command(motor, PlanetCommand.distance(motor, delta < 0, PlanetCommand.SPEED_DEFAULT, Math.abs(delta))) != null;
    }

    /**
     * Sends a command on this thread and keeps the location the mount answers with.
     */
    private NControlResult command(int motor, NControlBean controlBean) {
        final NControlResult[] result = new NControlResult[1];
        PlanetCommand.OnControlListener onControlListener = new PlanetCommand.OnControlListener() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(NControlResult bean) {
                result[0] = bean;
            }

            @Override
            public void onFail() {

            }

            @Override
            public void onDone() {

            }
        };
        if (motor == PlanetCommand.MOTOR_ROTATE) {
            controller.startRotateExcute(controlBean, onControlListener);
            if (result[0] != null) {
                locationX = result[0].getLocation();
            }
        } else {
            controller.startPitchExcute(controlBean, onControlListener);
            if (result[0] != null) {
                locationY = result[0].getLocation();
            }
        }
        return result[0];
    }

    public static class Builder {
        private final Context context;
        private final ImgProvider imgProvider;
        private final PlanetController controller;
        private OnWholeSceneListener onWholeSceneListener;

        public Builder(Context context, ImgProvider imgProvider, PlanetController controller) {
            this.context = context;
            this.imgProvider = imgProvider;
            this.controller = controller;
        }

        public Builder setOnWholeSceneListener(OnWholeSceneListener onWholeSceneListener) {
            this.onWholeSceneListener = onWholeSceneListener;
            return this;
        }

        public WholeSceneOperator build() {
            return new WholeSceneOperator(this);
        }
    }
}
