package com.belrorel.tipscope.ui.activity.excam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.view.excam.module.ExCamParamSeekBar;
import com.belrorel.tipscope.camera.view.excam.module.ExCamRecordTimeLayout;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraModel;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraPresenter;
import com.serenegiant.usb.UVCCamera;
import com.serenegiant.usb.config.param.UVCParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The USB camera's screen (landscape) on the camera stand-in: preview, photo, adjust window,
 * recording and resolution.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "land")
public class UsbCamScreenTest {

    private ExCamScreen screen;

    @Before
    public void open() throws Exception {
        UVCCamera.attach(UVCCamera.PRODUCT_MICRO);
        screen = new ExCamScreen(R.layout.activity_usb_cam_micro_landscape,
                act -> new UsbCameraPresenter(act, new UsbCameraModel()));
        ExCamScreen.await(() -> screen.preview().getFrame() != null);
    }

    @After
    public void close() {
        screen.close();
        UVCCamera.detach();
    }

    private static String savedPath() {
        String toast = ShadowToast.getTextOfLatestToast();
        return toast == null || !toast.contains(" : ") ? null : toast.substring(toast.indexOf(" : ") + 3);
    }

    @Test
    public void aPhotoIsSavedInTheOutputFolder() throws InterruptedException {
        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamScreen.await(() -> savedPath() != null);

        File photo = new File(savedPath());
        assertEquals(OutputUtil.getDefaultRootPath(), photo.getParent());
        assertTrue(photo.length() > 0);
    }

    @Test
    public void aParameterMovedReachesTheCameraAndItsResetIsShownBack() {
        screen.click(R.id.item_adjust_layout_ex_cam_action_landscape);
        ExCamParamSeekBar gain = screen.view(R.id.sb_gain_layout_ex_cam_adjust_landscape);
        assertTrue(gain.isShown());

        screen.slide(gain, 30, false);
        UVCParam config = UVCCamera.open().getParamConfig("Gain");
        assertEquals(config.getValueByPercent(30), UVCCamera.open().getValue("Gain"));

        screen.click(R.id.linear_gain_layout_ex_cam_adjust_landscape);
        assertEquals(config.getDef(), UVCCamera.open().getValue("Gain"));
        assertEquals(config.getDefPercent(), gain.getProgress());
    }

    @Test
    public void aRecordingStartsCountsAndStopsWithAFile() throws InterruptedException {
        screen.click(R.id.tv_mode_2_layout_ex_cam_control_landscape);
        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamRecordTimeLayout time = screen.view(R.id.item_record_time_layout_ex_cam);
        ExCamScreen.await(() -> ((TextView) time.getChildAt(1)).getText().toString().equals("00:00:02"));
        assertTrue(time.isShown());

        screen.click(R.id.iv_action_layout_ex_cam_control_landscape);
        ExCamScreen.await(() -> savedPath() != null);
        assertTrue(new File(savedPath()).length() > 0);
        assertEquals(View.GONE, time.getVisibility());
    }

    @Test
    public void anotherResolutionChangesThePreviewSize() throws InterruptedException {
        assertEquals(640, screen.preview().getFrame().getWidth());
        screen.click(R.id.item_resolution_layout_ex_cam_action_landscape);
        RecyclerView list = screen.view(R.id.rv_layout_ex_cam_resolution_landscape);
        ExCamScreen.await(() -> list.getChildCount() == 3);

        list.getChildAt(1).performClick();
        ExCamScreen.await(() -> screen.preview().getFrame().getWidth() == 1280);
        assertEquals(720, screen.preview().getFrame().getHeight());
    }
}
