/*
 * Runs the Wi-Fi camera's HTTP traffic off the caller's thread: one daemon executor runs
 * configuration, resolution and parameter requests in submission order, and a separate daemon
 * thread per stream reads /stream. Each JSON reply becomes a new WifiCameraParam held in a
 * volatile field, which the getters, focus hooks and frame-rate hook read. The state goes from
 * Disconnect to Connected when a configuration loads, to Streaming once the stream opens, and back
 * when the stream ends or fails; setWifiState reports each change once through fire. The stream
 * thread loads the configuration itself if none is held, so startPreview needs no prior
 * loadConfig.
 */
package com.belrorel.cvgccamera.sdk.wifi.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.core.BaseCameraController;
import com.belrorel.cvgccamera.sdk.wifi.WifiCameraState;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraParam;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraResolution;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraSP;

import org.json.JSONObject;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Drives the Wi-Fi camera over HTTP: loads its configuration (/config), sets its image parameters
 * (/set) and size (/resolution, kept in WifiCameraSP with the flips), and reads its MJPEG stream
 * (/stream) into the WifiCameraView; photos, recordings, stacking, screen recording and focusing come
 * from {@link BaseCameraController}. The camera's address is the system property
 * {@value #KEY_CAMERA_HOST} ("host" or "host:port"), {@value #DEFAULT_CAMERA_HOST} when unset.
 */
public class WifiCameraController extends BaseCameraController {

    /**
     * Read on every getCameraUrl call, so changing the property redirects later requests without a
     * new controller.
     */
    public static final String KEY_CAMERA_HOST = "cvgccamera.wifi.host";
    public static final String DEFAULT_CAMERA_HOST = "192.168.1.1";
    /**
     * Both connect and read timeout for requests, but only the connect timeout for the stream, so
     * a stalled stream read waits until stopPreview disconnects it.
     */
    private static final int TIMEOUT_MS = 3000;

    public interface OnControlListener {
        void onParamUpdate(WifiCameraParam wifiCameraParam, boolean enable);

        void onLoadConfigError();

        void onWifiStateUpdate(WifiCameraState wifiCameraState);

        void onStreamStart(boolean enable);

        void onStreamStop(boolean enable);

        void onLoadFPS(int cameraId, float fps);

        void onLoadFrame(Bitmap bitmap);

        void onActionStateUpdate(ActionState actionState);
    }

    private OnControlListener onControlListener;
    private final WifiCameraSP.Editor spEditor;
    /**
     * A single thread keeps requests in submission order, so a later /set cannot overtake an
     * earlier one; as a daemon it does not keep the process alive.
     */
    private final ExecutorService requests = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "wifi-camera-requests");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Replaced whole by each reply; volatile so the stream thread, the request thread and callers
     * all see the latest.
     */
    private volatile WifiCameraParam wifiCameraParam;
    private volatile WifiCameraState wifiState = WifiCameraState.Disconnect;
    /**
     * The current stream thread; a stream loop runs only while this still refers to it, which is
     * how stopPreview and a restart retire old loops.
     */
    private volatile Thread streamThread;
    private volatile HttpURLConnection streamConnection;
    /**
     * Makes the saved-size restore in applyConfig happen only for the first configuration loaded.
     */
    private boolean resolutionRestored;

    /** The view may be null for a controller that only loads the configuration. */
    public WifiCameraController(Context context, WifiCameraView cameraView) {
        super(context, cameraView);
        spEditor = WifiCameraSP.getEditor(context);
    }

    public void setOnControlListener(OnControlListener onControlListener) {
        this.onControlListener = onControlListener;
    }

    public static String getCameraUrl() {
        return "http://" + System.getProperty(KEY_CAMERA_HOST, DEFAULT_CAMERA_HOST);
    }

    public WifiCameraState getWifiState() {
        return wifiState;
    }

    /** The configuration last loaded; null before one is. */
    public WifiCameraParam getWifiCameraParam() {
        return wifiCameraParam;
    }

    private interface Event {
        void on(OnControlListener listener);
    }

    /**
     * The listener is read when the posted task runs, not now, so a listener cleared in between
     * gets nothing.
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

    private void setWifiState(final WifiCameraState state) {
        // Repeats are dropped so the listener hears each change once; a second failed load while
        // already Disconnect fires nothing.
        if (wifiState == state) {
            return;
        }
        wifiState = state;
        fire(l -> l.onWifiStateUpdate(state));
    }

    // ---- configuration ----

    private static WifiCameraParam fetch(String path) throws Exception {
        // Each request is a GET whose whole reply body is the configuration JSON; a status of 400
        // or above makes getInputStream throw, which callers treat as a failure.
        HttpURLConnection connection = (HttpURLConnection) new URL(getCameraUrl() + path).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return new WifiCameraParam(new JSONObject(body.toString("UTF-8")));
        } finally {
            connection.disconnect();
        }
    }

    /** Loads the camera's configuration; onParamUpdate or onLoadConfigError tell how it went. */
    public void loadConfig() {
        requests.execute(() -> {
            try {
                // Any failure, network or JSON, lands in the catch, which marks the camera
                // Disconnect before reporting the error.
                applyConfig(fetch("/config"));
            } catch (Exception e) {
                setWifiState(WifiCameraState.Disconnect);
                fire(OnControlListener::onLoadConfigError);
            }
        });
    }

    private void applyConfig(WifiCameraParam param) throws Exception {
        wifiCameraParam = param;
        // Only lifts Disconnect; a reload while Streaming keeps that state.
        if (wifiState == WifiCameraState.Disconnect) {
            setWifiState(WifiCameraState.Connected);
        }
        if (!resolutionRestored) {
            // the size kept from last time, if this camera offers it
            resolutionRestored = true;
            WifiCameraResolution.Resolution cur = param.getWifiCameraResolution().getCurResolution();
            int width = spEditor.getResolutionWidth();
            int height = spEditor.getResolutionHeight();
            for (WifiCameraResolution.Resolution r : param.getWifiCameraResolution().getResolutionList()) {
                // Restores only a saved size that is listed and differs from the current one; for
                // example, saved 1280x720, current 640x480 and 1280x720 listed gives one
                // /resolution request.
                if (r.getWidth() == width && r.getHeight() == height && (width != cur.getWidth() || height != cur.getHeight())) {
                    // The reply replaces param, so the listener below gets the configuration after
                    // the switch.
                    param = fetch("/resolution?width=" + width + "&height=" + height);
                    wifiCameraParam = param;
                }
            }
        }
        // A copy is needed because param may be reassigned above and a lambda captures only
        // effectively final locals.
        final WifiCameraParam loaded = param;
        fire(l -> l.onParamUpdate(loaded, loaded.isEnable()));
    }

    /** Switches the camera to one of its sizes and keeps the choice; onParamUpdate follows. */
    public void updateResolution(final int width, final int height) {
        requests.execute(() -> {
            try {
                WifiCameraParam param = fetch("/resolution?width=" + width + "&height=" + height);
                // Saved only after the camera answers, so a failed request leaves the stored
                // choice unchanged.
                spEditor.setResolution(width, height);
                applyConfig(param);
            } catch (Exception e) {
                // Unlike loadConfig, a failure here leaves the Wi-Fi state as it was.
                fire(OnControlListener::onLoadConfigError);
            }
        });
    }

    // ---- parameters ----

    /** Null before the configuration is loaded or for a parameter the camera lacks. */
    public WifiCameraParam.Param getParamConfig(String name) {
        WifiCameraParam param = wifiCameraParam;
        return param == null ? null : param.getParam(name);
    }

    public int getParam(String name) {
        WifiCameraParam.Param param = getParamConfig(name);
        return param == null ? 0 : param.getCur();
    }

    /** Takes the value (within range) at once and sends it to the camera in order. */
    public void setParam(final String name, final int value) {
        // Nothing is sent for a name the loaded configuration lacks, or before any configuration
        // is loaded.
        WifiCameraParam.Param param = getParamConfig(name);
        if (param == null) {
            return;
        }
        // Clamped and stored at once so getParam shows the new value before the request runs; for
        // example, 150 on a 0..100 range reads back as 100.
        param.setCur(value);
        requests.execute(() -> {
            try {
                // The reply replaces the whole configuration, so the camera's reported values
                // supersede the local setCur; no onParamUpdate is fired for it.
                wifiCameraParam = fetch("/set?name=" + URLEncoder.encode(name, "UTF-8") + "&value=" + value);
            } catch (Exception e) {
                fire(OnControlListener::onLoadConfigError);
            }
        });
    }

    public void setParamPercent(String name, int percent) {
        WifiCameraParam.Param param = getParamConfig(name);
        if (param != null) {
            // For example, range 0..255 at 50 percent gives 0 + round(127.5) = 128.
            setParam(name, param.getValueByPercent(percent));
        }
    }

    public void setAuto(String name, boolean auto) {
        // Auto switches are parameters where 1 means on and 0 off; getAuto treats any non-zero
        // value as on.
        setParam(name, auto ? 1 : 0);
    }

    public boolean getAuto(String name) {
        return getParam(name) != 0;
    }

    @Override
    protected int[] getFocusRange() {
        WifiCameraParam.Param focus = getParamConfig("Focus");
        // Null when the loaded configuration has no Focus parameter or none is loaded yet.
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
        // Does nothing when the camera reports no FocusAuto parameter, since setParam returns
        // early.
        setAuto("FocusAuto", false);
    }

    // ---- stream ----

    /** Starts reading the camera's stream (loading its configuration first if need be). */
    public synchronized void startPreview() {
        // Synchronized with stopPreview and the stream's exit block, so one stream thread is
        // current at a time; a call while one runs does nothing.
        if (streamThread != null) {
            return;
        }
        Thread thread = new Thread(this::stream, "wifi-camera-stream");
        thread.setDaemon(true);
        // Stored before start so the new thread's identity checks find itself.
        streamThread = thread;
        thread.start();
    }

    public synchronized void stopPreview() {
        Thread thread = streamThread;
        // Clearing the field is what stops the loop; an interrupt does not break a blocking socket
        // read, so the connection is also disconnected to make that read fail.
        streamThread = null;
        HttpURLConnection connection = streamConnection;
        if (thread != null) {
            thread.interrupt();
        }
        if (connection != null) {
            connection.disconnect();
        }
    }

    private void stream() {
        Thread self = Thread.currentThread();
        HttpURLConnection connection = null;
        boolean started = false;
        try {
            // A failure here counts as never started and ends in onStreamStart(false).
            if (wifiCameraParam == null) {
                applyConfig(fetch("/config"));
            }
            connection = (HttpURLConnection) new URL(getCameraUrl() + "/stream").openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            synchronized (this) {
                // Stored under the lock so stopPreview, also synchronized, sees either no
                // connection or this one.
                streamConnection = connection;
            }
            // Buffered because readLine pulls one byte at a time.
            InputStream in = new BufferedInputStream(connection.getInputStream());
            // The flips saved in WifiCameraSP are reapplied each time a stream opens.
            setFlip(spEditor.isFlipHorizontal(), spEditor.isFlipVertical());
            resetFps();
            // Set only once the stream has answered, so the exit block can tell a failed start
            // from an ended stream.
            started = true;
            setWifiState(WifiCameraState.Streaming);
            fire(l -> l.onStreamStart(true));
            byte[] jpeg;
            // Ownership is checked before each part, so a stopped or replaced loop exits at the
            // next boundary.
            while (streamThread == self && (jpeg = readPart(in)) != null) {
                Bitmap frame = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
                // Rechecked after decoding so a frame finished after stopPreview is dropped; parts
                // that do not decode are skipped.
                if (frame != null && streamThread == self) {
                    onFrame(frame);
                }
            }
        } catch (Exception e) {
            // the camera went away or never answered
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        synchronized (this) {
            // Clears only this thread's own connection, leaving one a newer stream has stored.
            if (streamConnection == connection) {
                streamConnection = null;
            }
            boolean stopped = streamThread != self;
            if (stopped && streamThread != null) {
                // a newer stream has taken over; it reports its own state
                return;
            }
            // Cleared only while this thread still owns it, so a later startPreview can begin a
            // new stream.
            if (streamThread == self) {
                streamThread = null;
            }
            // Outcomes: failed before start gives Disconnect and onStreamStart(false), even when
            // stopPreview caused it; stopped by stopPreview after start gives Connected and
            // onStreamStop(true); ended by the camera gives Disconnect and onStreamStop(false).
            if (!started) {
                setWifiState(WifiCameraState.Disconnect);
                fire(l -> l.onStreamStart(false));
            } else if (stopped) {
                setWifiState(WifiCameraState.Connected);
                fire(l -> l.onStreamStop(true));
            } else {
                setWifiState(WifiCameraState.Disconnect);
                fire(l -> l.onStreamStop(false));
            }
        }
    }

    /** One JPEG part of the multipart stream; null at its end. */
    private static byte[] readPart(InputStream in) throws IOException {
        String line;
        // Skips everything up to the next boundary line, which starts with two dashes.
        do {
            line = readLine(in);
        } while (line != null && !line.startsWith("--"));
        int length = -1;
        // Headers end at the first empty line; only Content-Length is used, matched without regard
        // to case, so "Content-Length: 5120" gives 5120.
        while ((line = readLine(in)) != null && !line.isEmpty()) {
            if (line.toLowerCase(Locale.ROOT).startsWith("content-length:")) {
                length = Integer.parseInt(line.substring("content-length:".length()).trim());
            }
        }
        // A part with no Content-Length, or a stream that ends inside the headers, ends the whole
        // read instead of skipping the part.
        if (line == null || length < 0) {
            return null;
        }
        byte[] data = new byte[length];
        // readFully blocks until all length bytes arrive and throws EOFException if the stream
        // ends first, which stream() treats as the camera going away.
        new DataInputStream(in).readFully(data);
        return data;
    }

    private static String readLine(InputStream in) throws IOException {
        StringBuilder line = new StringBuilder();
        int c;
        // Lines end at LF and CR is dropped, so CRLF and LF endings both work; each byte becomes
        // one char.
        while ((c = in.read()) != -1 && c != '\n') {
            if (c != '\r') {
                line.append((char) c);
            }
        }
        // Null only at end of stream with nothing read; a last line without a newline is still
        // returned, and an empty line gives an empty string.
        return c == -1 && line.length() == 0 ? null : line.toString();
    }

    @Override
    protected boolean isStreaming() {
        return wifiState == WifiCameraState.Streaming;
    }

    @Override
    protected int getFrameRate() {
        WifiCameraParam param = wifiCameraParam;
        // 15 until a configuration loads, the same default WifiCameraParam uses when the reply has
        // no fps.
        return param == null ? 15 : param.getFps();
    }

    // ---- to the listener ----

    @Override
    protected void dispatchActionState(ActionState actionState) {
        // These hooks call the listener directly on the thread the base class uses, unlike fire,
        // which posts.
        if (onControlListener != null) onControlListener.onActionStateUpdate(actionState);
    }

    @Override
    protected void dispatchFps(float fps) {
        // Always reports camera id 0.
        if (onControlListener != null) onControlListener.onLoadFPS(0, fps);
    }

    @Override
    protected void dispatchFrame(Bitmap frame) {
        if (onControlListener != null) onControlListener.onLoadFrame(frame);
    }

    /** Ends any action, stops the stream and the request thread. */
    @Override
    public void release() {
        // The base release runs first so any running action ends before the stream stops; shutdown
        // lets queued requests finish, and the executor rejects any later loadConfig or setParam.
        super.release();
        stopPreview();
        requests.shutdown();
    }
}
