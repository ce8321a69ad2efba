/*
 * Drives the landscape USB camera screen through ExCamScreen against a UVCCamera attached for each
 * test, covering photos, parameter sliders, recording, telephoto focus and resolution switching.
 * Each test first calls open, which attaches a camera product, builds the screen with a
 * UsbCameraPresenter over a new UsbCameraModel and waits for a first preview frame. close runs
 * after every test: it shuts the screen and then detaches the camera, so the next test attaches
 * its own. Saved files are located through the latest toast, and camera values are read back
 * through UVCCamera.open().
 */
package com.belrorel.tipscope.ui.activity.excam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.cvgccamera.device.Controls;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.view.excam.module.ExCamParamSeekBar;
import com.belrorel.tipscope.camera.view.excam.module.ExCamRecordTimeLayout;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraModel;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraPresenter;
import com.serenegiant.usb.UVCCamera;
import com.serenegiant.usb.config.param.UVCParam;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * The USB camera's screen (landscape) on the camera stand-in: preview, photo, adjust window,
 * recording, telephoto focus and resolution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class UsbCamScreenTest {

    private ExCamScreen screen;

    /**
     * The product is attached before the screen is built. The method returns only once the preview
     * has delivered a frame, so no test clicks on a screen whose preview has not started.
     */
    private void open(String product, int layoutId) throws Exception {
        UVCCamera.attach(product);
        screen = new ExCamScreen(layoutId, act -> new UsbCameraPresenter(act, new UsbCameraModel()));
        ExCamScreen.await(() -> screen.preview().getFrame() != null);
    }

    private void openMicro() throws Exception {
        open(UVCCamera.PRODUCT_MICRO, R.layout.activity_usb_cam_micro_landscape);
    }

    @After
    public void close() {
        // The screen is closed before the camera is detached, so the detach happens after the
        // screen has shut down.
        screen.close();
        UVCCamera.detach();
    }

    /**
     * Returns null while there is no toast or its text lacks the " : " separator, which lets await
     * poll until a save message arrives. Otherwise it returns everything after the separator:
     * "Saved : /out/p.jpg" gives "/out/p.jpg".
     */
    private static String savedPath() {
        String toast = ShadowToast.getTextOfLatestToast();
        return toast == null || !toast.contains(" : ") ? null : toast.substring(toast.indexOf(" : ") + 3);
    }

    @Test
    public void aPhotoIsSavedInTheOutputFolder() throws Exception {
        openMicro();
        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamScreen.await(() -> savedPath() != null);

        File photo = new File(savedPath());
        // The photo must sit directly in the default output root, not in a subfolder of it, and
        // must not be empty.
        assertEquals(OutputUtil.getDefaultRootPath(), photo.getParent());
        assertTrue(photo.length() > 0);
    }

    @Test
    public void aParameterMovedReachesTheCameraAndItsResetIsShownBack() throws Exception {
        openMicro();
        screen.click(R.id.item_adjust_layout_ex_cam_action_landscape);
        ExCamParamSeekBar gain = screen.view(R.id.sb_gain_layout_ex_cam_adjust_landscape);
        assertTrue(gain.isShown());

        screen.slide(gain, 30, false);
        // The expected value comes from the parameter's own config, which maps 30 percent into the
        // Gain range, so the check holds whatever that range is.
        UVCParam config = UVCCamera.open().getParamConfig("Gain");
        assertEquals(config.getValueByPercent(30), UVCCamera.open().getValue("Gain"));

        // Clicking the gain row resets the parameter: both the camera value and the seek bar's
        // progress must go back to the config's defaults.
        screen.click(R.id.linear_gain_layout_ex_cam_adjust_landscape);
        assertEquals(config.getDef(), UVCCamera.open().getValue("Gain"));
        assertEquals(config.getDefPercent(), gain.getProgress());
    }

    @Test
    public void aMicroCameraFocusesByItselfAsItsFocusControlShows() throws Exception {
        openMicro();
        // Right after opening, without any click, a micro camera has auto focus on (value 1) and
        // its focus already at FOCUS_SHARP.
        assertEquals(1, UVCCamera.open().getValue("FocusAuto"));
        assertEquals(Controls.FOCUS_SHARP, UVCCamera.open().getValue("Focus"));
    }

    @Test
    public void aRecordingStartsCountsAndStopsWithAFile() throws Exception {
        openMicro();
        // The second mode tab switches the same action button from photo to recording, so its
        // first click starts and its second stops.
        screen.click(R.id.tv_mode_2_layout_ex_cam_control_landscape);
        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamRecordTimeLayout time = screen.view(R.id.item_record_time_layout_ex_cam);
        // Child 1 of the record-time layout is read as the elapsed time, and the test waits until
        // it reads two seconds.
        ExCamScreen.await(() -> ((TextView) time.getChildAt(1)).getText().toString().equals("00:00:02"));
        assertTrue(time.isShown());
        // the file keeps a frame the camera gave while recording (its clock here runs ahead of the camera's)
        screen.awaitFrames(2);

        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamScreen.await(() -> savedPath() != null);
        assertTrue(new File(savedPath()).length() > 0);
        // After the stop, the file must hold data and the timer must be GONE, not merely hidden.
        assertEquals(View.GONE, time.getVisibility());
    }

    @Test
    public void theTelephotoFocusMovesWhileHeldAndAutoFocusSharpens() throws Exception {
        // The telephoto product needs its own layout, which holds the manual focus controls.
        open(UVCCamera.PRODUCT_TELE, R.layout.activity_usb_cam_tele_landscape);
        screen.click(R.id.iv_focus_layout_ex_cam_control_landscape);
        View back = screen.view(R.id.iv_back_layout_ex_cam_tele_focus_control_landscape);
        assertTrue(back.isShown());
        int start = UVCCamera.open().getValue("Focus");

        // A press held for 500 ms of main-looper time must move focus upward. A further 500 ms
        // after the release must leave focus where it was, so focus moves only while the button is
        // held.
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        back.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        int held = UVCCamera.open().getValue("Focus");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertTrue(held > start);
        assertEquals(held, UVCCamera.open().getValue("Focus"));

        screen.click(R.id.tv_auto_layout_ex_cam_tele_focus_control_landscape);
        View focusing = screen.view(R.id.tv_auto_focusing_layout_ex_cam);
        assertTrue(focusing.isShown());
        ExCamScreen.await(() -> !focusing.isShown());
        // The indicator shows while focusing runs and then hides. The final focus must lie closer
        // to FOCUS_SHARP than the held position did; for example, with SHARP 100 and held 60, it
        // must end within 39 of 100.
        assertTrue(Math.abs(UVCCamera.open().getValue("Focus") - Controls.FOCUS_SHARP) < Controls.FOCUS_SHARP - held);
    }

    @Test
    public void anotherResolutionChangesThePreviewSize() throws Exception {
        openMicro();
        // Preview starts 640 wide; the resolution list fills with three entries, and the second
        // gives 1280x720.
        assertEquals(640, screen.preview().getFrame().getWidth());
        screen.click(R.id.item_resolution_layout_ex_cam_action_landscape);
        RecyclerView list = screen.view(R.id.rv_layout_ex_cam_resolution_landscape);
        ExCamScreen.await(() -> list.getChildCount() == 3);

        list.getChildAt(1).performClick();
        ExCamScreen.await(() -> screen.preview().getFrame().getWidth() == 1280);
        assertEquals(720, screen.preview().getFrame().getHeight());
    }
}
