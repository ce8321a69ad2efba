/*
 * Runs the portrait Wi-Fi telephoto camera screen against a local WifiCameraServer, whose host
 * reaches WifiCameraController through a system property set before the screen is built. open
 * starts the server, builds the screen with a WifiCameraPresenter and waits for a preview frame.
 * close shuts the screen, stops the server and sets the host property back to 127.0.0.1. Camera
 * state is checked by fetching the server's /config JSON through cameraConfig, separately from the
 * screen's own controller.
 */
package com.belrorel.tipscope.ui.activity.excam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.cvgccamera.device.WifiCameraServer;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraController;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraParam;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.view.excam.base.ExCamPortraitLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamHorizontalScaleSeekBar;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraModel;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraPresenter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The Wi-Fi telephoto camera's screen (portrait) on the camera stand-in's server: preview, photo,
 * a manual exposure, resolution.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiCamScreenTest {

    private ExCamScreen screen;

    @Before
    public void open() throws Exception {
        // The host that start returns must be in the property before the presenter is created,
        // since the controller takes its camera URL from this key.
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, WifiCameraServer.start(true));
        screen = new ExCamScreen(R.layout.activity_wifi_cam_tele_portrait,
                act -> new WifiCameraPresenter(act, new WifiCameraModel()));
        ExCamScreen.await(() -> screen.preview().getFrame() != null);
    }

    @After
    public void close() {
        screen.close();
        WifiCameraServer.stop();
        // Resetting the host keeps later tests from addressing a server that has been stopped.
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, "127.0.0.1");
    }

    /** The camera's configuration as it answers it now. */
    private static WifiCameraParam cameraConfig() {
        // Every call opens a new connection, so calls inside await poll the camera's current
        // values. Any I/O or JSON failure is rethrown as an AssertionError, which also lets the
        // method be used inside lambdas that cannot throw checked exceptions.
        try (InputStream in = new URL(WifiCameraController.getCameraUrl() + "/config").openStream()) {
            return new WifiCameraParam(new JSONObject(new String(readAll(in), StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Appends up to 4096 bytes per read; read returns -1 at end of stream, which ends the
        // loop.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    @Test
    public void aPhotoIsSavedInTheOutputFolder() throws InterruptedException {
        screen.click(R.id.iv_action_layout_ex_cam_control_portrait);
        // The wait ends only once the toast names the default output root. The saved path is then
        // taken from the text after " : ".
        ExCamScreen.await(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(OutputUtil.getDefaultRootPath()));

        String toast = ShadowToast.getTextOfLatestToast();
        assertTrue(new File(toast.substring(toast.indexOf(" : ") + 3)).length() > 0);
    }

    @Test
    public void anExposureSetByHandReachesTheCamera() throws InterruptedException {
        screen.click(R.id.item_professional_layout_ex_cam_action_portrait);
        screen.click(R.id.tv_exposure_layout_ex_cam_control_portrait);
        ExCamPortraitLayout<?> layout = (ExCamPortraitLayout<?>) screen.layout();
        // The auto toggle is clicked before the seek bar is looked up, and idle runs the pending
        // main-thread work so the bar is shown by the time it is checked.
        layout.getExposureControlLayout().findViewById(R.id.tv_auto_layout_ex_cam_com_control_portrait).performClick();
        ExCamScreen.idle();
        ExCamHorizontalScaleSeekBar seekBar = layout.getExposureControlLayout().findViewById(R.id.sb_layout_ex_cam_com_control_portrait);
        assertTrue(seekBar.isShown());

        screen.slide(seekBar, 60, false);
        // The target is derived from the server's own Exposure range at 60 percent, so it holds
        // whatever range the server reports.
        int expected = cameraConfig().getParam("Exposure").getValueByPercent(60);
        // the screen's requests reach the camera in order, on the controller's own thread
        ExCamScreen.await(() -> cameraConfig().getParam("Exposure").getCur() == expected);
        // Besides the value, the server's ExposureMode must read 1 once the exposure has been set
        // by hand.
        assertEquals(1, cameraConfig().getParam("ExposureMode").getCur());
    }

    @Test
    public void anotherResolutionChangesThePreviewSize() throws InterruptedException {
        // Preview starts 640 wide; the second of three listed resolutions gives 1920x1080.
        assertEquals(640, screen.preview().getFrame().getWidth());
        screen.click(R.id.item_resolution_layout_ex_cam_action_portrait);
        RecyclerView list = screen.view(R.id.rv_layout_ex_cam_resolution_landscape);
        ExCamScreen.await(() -> list.getChildCount() == 3);

        list.getChildAt(1).performClick();
        ExCamScreen.await(() -> screen.preview().getFrame().getWidth() == 1920);
        assertEquals(1080, screen.preview().getFrame().getHeight());
    }
}
