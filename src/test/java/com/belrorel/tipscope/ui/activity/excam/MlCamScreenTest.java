/*
 * Tests the ML camera's landscape screen through ExCamScreen, using MlCameraPresenter with
 * MlCameraModel. Each test attaches the camera and waits for a first preview frame; afterwards the
 * screen is closed and the camera detached. A saved photo or recording is located through the path
 * in the latest toast, and the file must exist with content.
 */
package com.belrorel.tipscope.ui.activity.excam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.cvgccamera.device.MlCamera;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.view.common.TimeLapseLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamRecordTimeLayout;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraModel;
import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The ML camera's screen (landscape, LandscapeMlCamLayout) on the camera stand-in: preview, photo,
 * time-lapse recording, resolution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class MlCamScreenTest {

    private ExCamScreen screen;

    @Before
    public void open() throws Exception {
        MlCamera.attach();
        screen = new ExCamScreen(R.layout.activity_ml_cam_micro_landscape,
                act -> new MlCameraPresenter(act, new MlCameraModel()));
        // Tests begin only after a frame has arrived, so every preview read below has a Bitmap.
        ExCamScreen.await(() -> screen.preview().getFrame() != null);
    }

    @After
    public void close() {
        screen.close();
        MlCamera.detach();
    }

    private static String savedPath() {
        String toast = ShadowToast.getTextOfLatestToast();
        // Null until a toast containing " : " appears; for example, "label : /root/a.jpg" gives
        // "/root/a.jpg". Only the first separator splits the text.
        return toast == null || !toast.contains(" : ") ? null : toast.substring(toast.indexOf(" : ") + 3);
    }

    @Test
    public void aPhotoIsSavedInTheOutputFolder() throws InterruptedException {
        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamScreen.await(() -> savedPath() != null);

        File photo = new File(savedPath());
        // getParent is compared as a string, so the default root path must match it exactly, with
        // no trailing separator.
        assertEquals(OutputUtil.getDefaultRootPath(), photo.getParent());
        assertTrue(photo.length() > 0);
    }

    @Test
    public void aTimeLapseRecordingStartsCountsAndStopsWithAFile() throws InterruptedException {
        // Choosing the third mode shows the time-lapse speed picker.
        screen.click(R.id.tv_mode_3_layout_ex_cam_control_landscape);
        TimeLapseLayout speeds = screen.view(R.id.item_time_lapse_layout_ex_cam);
        assertTrue(speeds.isShown());
        // The same action button now starts recording.
        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamRecordTimeLayout time = screen.view(R.id.item_record_time_layout_ex_cam);
        // The record time view's second child holds the clock text; once it shows two seconds,
        // recording is running.
        ExCamScreen.await(() -> ((TextView) time.getChildAt(1)).getText().toString().equals("00:00:02"));
        // The speed picker hides while recording.
        assertEquals(View.GONE, speeds.getVisibility());
        // the file keeps a frame the camera gave while recording (its clock here runs ahead of the camera's)
        screen.awaitFrames(2);

        // A second press stops recording, and the file's path arrives in a toast.
        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamScreen.await(() -> savedPath() != null);
        assertTrue(new File(savedPath()).length() > 0);
    }

    @Test
    public void anotherResolutionChangesThePreviewSize() throws InterruptedException {
        // The starting resolution gives 640 px wide frames.
        assertEquals(640, screen.preview().getFrame().getWidth());
        screen.click(R.id.item_resolution_layout_ex_cam_action_landscape);
        RecyclerView list = screen.view(R.id.rv_layout_ex_cam_resolution_landscape);
        // The resolution list fills later, and three entries are expected.
        ExCamScreen.await(() -> list.getChildCount() == 3);

        // The third entry must give 1920 x 1440 frames, which the next two lines check.
        list.getChildAt(2).performClick();
        ExCamScreen.await(() -> screen.preview().getFrame().getWidth() == 1920);
        assertEquals(1440, screen.preview().getFrame().getHeight());
    }
}
