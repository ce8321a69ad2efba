/*
 * Drives one external camera screen inside ExCamHostAct for a test. The constructor sets the
 * host's static layout and presenter factory and runs the activity through setup. The helpers
 * click, slide and read the screen, moving the main looper's clock 50 ms after each action. await
 * and awaitFrames poll in real time while idling, because the cameras deliver frames from other
 * threads. close runs the rest of the lifecycle. The statics set here stay in place for the next
 * screen built.
 */
package com.belrorel.tipscope.ui.activity.excam;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.belrorel.cvgccamera.sdk.common.view.CameraPreviewView;
import com.belrorel.tipscope.camera.view.excam.base.ExCamLayout;
import com.belrorel.tipscope.mvp.base.BaseExCamPresenter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/**
 * Opens an external camera screen in the test host and works it as a user would.
 */
final class ExCamScreen {

    final ActivityController<ExCamHostAct> controller;
    final ExCamHostAct act;

    ExCamScreen(int layoutId, Function<ExCamHostAct, BaseExCamPresenter> presenter) {
        ExCamHostAct.layoutId = layoutId;
        ExCamHostAct.presenterFactory = presenter;
        controller = Robolectric.buildActivity(ExCamHostAct.class).setup();
        act = controller.get();
    }

    ExCamLayout<?> layout() {
        return act.onBindExCamLayout();
    }

    CameraPreviewView preview() {
        return layout().getCameraPreview();
    }

    <T extends View> T view(int id) {
        return act.findViewById(id);
    }

    void click(int id) {
        View view = view(id);
        // Fails before clicking if the view or one of its ancestors is hidden, so a test cannot
        // press something a user could not see.
        assertTrue(view.isShown());
        view.performClick();
        idle();
    }

    /** Touches the slider at the percent of its track (ExCamSeekBar's 12 dp padding each end). */
    void slide(View seekBar, int percent, boolean vertical) {
        // 12 dp in pixels; at density 1 this is 12 px.
        float pad = 12 * seekBar.getResources().getDisplayMetrics().density;
        // Track length between the two paddings; for example, a 224 px bar at density 1 leaves 200
        // px.
        float along = (vertical ? seekBar.getHeight() : seekBar.getWidth()) - 2 * pad;
        // Offset from the starting edge: 50 percent on that bar gives 12 + 100 = 112 px.
        float at = pad + along * percent / 100f;
        float x = vertical ? seekBar.getWidth() / 2f : at;
        // A vertical bar runs upward, so the offset is measured from the bottom. On a 224 px tall
        // bar, 25 percent touches y = 224 - 62 = 162.
        float y = vertical ? seekBar.getHeight() - at : seekBar.getHeight() / 2f;
        // A down and an up at the same point with zero event times, which is a tap with no drag.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static void idle() {
        // Advances the main looper's clock by 50 ms and runs everything that falls due, including
        // delayed posts inside that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Waits (the cameras run on their own threads) while the main looper's clock runs on. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Uses a 30 s wall-clock deadline. Each round moves the looper's clock 50 ms while real
        // time moves about 10 ms, so delayed main-thread work runs ahead of the camera threads.
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            idle();
            Thread.sleep(10);
        }
        // One more idle after the loop lets the main thread handle whatever arrived with the final
        // check.
        idle();
        assertTrue(done.getAsBoolean());
    }

    /** Waits until the preview has shown {@code count} more frames from the camera. */
    void awaitFrames(int count) throws InterruptedException {
        // One-element arrays let the lambda update its state. Frames are compared by identity, so
        // a preview that reuses one Bitmap object never counts a new frame.
        Bitmap[] last = {preview().getFrame()};
        int[] seen = {0};
        await(() -> {
            Bitmap frame = preview().getFrame();
            if (frame != last[0]) {
                last[0] = frame;
                seen[0]++;
            }
            return seen[0] >= count;
        });
    }

    void close() {
        // Pause, stop and destroy run in the order a leaving activity goes through them, so the
        // presenter sees each step; the idle then runs what destroy posted.
        controller.pause().stop().destroy();
        idle();
    }
}
