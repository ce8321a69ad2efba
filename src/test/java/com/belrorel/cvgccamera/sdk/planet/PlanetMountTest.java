/*
 * Drives PlanetController and PlanetNetWork against a PlanetMountServer that is started anew for
 * each test, then reads the server's axis positions, directions and stored settings to check what
 * each command did. Each test sends commands and then polls with await, which also idles the
 * Robolectric main looper so work posted there can run, until the server reports the state it
 * expects. Axis positions are in degrees. The expected values come from a speed of 3662 divided by
 * the product of two command values, times the move's duration: for example, 3662 / 2500 = 1.4648
 * degrees a second for 0.4 s gives 0.586.
 */
package com.belrorel.cvgccamera.sdk.planet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Looper;

import com.belrorel.cvgccamera.sdk.planet.callback.OnPlanetWholeSceneListener;
import com.belrorel.cvgccamera.sdk.planet.core.PlanetController;
import com.belrorel.cvgccamera.sdk.planet.net.PlanetNetWork;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NControlBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NGetPlanetVersionBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NUpdateFirmwareBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiChannelBean;
import com.belrorel.cvgccamera.sdk.planet.net.bean.NWifiConfigBean;
import com.belrorel.cvgccamera.sdk.planet.net.callback.ComNetCallback;
import com.belrorel.stubs.planet.PlanetMountServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Proxy;
import java.math.BigInteger;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The mount SDK against the mount stand-in: moves, limits, tracking, firmware and Wi-Fi settings.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlanetMountTest {
    /**
     * Stopped in tearDown and replaced in setUp, so every test starts from the server's initial
     * positions, version and Wi-Fi settings.
     */
    private PlanetMountServer mount;
    private PlanetController controller;

    @Before
    public void setUp() throws Exception {
        mount = new PlanetMountServer(0);
        // Set before the controller is built on the next line, so the SDK is pointed at this
        // test's server rather than at an earlier one's.
        System.setProperty("planet.url", mount.url());
        // No frame supplier here; only the whole-scene test needs frames, and it builds its own
        // controller with one.
        controller = new PlanetController(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        mount.stop();
    }

    /**
     * Checks the condition first, then fails with "timed out" once 30 s have passed; otherwise it
     * idles the main looper and sleeps 20 ms before checking again.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void rotateCommandMovesTheMountAndStopHoldsIt() throws Exception {
        // 400 ms anticlockwise at 3662 / (4 * 625) degrees a second
        controller.startRotate(new NControlBean(0, 2, 400, 1, 625, 4, 1, 120));
        // The move is timed, so the test waits until the axis has left 0 and come to rest
        // (direction 0) before it reads where the axis stopped.
        await(() -> mount.rotate.location() < 0 && mount.rotate.direction() == 0);
        assertEquals(-0.586, mount.rotate.location(), 0.01);

        // The same command with 0 where the first one had 400 keeps turning positive until it is
        // stopped; stopRotate is sent only once the axis has passed 0, so there is motion to halt.
        controller.startRotate(new NControlBean(0, 1, 0, 1, 625, 4, 0, 0));
        await(() -> mount.rotate.location() > 0);
        controller.stopRotate();
        await(() -> mount.rotate.direction() == 0);
        double held = mount.rotate.location();
        // A 200 ms wait shows that the position no longer changes after the stop, and that pitch
        // never left 0.
        Thread.sleep(200);
        assertEquals(held, mount.rotate.location(), 1e-9);
        assertEquals(0, mount.pitch.location(), 1e-9);
    }

    @Test
    public void limitStopsTheAxisAtItsBound() throws Exception {
        // the mount reports hundredths of a degree; at 3662 / (2 * 50000) = 0.037 degrees a second
        // the axis would need 20 s past its bound to reach 180.8
        mount.rotate.set(179.98);
        // With the limit on, the mount has to halt the axis by itself, so the test waits for the
        // axis to start (direction 1) and then to stop, without calling stopRotate.
        controller.startRotateLimit();
        controller.startRotate(new NControlBean(0, 1, 0, 1, 50000, 2, 0, 0));
        await(() -> mount.rotate.direction() == 1);
        await(() -> mount.rotate.direction() == 0);
        controller.stopRotateLimit();
        // From 179.98, at 0.0366 degrees a second, the axis passes 179.995 in about 0.4 s, so
        // these bounds show that it moved and then halted well short of 180.8.
        assertTrue(mount.rotate.location() >= 179.995 && mount.rotate.location() < 180.8);
    }

    @Test
    public void angleMoveReachesItsAngleAndIntervalMoveStepsItsPatches() throws Exception {
        // The listener may add events on another thread while await reads them, and this list
        // allows that.
        List<String> events = new CopyOnWriteArrayList<>();
        controller.setPlanetListener(new PlanetController.PlanetListener() {
            @Override
            public void onRotateAngleStop() {
                events.add("angle");
            }

            @Override
            public void onPitchAngleStop() {
            }

            @Override
            public void onIntervalPatchFinish(int patchIndex) {
                events.add("patch " + patchIndex);
            }
        });
        // The true flag moves the axis in the negative direction here, so the axis ends at -0.5
        // from 0.
        controller.startRotateAngle(true, 0.5);
        await(() -> events.contains("angle"));
        assertEquals(-0.5, mount.rotate.location(), 0.001);

        // patches of 200 ms at 3662 / (2 * 500) degrees a second, 0.73 degrees each, cover 1 degree in two
        controller.startRotateInterval(false, 500, 1, 200, 100);
        // After patch 1 arrives, the test waits another 500 ms to show that no third patch or
        // extra angle event follows.
        await(() -> events.contains("patch 1"));
        Thread.sleep(500);
        assertEquals("[angle, patch 0, patch 1]", events.toString());
        // Two positive patches of 3.662 degrees a second for 0.2 s each add 2 * 0.7324, so the
        // axis goes from -0.5 to 0.9648.
        assertEquals(-0.5 + 2 * 0.7324, mount.rotate.location(), 0.001);
    }

    @Test
    public void trackingTurnsTheDriftIntoAMoveTowardTheCentre() throws Exception {
        // Tracking starts with the target at the exact centre of the frame, so only the later
        // update carries a drift.
        controller.trackerStart(960, 540, 1920, 1080);
        // the target drifted right of and below the centre of a 1920 x 1080 frame
        controller.trackerCenterUpdate(1500, 900, 1920, 1080, System.currentTimeMillis());
        // Both axes must have moved off 0 and come to rest before their end positions are read.
        await(() -> mount.rotate.location() > 0 && mount.rotate.direction() == 0
                && mount.pitch.location() > 0 && mount.pitch.direction() == 0);
        // first moves: 600 ms clockwise at 1.4648 degrees a second, 800 ms down at 0.7324
        assertEquals(0.879, mount.rotate.location(), 0.01);
        // Rotate 1.4648 * 0.6 = 0.879 and pitch 0.7324 * 0.8 = 0.586; a target below the centre
        // raises the pitch position.
        assertEquals(0.586, mount.pitch.location(), 0.01);
    }

    @Test
    public void wholeSceneWalksTheGridStitchesItsFramesAndMovesToATappedTile() throws Exception {
        // Starting at 10 degrees centres the grid away from 0 and lets the test check that the
        // mount returns there.
        mount.rotate.set(10);
        List<String> grabs = new CopyOnWriteArrayList<>();
        Bitmap[] scene = new Bitmap[1];
        // Replaces the controller from setUp with one that has a frame supplier. Each grab records
        // the axis positions in hundredths of a degree and returns a blank 40 x 30 frame.
        controller = new PlanetController(RuntimeEnvironment.getApplication(), () -> {
            grabs.add(Math.round(mount.rotate.location() * 100) + "," + Math.round(mount.pitch.location() * 100));
            return Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        });
        // The proxy keeps only the bitmap from onWholeSceneSuccess; any other listener method does
        // nothing and returns null.
        controller.setOnPlanetWholeSceneListener((OnPlanetWholeSceneListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{OnPlanetWholeSceneListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onWholeSceneSuccess")) {
                        scene[0] = (Bitmap) args[0];
                    }
                    return null;
                }));
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "scene.jpg");
        controller.startWholeScene(file.getPath());
        // Polls like await, but every 50 ms, until the stitched scene arrives.
        for (long end = System.currentTimeMillis() + 30000; scene[0] == null; Thread.sleep(50)) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // a snake over 3 x 3 views one field of view (1.79 degrees) apart, the top row first
        assertEquals("[821,-179, 1000,-179, 1179,-179, 1179,0, 1000,0, 821,0, 821,179, 1000,179, 1179,179]", grabs.toString());
        // Nine 40 x 30 frames laid out 3 x 3 stitch into 120 x 90. The file is written, and the
        // rotate axis is back at 10, the grid's centre.
        assertEquals(120, scene[0].getWidth());
        assertEquals(90, scene[0].getHeight());
        assertTrue(file.length() > 0);
        assertEquals(10, mount.rotate.location(), 0.001);

        // The expected angles show that the first index picks the column and the second the row:
        // column 0 is 10 - 1.79 = 8.21 on rotate, and row 2 is +1.79 on pitch.
        controller.wholeSceneTileClick(0, 2);
        await(() -> mount.pitch.location() > 1.78 && mount.pitch.direction() == 0);
        assertEquals(8.21, mount.rotate.location(), 0.001);
    }

    /** Records what a call to the mount reported. */
    static class Result<T> implements ComNetCallback.OnResultListener<T> {
        /**
         * Set by the callbacks and polled by await; exactly one of the two fields is expected to
         * end up non-null.
         */
        T success;
        String error;

        @Override
        public void onStart() {
        }

        @Override
        public void onDone() {
        }

        @Override
        public void onSuccess(T result) {
            success = result;
        }

        @Override
        public void onError(String msg) {
            error = msg;
        }
    }

    @Test
    public void firmwareUpdateWithTheFilesMd5ReachesTheNewVersion() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "fw_1.2.0.bin");
        Files.write(file.toPath(), "firmware 1.2.0".getBytes("UTF-8"));
        // BigInteger drops leading zero digits, so %032x pads the digest back to 32 hex
        // characters.
        String md5 = String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))));

        Result<NUpdateFirmwareBean> wrong = new Result<>();
        // The version string is passed where the digest belongs, so the server rejects the update
        // and keeps its version at 1.1.8.
        PlanetNetWork.getInstance().updateFirmware(file.getPath(), "yuntai", "1.2.0", new ComNetCallback<>(wrong));
        await(() -> wrong.error != null);
        assertNull(wrong.success);
        assertEquals("1.1.8", mount.version);

        Result<NUpdateFirmwareBean> right = new Result<>();
        PlanetNetWork.getInstance().updateFirmware(file.getPath(), "yuntai", md5, new ComNetCallback<>(right));
        await(() -> right.success != null);
        Result<NGetPlanetVersionBean> version = new Result<>();
        // The version is read back through the SDK, not from the server field, to show that the
        // update is reported.
        PlanetNetWork.getInstance().loadFirmwareVersion("yuntai", new ComNetCallback<>(version));
        await(() -> version.success != null);
        assertEquals("1.2.0", version.success.getCurrentVersion());
    }

    @Test
    public void newWifiPasswordAndChannelAreKept() throws Exception {
        Result<NWifiConfigBean> password = new Result<>();
        // Both changes are sent without waiting, so they are in flight together, and await waits
        // for both answers.
        PlanetNetWork.getInstance().modifyWifiPassword("starry-sky", new ComNetCallback<>(password));
        Result<NWifiChannelBean> channel = new Result<>();
        PlanetNetWork.getInstance().modifyWifiChannel("11", new ComNetCallback<>(channel));
        await(() -> password.success != null && channel.success != null);
        assertEquals("starry-sky", password.success.getPassword());
        // Changing the password leaves the server's SSID as it was.
        assertEquals("ScopeCAM_P_0001", password.success.getSsid());
        assertEquals("11", channel.success.getChannel());
        assertEquals("starry-sky", mount.password);
        assertEquals("11", mount.channel);
    }
}
