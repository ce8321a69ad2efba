package com.belrorel.cvgccamera.sdk.wifi.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.belrorel.cvgccamera.device.WifiCameraServer;
import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraPhotographListener;
import com.belrorel.cvgccamera.sdk.wifi.WifiCameraState;
import com.belrorel.cvgccamera.sdk.wifi.entity.WifiCameraParam;
import com.belrorel.tipscope.camera.excam.ExCamSelector;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WifiCameraControllerTest {

    /**
     * JUnit gives each test a fresh directory and deletes it afterwards; the photo is written
     * under it, so no test sees another's file.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    private void switchOn(boolean tele) throws Exception {
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, WifiCameraServer.start(tele));
    }

    /**
     * Runs even when a test fails, so the next test starts with no server running and no address
     * pointing at one.
     */
    @After
    public void switchOff() {
        WifiCameraServer.stop();
        System.setProperty(WifiCameraController.KEY_CAMERA_HOST, "127.0.0.1");
    }

    /**
     * Polls for up to 30000 ms. Each round idles the Robolectric main looper, so callbacks posted
     * there can run, and then sleeps 10 ms. One more idle after the loop lets the last queued
     * callbacks land before the check. The assertion then fails a timed-out wait instead of
     * letting it pass silently.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void theSelectorTellsATeleCameraByTheLargestSizeItReports() throws Exception {
        switchOn(true);
        // The SSID is wrapped in quotes, the way Android reports it, and the shadowed WifiManager
        // hands this info to the selector.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("\"ScopeCAM_V2041\"");
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);

        ExCamSelector selector = new ExCamSelector(app);
        final List<String> heard = new ArrayList<>();
        selector.setListener(new ExCamSelector.OnConnectTypeListener() {
            public void onWifiConnectTypeChanged() {
                heard.add("changed");
            }

            public void onUnconnect() {
                heard.add("unconnect");
            }
        });
        selector.refreshWifiState();
        // Checked right after refresh and before any wait, so this is the type the selector sets
        // at once, before its listener is told of a change.
        assertEquals(ExCamSelector.WifiConnectType.IndependentConnect, selector.getWifiConnectType());
        await(() -> !heard.isEmpty());
        assertEquals("changed", heard.get(0));
        assertEquals(ExCamSelector.WifiConnectType.TeleCamConnect, selector.getWifiConnectType());

        WifiCameraServer.stop();
        // Cleared so the next wait needs a new event rather than the earlier "changed".
        heard.clear();
        selector.refreshWifiState();
        await(() -> !heard.isEmpty());
        assertEquals("unconnect", heard.get(0));
    }

    @Test
    public void theStreamedFramesAreShownAndPhotographed() throws Exception {
        switchOn(false);
        WifiCameraView view = new WifiCameraView(app);
        WifiCameraController controller = new WifiCameraController(app, view);
        final List<String> events = new ArrayList<>();
        controller.setOnControlListener(new WifiCameraController.OnControlListener() {
            public void onParamUpdate(WifiCameraParam param, boolean enable) {
            }

            public void onLoadConfigError() {
            }

            public void onWifiStateUpdate(WifiCameraState state) {
            }

            // The enable flag is kept in the text, so "stream true" on start can be told apart
            // from "stop false" when the server vanishes.
            public void onStreamStart(boolean enable) {
                events.add("stream " + enable);
            }

            public void onStreamStop(boolean enable) {
                events.add("stop " + enable);
            }

            public void onLoadFPS(int cameraId, float fps) {
            }

            public void onLoadFrame(Bitmap bitmap) {
            }

            public void onActionStateUpdate(ActionState actionState) {
            }
        });
        controller.setOnCameraPhotographListener(new OnCameraPhotographListener() {
            public void onTakePhotoStart() {
            }

            public void onTakePhotoDone() {
            }

            public void onTakePhotoSuccess(String filePath) {
                events.add("photo " + filePath);
            }

            public void onTakePhotoFail() {
                events.add("photo failed");
            }
        });
        // The finally block releases the controller even when an assertion fails mid-stream, so no
        // stream outlives the test.
        try {
            controller.startPreview();
            // Waits for both the start event and a frame on the view, because either can arrive
            // first.
            await(() -> events.contains("stream true") && view.getFrame() != null);
            assertEquals(640, view.getFrame().getWidth());

            // A DCIM subdirectory that the test does not create itself.
            File photo = new File(folder.getRoot(), "DCIM/shot.jpeg");
            controller.takePhoto(photo.getPath());
            await(() -> events.contains("photo " + photo.getPath()));
            // Decoding the saved file checks that real 640 by 480 image data was written, not just
            // that the success callback named this path.
            Bitmap saved = BitmapFactory.decodeFile(photo.getPath());
            assertEquals(640, saved.getWidth());
            assertEquals(480, saved.getHeight());

            // Stopping the server mid-stream should end the stream with enable false and leave the
            // controller reporting Disconnect.
            WifiCameraServer.stop();
            await(() -> events.contains("stop false"));
            assertEquals(WifiCameraState.Disconnect, controller.getWifiState());
        } finally {
            controller.release();
        }
    }
}
