package com.belrorel.tipscope.ui.activity.excam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.cvgccamera.device.WifiCameraServer;
import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.wifi.WifiCameraState;
import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraController;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraParam;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.view.excam.base.ExCamPortraitLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamHorizontalScaleSeekBar;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraModel;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraPresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * The Wi-Fi telephoto camera's screen (portrait) on the camera stand-in's server: preview, photo,
 * a manual exposure, resolution.
 */
@RunWith(RobolectricTestRunner.class)
public class WifiCamScreenTest {

    private ExCamScreen screen;

    @Before
    public void open() throws Exception {
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, WifiCameraServer.start(true));
        screen = new ExCamScreen(R.layout.activity_wifi_cam_tele_portrait,
                act -> new WifiCameraPresenter(act, new WifiCameraModel()));
        ExCamScreen.await(() -> screen.preview().getFrame() != null);
    }

    @After
    public void close() {
        screen.close();
        WifiCameraServer.stop();
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, "127.0.0.1");
    }

    /** The camera's configuration as it answers it now. */
    private static WifiCameraParam cameraConfig() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        WifiCameraController probe = new WifiCameraController(app, null);
        WifiCameraParam[] answer = new WifiCameraParam[1];
        probe.setOnControlListener(new WifiCameraController.OnControlListener() {
            @Override
            public void onParamUpdate(WifiCameraParam param, boolean enable) {
                answer[0] = param;
            }

            @Override
            public void onLoadConfigError() {
            }

            @Override
            public void onWifiStateUpdate(WifiCameraState state) {
            }

            @Override
            public void onStreamStart(boolean enable) {
            }

            @Override
            public void onStreamStop(boolean enable) {
            }

            @Override
            public void onLoadFPS(int cameraId, float fps) {
            }

            @Override
            public void onLoadFrame(Bitmap bitmap) {
            }

            @Override
            public void onActionStateUpdate(ActionState actionState) {
            }
        });
        probe.loadConfig();
        ExCamScreen.await(() -> answer[0] != null);
        probe.release();
        return answer[0];
    }

    @Test
    public void aPhotoIsSavedInTheOutputFolder() throws InterruptedException {
        screen.click(R.id.iv_action_layout_ex_cam_control_portrait);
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
        layout.getExposureControlLayout().findViewById(R.id.tv_auto_layout_ex_cam_com_control_portrait).performClick();
        ExCamScreen.idle();
        ExCamHorizontalScaleSeekBar seekBar = layout.getExposureControlLayout().findViewById(R.id.sb_layout_ex_cam_com_control_portrait);
        assertTrue(seekBar.isShown());

        screen.slide(seekBar, 60, false);
        WifiCameraParam.Param exposure = cameraConfig().getParam("Exposure");
        assertEquals(exposure.getValueByPercent(60), exposure.getCur());
        assertEquals(1, cameraConfig().getParam("ExposureMode").getCur());
    }

    @Test
    public void anotherResolutionChangesThePreviewSize() throws InterruptedException {
        assertEquals(640, screen.preview().getFrame().getWidth());
        screen.click(R.id.item_resolution_layout_ex_cam_action_portrait);
        RecyclerView list = screen.view(R.id.rv_layout_ex_cam_resolution_landscape);
        ExCamScreen.await(() -> list.getChildCount() == 3);

        list.getChildAt(1).performClick();
        ExCamScreen.await(() -> screen.preview().getFrame().getWidth() == 1920);
        assertEquals(1080, screen.preview().getFrame().getHeight());
    }
}
