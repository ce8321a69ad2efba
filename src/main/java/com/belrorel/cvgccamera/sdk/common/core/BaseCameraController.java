/*
 * Connects two sides. A camera subclass feeds frames into onFrame on its own thread, and the app
 * starts and stops actions through the public methods. Each start method checks and sets
 * curActionState and that action's fields under one shared lock. onFrame reads the same fields
 * under that lock to decide what each frame is used for, so an action begins with the first frame
 * after its start and ends as soon as its stop clears them. State changes and results reach the
 * app only as runnables posted to mainHandler. Screen capture and the held telephoto focus run
 * from timers on the main looper, while auto-focus steps run inside onFrame.
 */
package com.belrorel.cvgccamera.sdk.common.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraPhotographListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraStackAvgListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraTLRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnScreenRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnTeleAFListener;
import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * What every camera does with its frames, whatever brings them: each frame (flipped as set) is
 * drawn into the camera view, and the one action running uses it. A photo saves the next frame as
 * JPEG; a recording writes every frame, a time-lapse recording every n-th one (n = its rate), both
 * as Motion-JPEG video ({@link MjpegAviWriter}); a stacked photo averages
 * {@link #STACK_AVG_FRAME_COUNT} frames pixel by pixel; a screen recording captures the window
 * region set with {@link #setRect(Rect)} ten times a second. The telephoto focus moves the focus
 * while held, and the auto-focus climbs to the focus whose frames have the most contrast.
 * Every callback comes on the main thread.
 */
public abstract class BaseCameraController {

    /**
     * Frames summed per stacked photo; the average is saved by the frame that brings the count to
     * this.
     */
    public static final int STACK_AVG_FRAME_COUNT = 8;
    /**
     * Both the capture timer's period (1000 / 10 = 100 ms) and the rate written into the screen
     * video's header.
     */
    private static final int SCREEN_RECORD_FPS = 10;
    /**
     * Period of the held-focus timer; with a range of 0..1000 each tick moves 10, so the focus
     * moves 100 units a second.
     */
    private static final int TELE_FOCUS_INTERVAL_MS = 100;
    /**
     * Cap on auto-focus steps; past it the search settles on the best focus found, even if the
     * step is still large.
     */
    private static final int TELE_AF_MAX_STEPS = 60;

    protected final Context context;
    /**
     * May be null; frames are then not drawn and startScreenRecord cannot find a window, so it
     * reports a start failure.
     */
    protected final CameraPreviewView cameraView;
    /**
     * Every listener call, state dispatch and timer goes through this handler, so they run on the
     * main thread in the order posted.
     */
    protected final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Listeners are set and read without the lock; each posted runnable checks for null when it
     * runs, so a listener cleared in between is skipped.
     */
    private OnCameraPhotographListener onCameraPhotographListener;
    private OnCameraRecordListener onCameraRecordListener;
    private OnCameraTLRecordListener onCameraTLRecordListener;
    private OnCameraStackAvgListener onCameraStackAvgListener;
    private OnScreenRecordListener onScreenRecordListener;
    private OnTeleAFListener onTeleAFListener;

    /**
     * Guards the action fields from photoPath to screenExecutor and the auto-focus fields, shared
     * between the frame thread and callers.
     */
    private final Object lock = new Object();
    /**
     * Volatile because takePhoto, the progress timer and the capture loop read it outside the
     * lock.
     */
    private volatile ActionState curActionState = ActionState.Normal;
    /**
     * Set by setFlip and read once per frame in flip.
     */
    private volatile boolean flipHorizontal;
    private volatile boolean flipVertical;

    /**
     * Set by takePhoto and cleared by the next frame once it is saved; non-null means a photo is
     * pending.
     */
    private String photoPath;
    /**
     * Non-null while a recording, time-lapse or screen recording is open; onFrame writes to it
     * only while it is set.
     */
    private MjpegAviWriter writer;
    /**
     * Destination of the current action, handed back to its listener; used by recordings and by
     * stacking.
     */
    private String outputPath;
    /**
     * Keep one frame in tlRate; 1 for a plain recording.
     */
    private int tlRate;
    /**
     * Counts every frame seen during a time-lapse, whether it is kept or not.
     */
    private int tlFrameCount;
    /**
     * Running sums, three ints per pixel (red, green, blue); null whenever no stack is running.
     */
    private int[] stackSum;
    /**
     * Frames summed so far; 0 makes the next frame size stackSum.
     */
    private int stackCount;
    /**
     * Size of the first stacked frame; a later frame of another size ends the stack with an error.
     */
    private int stackWidth;
    private int stackHeight;
    /**
     * Seconds reported so far; read and written only on the main thread.
     */
    private int progressSec;
    /**
     * Own copy of the region from setRect, or null for the whole window.
     */
    private Rect screenRect;
    /**
     * One thread that encodes screen frames in capture order and then finishes the file.
     */
    private ExecutorService screenExecutor;

    /**
     * Start of the current one-second fps window; 0 means none is open, so the next frame opens
     * one.
     */
    private long fpsWindowStart;
    private int fpsFrames;

    /**
     * Volatile so onFrame can skip the lock when no search runs; stepTeleAF checks it again under
     * the lock.
     */
    private volatile boolean teleAFRunning;
    /**
     * Current focus step; it is halved at each turn, and the search ends when it falls below 1/256
     * of the range (at least 1).
     */
    private int afStep;
    /**
     * +1 or -1: the way the next step goes.
     */
    private int afDirection;
    /**
     * Frames still to ignore before scoring starts.
     */
    private int afSkip;
    /**
     * Steps taken so far, compared against TELE_AF_MAX_STEPS.
     */
    private int afIterations;
    /**
     * Focus with the highest contrast seen, and that contrast below; -1 means nothing scored yet,
     * since a score is never negative.
     */
    private int afBestFocus;
    private float afBestScore;
    /**
     * Score of the previous step, used to tell whether the last move helped; -1 before the first.
     */
    private float afLastScore;

    protected BaseCameraController(Context context, CameraPreviewView cameraView) {
        this.context = context;
        this.cameraView = cameraView;
    }

    // ---- what a camera gives the base ----

    /** Whether frames are coming. */
    protected abstract boolean isStreaming();

    /** Frames a second the camera delivers. */
    protected abstract int getFrameRate();

    /**
     * Runs on the main thread after each state change, in order, with the value captured when the
     * state was set.
     */
    protected abstract void dispatchActionState(ActionState actionState);

    /**
     * Runs on the main thread about once a second with the measured rate.
     */
    protected abstract void dispatchFps(float fps);

    /**
     * Gets the flipped frame, the same bitmap the current action used.
     */
    protected abstract void dispatchFrame(Bitmap frame);

    /** {min, max} of the focus, or null for a camera without focus. */
    protected int[] getFocusRange() {
        // Null here makes startTeleFocus and startTeleAF return at once.
        return null;
    }

    protected int getFocus() {
        return 0;
    }

    /**
     * Both focus features pass a value already clamped to getFocusRange.
     */
    protected void setFocus(int focus) {
    }

    /** Switches the camera's own auto-focus off before the focus is moved by hand. */
    protected void prepareManualFocus() {
    }

    /**
     * Read once per frame by flip, so a change takes effect from the next frame.
     */
    protected void setFlip(boolean horizontal, boolean vertical) {
        flipHorizontal = horizontal;
        flipVertical = vertical;
    }

    // ---- listeners ----

    public void setOnCameraPhotographListener(OnCameraPhotographListener listener) {
        this.onCameraPhotographListener = listener;
    }

    public void setOnCameraRecordListener(OnCameraRecordListener listener) {
        this.onCameraRecordListener = listener;
    }

    public void setOnCameraTLRecordListener(OnCameraTLRecordListener listener) {
        this.onCameraTLRecordListener = listener;
    }

    public void setOnCameraStackAvgListener(OnCameraStackAvgListener listener) {
        this.onCameraStackAvgListener = listener;
    }

    public void setOnScreenRecordListener(OnScreenRecordListener listener) {
        this.onScreenRecordListener = listener;
    }

    public void setOnTeleAFListener(OnTeleAFListener listener) {
        this.onTeleAFListener = listener;
    }

    /**
     * Read without the lock, so an action may start or end right after this returns.
     */
    public ActionState getCurActionState() {
        return curActionState;
    }

    /**
     * The field changes at once, while dispatchActionState runs later with the value captured
     * here, so every change is dispatched even if another follows before it runs.
     */
    private void setActionState(final ActionState state) {
        curActionState = state;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatchActionState(state);
            }
        });
    }

    // ---- frames ----

    /** A camera hands each frame here, on its own thread. */
    protected void onFrame(Bitmap raw) {
        // Flipping first means the view, the app and every action see the same orientation.
        final Bitmap frame = flip(raw);
        if (cameraView != null) {
            cameraView.drawFrame(frame);
        }
        // Counted on the frame thread; only this method and resetFps touch the fps fields.
        countFps();
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                dispatchFrame(frame);
            }
        });
        // Held across saving, encoding and stacking, so a start or stop on another thread waits
        // until this frame is done.
        synchronized (lock) {
            // The first frame after takePhoto is saved, then the pending path is cleared so only
            // one photo is taken.
            if (photoPath != null) {
                savePhoto(frame, photoPath);
                photoPath = null;
            }
            try {
                if (curActionState == ActionState.Recording && writer != null) {
                    writer.addFrame(frame);
                } else if (curActionState == ActionState.TLRecording && writer != null) {
                    // Post-increment keeps frame 0 and then every tlRate-th: with rate 3, frames
                    // 0, 3, 6 and so on are written.
                    if (tlFrameCount++ % tlRate == 0) {
                        writer.addFrame(frame);
                    }
                }
            } catch (IOException e) {
                // An encoding error ends the recording here, on the frame thread, with the lock
                // still held.
                failRecording();
            }
            // stackSum is null after a cancel or an error, so frames that were already waiting are
            // ignored.
            if (curActionState == ActionState.StackAvgRunning && stackSum != null) {
                stack(frame);
            }
        }
        // Outside the block above; stepTeleAF takes the lock itself.
        if (teleAFRunning) {
            stepTeleAF(frame);
        }
    }

    /**
     * Copies the pixels into a new ARGB_8888 bitmap with rows or columns mirrored; with neither
     * flag set, the raw bitmap is returned unchanged.
     */
    private Bitmap flip(Bitmap raw) {
        // Read once, so the whole frame uses one pair of flags even if setFlip runs during the
        // loop.
        boolean horizontal = flipHorizontal;
        boolean vertical = flipVertical;
        if (!horizontal && !vertical) {
            return raw;
        }
        int w = raw.getWidth();
        int h = raw.getHeight();
        int[] pixels = new int[w * h];
        raw.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] flipped = new int[w * h];
        for (int y = 0; y < h; y++) {
            // Source row: a vertical flip reads row h-1-y, so with h = 480, row 0 takes row 479.
            int from = (vertical ? h - 1 - y : y) * w;
            for (int x = 0; x < w; x++) {
                // A horizontal flip reads column w-1-x; with w = 4, column 0 takes column 3.
                flipped[y * w + x] = pixels[from + (horizontal ? w - 1 - x : x)];
            }
        }
        return Bitmap.createBitmap(flipped, w, h, Bitmap.Config.ARGB_8888);
    }

    private void countFps() {
        long now = SystemClock.elapsedRealtime();
        // Zero means no window is open; the frame that opens one is counted in it.
        if (fpsWindowStart == 0) {
            fpsWindowStart = now;
        }
        fpsFrames++;
        if (now - fpsWindowStart >= 1000) {
            // Frames over elapsed time: 31 frames in 1033 ms give 31000 / 1033 ≈ 30.0 fps.
            final float fps = fpsFrames * 1000f / (now - fpsWindowStart);
            fpsWindowStart = now;
            fpsFrames = 0;
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    dispatchFps(fps);
                }
            });
        }
    }

    /**
     * Makes the next frame open a fresh window.
     */
    protected void resetFps() {
        fpsWindowStart = 0;
        fpsFrames = 0;
    }

    /**
     * Creates missing parent folders first; if that fails, the stream throws an IOException and
     * the result is false.
     */
    private static boolean saveJpeg(Bitmap bitmap, String path) {
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            // Quality 95; the result is whether compress reports success.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            return false;
        }
    }

    // ---- photo ----

    public void takePhoto(final String path) {
        // Checked without the lock; fails at once if another action runs or no frames come.
        if (curActionState != ActionState.Normal || !isStreaming()) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (onCameraPhotographListener != null) onCameraPhotographListener.onTakePhotoFail();
                }
            });
            return;
        }
        // The state is set before the path, so the busy check in every other start already sees
        // Photographing.
        setActionState(ActionState.Photographing);
        post(new Runnable() {
            @Override
            public void run() {
                if (onCameraPhotographListener != null) onCameraPhotographListener.onTakePhotoStart();
            }
        });
        synchronized (lock) {
            // From here the next frame through onFrame saves the photo.
            photoPath = path;
        }
    }

    /**
     * Runs on the frame thread with the lock held. The state returns to Normal before the listener
     * hears, so the app may start a new action from its callbacks.
     */
    private void savePhoto(Bitmap frame, final String path) {
        final boolean saved = saveJpeg(frame, path);
        setActionState(ActionState.Normal);
        post(new Runnable() {
            @Override
            public void run() {
                if (onCameraPhotographListener == null) return;
                // Done always comes before Success or Fail.
                onCameraPhotographListener.onTakePhotoDone();
                if (saved) {
                    onCameraPhotographListener.onTakePhotoSuccess(path);
                } else {
                    onCameraPhotographListener.onTakePhotoFail();
                }
            }
        });
    }

    // ---- recording and time-lapse ----

    public void startRecord(String path) {
        // Rate 1 keeps every frame.
        if (startWriter(path, ActionState.Recording, 1)) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (onCameraRecordListener != null) onCameraRecordListener.onRecordStartSuccess();
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    if (onCameraRecordListener != null) onCameraRecordListener.onRecordStartFail();
                }
            });
        }
    }

    public void stopRecord() {
        stopWriter(ActionState.Recording);
    }

    /** Records every {@code rate}-th frame, played back at the camera's frame rate. */
    public void startTLRecord(String path, int rate) {
        // Rates below 1 become 1, so the modulo in onFrame never divides by zero.
        if (startWriter(path, ActionState.TLRecording, Math.max(1, rate))) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (onCameraTLRecordListener != null) onCameraTLRecordListener.onTLRecordStartSuccess();
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    if (onCameraTLRecordListener != null) onCameraTLRecordListener.onTLRecordStartFail();
                }
            });
        }
    }

    public void stopTLRecord() {
        stopWriter(ActionState.TLRecording);
    }

    /**
     * Opens the AVI at the camera's frame rate and sets the state, all under the lock. It returns
     * false if the camera is busy, not streaming, or the file cannot be opened; the state then
     * stays Normal.
     */
    private boolean startWriter(String path, ActionState state, int rate) {
        synchronized (lock) {
            if (curActionState != ActionState.Normal || !isStreaming()) {
                return false;
            }
            try {
                // A time-lapse is played back at the camera's rate, so it runs rate times faster:
                // at 30 fps and rate 10, three frames a second are kept and played ten times as
                // fast.
                writer = new MjpegAviWriter(path, getFrameRate());
            } catch (IOException e) {
                return false;
            }
            outputPath = path;
            tlRate = rate;
            tlFrameCount = 0;
            setActionState(state);
        }
        // Outside the lock; the timer itself is reset on the main thread.
        startProgress();
        return true;
    }

    /**
     * Stops only the action named; stopRecord during a time-lapse does nothing.
     */
    private void stopWriter(ActionState state) {
        MjpegAviWriter finished;
        String path;
        synchronized (lock) {
            if (curActionState != state || writer == null) {
                return;
            }
            finished = writer;
            path = outputPath;
            // Nulled under the lock, so onFrame adds no more frames before the file is closed
            // below.
            writer = null;
            setActionState(ActionState.Normal);
        }
        stopProgress();
        // Closing and reporting run on the caller's thread, outside the lock, so frames keep
        // flowing meanwhile.
        finishWriter(finished, path, state);
    }

    private void finishWriter(MjpegAviWriter finished, final String path, final ActionState state) {
        boolean saved;
        try {
            // A file with no frames counts as failed.
            saved = finished.close() > 0;
        } catch (IOException e) {
            saved = false;
        }
        final boolean success = saved;
        post(new Runnable() {
            @Override
            public void run() {
                if (state == ActionState.Recording && onCameraRecordListener != null) {
                    if (success) onCameraRecordListener.onRecordSuccess(path);
                    else onCameraRecordListener.onRecordFail();
                } else if (state == ActionState.TLRecording && onCameraTLRecordListener != null) {
                    if (success) onCameraTLRecordListener.onTLRecordSuccess(path);
                    else onCameraTLRecordListener.onTLRecordFail();
                } else if (state == ActionState.ScreenRecording && onScreenRecordListener != null) {
                    if (success) onScreenRecordListener.onScreenRecordSuccess(path);
                    else onScreenRecordListener.onScreenRecordFail();
                }
            }
        });
    }

    /**
     * Called from onFrame with the lock held. The state is read first because it is reset below,
     * and the listener to call depends on it.
     */
    private void failRecording() {
        final ActionState state = curActionState;
        try {
            // Close errors are ignored; the recording is reported as failed either way.
            writer.close();
        } catch (IOException ignored) {
        }
        writer = null;
        setActionState(ActionState.Normal);
        stopProgress();
        post(new Runnable() {
            @Override
            public void run() {
                if (state == ActionState.Recording && onCameraRecordListener != null) {
                    onCameraRecordListener.onRecordFail();
                } else if (state == ActionState.TLRecording && onCameraTLRecordListener != null) {
                    onCameraTLRecordListener.onTLRecordFail();
                }
            }
        });
    }

    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            // Seconds since startProgress, one per tick.
            int sec = ++progressSec;
            switch (curActionState) {
                case Recording:
                    if (onCameraRecordListener != null) onCameraRecordListener.onRecordProgress(sec);
                    break;
                case TLRecording:
                    if (onCameraTLRecordListener != null) onCameraTLRecordListener.onTLRecordProgress(sec);
                    break;
                case ScreenRecording:
                    if (onScreenRecordListener != null) onScreenRecordListener.onScreenRecordProgress(sec);
                    break;
                default:
                    // A state without progress ends the timer without posting again, so it stops
                    // by itself when the action ends.
                    return;
            }
            // Posts itself again, about one tick a second.
            mainHandler.postDelayed(this, 1000);
        }
    };

    /**
     * Resets and arms the timer on the main thread, so it cannot interleave with a tick; removing
     * first keeps only one timer pending.
     */
    private void startProgress() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                progressSec = 0;
                mainHandler.removeCallbacks(progressTick);
                mainHandler.postDelayed(progressTick, 1000);
            }
        });
    }

    private void stopProgress() {
        // A tick that is already running still finishes; any later one sees the new state and
        // stops.
        mainHandler.removeCallbacks(progressTick);
    }

    // ---- stacking ----

    /** Averages the next {@link #STACK_AVG_FRAME_COUNT} frames and saves the result as JPEG. */
    public void startStackAvg(final String path) {
        // Checked and set under the lock, so a frame that arrives meanwhile sees either no stack
        // or a fresh one.
        synchronized (lock) {
            if (curActionState != ActionState.Normal || !isStreaming()) {
                post(new Runnable() {
                    @Override
                    public void run() {
                        if (onCameraStackAvgListener != null) onCameraStackAvgListener.onStackAvgError(path);
                    }
                });
                return;
            }
            // Read by stack when the average is saved.
            outputPath = path;
            // sized again by the first frame
            stackSum = new int[0];
            stackCount = 0;
            setActionState(ActionState.StackAvgRunning);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (onCameraStackAvgListener != null) onCameraStackAvgListener.onStackAvgStart();
            }
        });
    }

    /**
     * Acts only while a stack runs; the partial sums are dropped and nothing is saved.
     */
    public void cancelStackAvg() {
        synchronized (lock) {
            if (curActionState != ActionState.StackAvgRunning) {
                return;
            }
            // With stackSum null, onFrame skips stacking, even for a frame already waiting on the
            // lock.
            stackSum = null;
            setActionState(ActionState.Normal);
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (onCameraStackAvgListener != null) onCameraStackAvgListener.onStackAvgCancel();
            }
        });
    }

    /**
     * Runs for each frame with the lock held. It adds the frame's red, green and blue to stackSum,
     * and on the last frame it averages, saves and reports.
     */
    private void stack(Bitmap frame) {
        // Kept in a local for the posted callbacks.
        final String path = outputPath;
        int w = frame.getWidth();
        int h = frame.getHeight();
        // The first frame sizes the sums: 640x480 needs 921600 ints.
        if (stackCount == 0) {
            stackWidth = w;
            stackHeight = h;
            stackSum = new int[w * h * 3];
        } else if (w != stackWidth || h != stackHeight) {
            stackSum = null;
            setActionState(ActionState.Normal);
            post(new Runnable() {
                @Override
                public void run() {
                    if (onCameraStackAvgListener != null) onCameraStackAvgListener.onStackAvgError(path);
                }
            });
            return;
        }
        int[] pixels = new int[w * h];
        frame.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            stackSum[i * 3] += (p >> 16) & 0xff;
            stackSum[i * 3 + 1] += (p >> 8) & 0xff;
            stackSum[i * 3 + 2] += p & 0xff;
        }
        // Fewer than STACK_AVG_FRAME_COUNT frames so far: wait for more.
        if (++stackCount < STACK_AVG_FRAME_COUNT) {
            return;
        }
        // Adding n / 2 before dividing rounds to nearest: a red sum of 1021 over 8 frames gives
        // (1021 + 4) / 8 = 128, not 127. Alpha is set opaque; the frames' own alpha is not kept.
        int n = stackCount;
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000
                    | ((stackSum[i * 3] + n / 2) / n) << 16
                    | ((stackSum[i * 3 + 1] + n / 2) / n) << 8
                    | ((stackSum[i * 3 + 2] + n / 2) / n);
        }
        stackSum = null;
        final Bitmap average = Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888);
        // Saved on the frame thread while the lock is held.
        final boolean saved = saveJpeg(average, path);
        // Normal before the listener runs, as with a photo.
        setActionState(ActionState.Normal);
        post(new Runnable() {
            @Override
            public void run() {
                if (onCameraStackAvgListener == null) return;
                if (saved) {
                    onCameraStackAvgListener.onStackAvgSuccess(average, path);
                } else {
                    onCameraStackAvgListener.onStackAvgError(path);
                }
            }
        });
    }

    // ---- screen recording ----

    /** The window region a screen recording captures; null captures the whole window. */
    public void setRect(Rect rect) {
        // A copy, so later changes to the caller's Rect do not move the region.
        this.screenRect = rect == null ? null : new Rect(rect);
    }

    public void startScreenRecord(String path) {
        // The capture draws the whole view hierarchy that the camera view sits in.
        View root = cameraView == null ? null : cameraView.getRootView();
        Rect rect = screenRect;
        if (root != null && rect == null) {
            // No region set: use the root's current size.
            rect = new Rect(0, 0, root.getWidth(), root.getHeight());
        }
        boolean started = false;
        synchronized (lock) {
            // root is tested before rect, so the null rect left when there is no root is never
            // dereferenced.
            if (curActionState == ActionState.Normal && root != null && rect.width() > 0 && rect.height() > 0) {
                try {
                    writer = new MjpegAviWriter(path, SCREEN_RECORD_FPS);
                    outputPath = path;
                    // A new executor for each recording; stopScreenRecord shuts it down.
                    screenExecutor = Executors.newSingleThreadExecutor();
                    setActionState(ActionState.ScreenRecording);
                    started = true;
                } catch (IOException ignored) {
                }
            }
        }
        if (!started) {
            post(new Runnable() {
                @Override
                public void run() {
                    if (onScreenRecordListener != null) onScreenRecordListener.onScreenRecordStartFail();
                }
            });
            return;
        }
        final Rect captureRect = rect;
        final View captureRoot = root;
        // Kept locally; the loop compares writer with its own writer, so it stops when this
        // recording ends, even if another one starts.
        final MjpegAviWriter screenWriter = writer;
        final ExecutorService executor = screenExecutor;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (curActionState != ActionState.ScreenRecording || writer != screenWriter) {
                    return;
                }
                // Region (100,200)-(500,500) gives a 400x300 shot, and the translate shifts the
                // root by -100,-200, so the region's corner lands at 0,0.
                final Bitmap shot = Bitmap.createBitmap(captureRect.width(), captureRect.height(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(shot);
                canvas.translate(-captureRect.left, -captureRect.top);
                captureRoot.draw(canvas);
                // Encoding goes to the executor, so the main thread only draws.
                executor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            screenWriter.addFrame(shot);
                        } catch (IOException ignored) {
                            // the frame is lost; stopScreenRecord reports the file
                        }
                    }
                });
                // The next capture comes 100 ms after this one ends, so drawing time adds to the
                // interval.
                mainHandler.postDelayed(this, 1000 / SCREEN_RECORD_FPS);
            }
        });
        // Progress starts only after the capture loop has been queued.
        startProgress();
        post(new Runnable() {
            @Override
            public void run() {
                if (onScreenRecordListener != null) onScreenRecordListener.onScreenRecordStartSuccess();
            }
        });
    }

    /**
     * Takes the writer and executor under the lock; a second call, or a call in another state,
     * returns at once.
     */
    public void stopScreenRecord() {
        final MjpegAviWriter finished;
        final String path;
        ExecutorService executor;
        synchronized (lock) {
            if (curActionState != ActionState.ScreenRecording || writer == null) {
                return;
            }
            finished = writer;
            path = outputPath;
            executor = screenExecutor;
            writer = null;
            screenExecutor = null;
            setActionState(ActionState.Normal);
        }
        stopProgress();
        // the frames already captured are written before the file is finished
        executor.execute(new Runnable() {
            @Override
            public void run() {
                finishWriter(finished, path, ActionState.ScreenRecording);
            }
        });
        // shutdown still lets the queued frames and the finish run, then ends the thread.
        executor.shutdown();
    }

    // ---- telephoto focus ----

    private boolean teleFocusPositive;
    /**
     * Moves the focus by one hundredth of the range (at least 1), clamped to the range, then posts
     * itself again until the held focus is stopped.
     */
    private final Runnable teleFocusTick = new Runnable() {
        @Override
        public void run() {
            int[] range = getFocusRange();
            int step = Math.max(1, (range[1] - range[0]) / 100);
            setFocus(Math.max(range[0], Math.min(range[1], getFocus() + (teleFocusPositive ? step : -step))));
            mainHandler.postDelayed(this, TELE_FOCUS_INTERVAL_MS);
        }
    };

    /** Moves the focus up (positive) or down while held, until stopTeleFocus. */
    public void startTeleFocus(boolean focusPositive) {
        // Cameras without focus ignore the call.
        if (getFocusRange() == null) {
            return;
        }
        // Stops a running auto-focus, which would otherwise keep moving the focus too.
        stopTeleAF();
        prepareManualFocus();
        teleFocusPositive = focusPositive;
        // Removing first keeps a single timer even if this is called twice.
        mainHandler.removeCallbacks(teleFocusTick);
        mainHandler.post(teleFocusTick);
    }

    public void stopTeleFocus(boolean focusPositive) {
        mainHandler.removeCallbacks(teleFocusTick);
    }

    /**
     * Hill-climbs the focus: steps it one way while the frames' contrast rises, turns back at half
     * the step when it falls, and settles on the sharpest focus seen.
     */
    public void startTeleAF() {
        // Ignored without focus, while a search is running, or with no frames, since each step
        // needs a frame.
        int[] range = getFocusRange();
        if (range == null || teleAFRunning || !isStreaming()) {
            return;
        }
        // Stops the held focus so the two do not both move it.
        mainHandler.removeCallbacks(teleFocusTick);
        prepareManualFocus();
        synchronized (lock) {
            int focus = getFocus();
            // Heads toward the farther end: with range 0..1000, a focus of 300 starts upward.
            afDirection = focus < (range[0] + range[1]) / 2 ? 1 : -1;
            // The first step is a tenth of the range: 100 for 0..1000.
            afStep = Math.max(1, (range[1] - range[0]) / 10);
            // the frame on its way now may have been taken before the focus read above
            afSkip = 1;
            afIterations = 0;
            afBestFocus = focus;
            afBestScore = -1;
            afLastScore = -1;
            // Set last, under the lock, so stepTeleAF never sees the flag paired with old fields.
            teleAFRunning = true;
        }
        final boolean focusUp = afDirection > 0;
        post(new Runnable() {
            @Override
            public void run() {
                if (onTeleAFListener != null) onTeleAFListener.onStartTeleAF(focusUp);
            }
        });
    }

    /**
     * Only the first stop reports onStopTeleAF; later calls find the flag already cleared.
     */
    public void stopTeleAF() {
        synchronized (lock) {
            if (!teleAFRunning) {
                return;
            }
            teleAFRunning = false;
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (onTeleAFListener != null) onTeleAFListener.onStopTeleAF();
            }
        });
    }

    /**
     * Runs on the frame thread for each frame while the search is on. It scores the frame and
     * remembers the best, reverses and halves the step on a drop or at an end of the range, and
     * ends at the best focus once the step drops below 1/256 of the range or after
     * TELE_AF_MAX_STEPS. For 0..1000 the step goes 100, 50, 25, 12, 6, 3, 1, ending at 1, which is
     * below the floor of 3.
     */
    private void stepTeleAF(Bitmap frame) {
        int[] range = getFocusRange();
        synchronized (lock) {
            // afSkip-- drops one frame after the start: 1 returns and leaves 0.
            if (!teleAFRunning || range == null || afSkip-- > 0) {
                return;
            }
            float score = contrast(frame);
            int focus = getFocus();
            if (score > afBestScore) {
                afBestScore = score;
                afBestFocus = focus;
            }
            // A lower score means the peak was passed, so turn around at half the step.
            if (afLastScore >= 0 && score < afLastScore) {
                afDirection = -afDirection;
                afStep /= 2;
            }
            // Kept for comparison with the next frame's score.
            afLastScore = score;
            int next = Math.max(range[0], Math.min(range[1], focus + afDirection * afStep));
            // At an end of the range the clamp leaves the focus where it is, so turn and halve
            // there too; afStep > 0 skips the retry when the step is already 0.
            if (next == focus && afStep > 0) {
                afDirection = -afDirection;
                afStep /= 2;
                next = Math.max(range[0], Math.min(range[1], focus + afDirection * afStep));
            }
            // Either end condition moves the focus to the best one seen.
            if (afStep < Math.max(1, (range[1] - range[0]) / 256) || ++afIterations > TELE_AF_MAX_STEPS) {
                setFocus(afBestFocus);
            } else {
                // the camera applies the focus before its next frame
                setFocus(next);
                return;
            }
        }
        // Reached only when the search has ended; it is outside the lock because stopTeleAF takes
        // the lock itself.
        stopTeleAF();
    }

    /** Sum of the brightness steps between neighbouring pixels across the middle rows. */
    private static float contrast(Bitmap frame) {
        // Samples rows at a quarter, a half and three quarters of the height (rows 120, 240 and
        // 360 for 480); a sharper image has larger jumps, so a larger sum.
        int w = frame.getWidth();
        int[] row = new int[w];
        float sum = 0;
        for (int r = 1; r <= 3; r++) {
            frame.getPixels(row, 0, w, 0, frame.getHeight() * r / 4, w, 1);
            for (int x = 1; x < w; x++) {
                sum += Math.abs(luma(row[x]) - luma(row[x - 1]));
            }
        }
        return sum;
    }

    /**
     * Weights red, green and blue 3:6:1 and divides by 10; white gives (765 + 1530 + 255) / 10 =
     * 255.
     */
    private static int luma(int p) {
        return (((p >> 16) & 0xff) * 3 + ((p >> 8) & 0xff) * 6 + (p & 0xff)) / 10;
    }

    // ---- end ----

    /** Ends any action (a recording is finished and reported) and stops focusing. */
    public void release() {
        // Finishes a running recording so its file is closed and reported; a pending photo falls
        // to default and is left to the next frame.
        switch (curActionState) {
            case Recording:
                stopRecord();
                break;
            case TLRecording:
                stopTLRecord();
                break;
            case StackAvgRunning:
                cancelStackAvg();
                break;
            case ScreenRecording:
                stopScreenRecord();
                break;
            default:
                break;
        }
        // Stops the held telephoto focus as well as any auto-focus.
        mainHandler.removeCallbacks(teleFocusTick);
        stopTeleAF();
    }

    /**
     * The route every listener callback here takes to the main thread.
     */
    protected void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
