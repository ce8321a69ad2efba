/*
 * Exercises UsbCameraController on a camera attached through UVCCamera before each test and
 * detached after it. The tests cover how percents map onto parameter ranges, how auto modes hold
 * values, frame averaging, time-lapse recording and the focus search. Each test builds a fresh
 * controller and registers it for USB. Tests that need frames set a frame source, start the
 * preview and wait until the state is Previewing. await idles the Robolectric main looper while it
 * polls, so work posted there runs before results are checked.
 */
package com.belrorel.cvgccamera.sdk.usb.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;


import com.belrorel.cvgccamera.sdk.common.ActionState;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraStackAvgListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnCameraTLRecordListener;
import com.belrorel.cvgccamera.sdk.common.callback.OnTeleAFListener;
import com.belrorel.cvgccamera.sdk.usb.UsbCameraState;
import com.serenegiant.usb.UVCCamera;
import com.serenegiant.usb.config.param.UVCExposure;
import com.serenegiant.usb.config.param.UVCParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsbCameraControllerTest {

    /**
     * Output files go to a per-test folder that JUnit deletes afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private UsbCameraController controller;

    @Before
    public void plugIn() {
        UVCCamera.attach(UVCCamera.PRODUCT_MICRO);
        Application app = RuntimeEnvironment.getApplication();
        controller = new UsbCameraController(app, new UsbCameraView(app));
        controller.registerUsb();
    }

    /**
     * The controller is released before the camera is detached. The frame source is then cleared
     * so that frames set by one test do not feed the next.
     */
    @After
    public void pullOut() {
        controller.release();
        UVCCamera.detach();
        UVCCamera.setFrameSource(null);
    }

    /**
     * Unlike a fail-fast loop, this one stops at the deadline, idles the main looper once more and
     * only then asserts, so work posted just before the last check still counts.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 30000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    /**
     * Every pixel has one colour, so any pixel that is sampled stands for the whole frame.
     */
    private static Bitmap solid(int color, int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    @Test
    public void aPercentMapsOntoTheParameterRangeAndBack() {
        UVCParam brightness = controller.getParamConfig("Brightness"); // -64..64
        // On -64..64, 75 percent is -64 + 0.75 * 128 = 32, and the config reports 75 back.
        controller.setParamPercent("Brightness", 75);
        assertEquals(32, controller.getParam("Brightness"));
        assertEquals(75, controller.getParamConfig("Brightness").getCurPercent());
        // 140 percent is out of range and clamps to the parameter's maximum.
        controller.setParamPercent("Brightness", 140);
        assertEquals(brightness.getMax(), controller.getParam("Brightness"));

        // Exposure takes writes only under mode 1; under mode 8 it stays at its default, as
        // autoHoldsTheValueUntilSwitchedOff shows.
        controller.setParam("ExposureMode", 1);
        controller.setParamPercentQuadratic("Exposure", 50); // 1..5000: a quarter of the way
        assertEquals(1 + Math.round(4999 * 0.25f), controller.getParam("Exposure"));
        assertEquals(50, controller.getParamConfig("Exposure").getCurPercentQuadratic());
        // The quadratic value 1251 sits (1251 - 1) / 4999 = 25 percent along the linear scale.
        assertEquals(25, controller.getParamConfig("Exposure").getCurPercent());

        controller.setParamPercentIndex("Exposure", 100);
        assertEquals(5000, controller.getParam("Exposure"));
        controller.setParamPercentIndex("Exposure", 0);
        assertEquals(1, controller.getParam("Exposure"));
        UVCExposure exposure = (UVCExposure) controller.getParamConfig("Exposure");
        // The percent returned for 64 must map back to exactly 64 through setParamPercentIndex.
        controller.setParamPercentIndex("Exposure", exposure.getExpousePercentByValueIndex(64));
        assertEquals(64, controller.getParam("Exposure"));

        controller.resetParam("Brightness");
        assertEquals(brightness.getDef(), controller.getParam("Brightness"));
    }

    @Test
    public void autoHoldsTheValueUntilSwitchedOff() {
        // With auto focus on, percent writes to Focus are ignored and the value is held.
        controller.setAuto("FocusAuto", true);
        assertTrue(controller.getAuto("FocusAuto"));
        int held = controller.getParam("Focus");
        controller.setParamPercent("Focus", 0);
        assertEquals(held, controller.getParam("Focus"));

        controller.setAuto("FocusAuto", false);
        assertFalse(controller.getAuto("FocusAuto"));
        controller.setParamPercent("Focus", 0);
        assertEquals(0, controller.getParam("Focus"));

        // Under exposure mode 8, a write at 100 percent leaves Exposure at its default instead of
        // 5000.
        controller.setParam("ExposureMode", 8);
        controller.setParamPercent("Exposure", 100);
        assertEquals(controller.getParamConfig("Exposure").getDef(), controller.getParam("Exposure"));
        controller.setParam("ExposureMode", 1);
        controller.setParamPercent("Exposure", 100);
        assertEquals(5000, controller.getParam("Exposure"));
    }

    @Test
    public void stackingAveragesTheFramesPixelByPixel() throws Exception {
        // frames alternate between two colours; any 8 in a row hold four of each
        UVCCamera.setFrameSource((index, width, height) ->
                solid(index % 2 == 0 ? Color.rgb(40, 100, 200) : Color.rgb(120, 20, 0), width, height));
        // Frames come only while previewing, so stacking waits until the state is Previewing.
        controller.startPreview();
        await(() -> controller.getUsbState() == UsbCameraState.Previewing);

        final List<Bitmap> result = new ArrayList<>();
        controller.setOnCameraStackAvgListener(new OnCameraStackAvgListener() {
            public void onStackAvgStart() {
            }

            public void onStackAvgCancel() {
            }

            public void onStackAvgSuccess(Bitmap bitmap, String filePath) {
                result.add(bitmap);
            }

            public void onStackAvgError(String filePath) {
            }
        });
        // The stack folder does not exist yet, so saving the result has to create it.
        File out = new File(folder.getRoot(), "stack/avg.jpeg");
        controller.startStackAvg(out.getPath());
        // The state changes as soon as startStackAvg returns and is back to Normal once success is
        // reported.
        assertEquals(ActionState.StackAvgRunning, controller.getCurActionState());
        await(() -> !result.isEmpty());

        // The average of (40, 100, 200) and (120, 20, 0) is (80, 60, 100), and the returned bitmap
        // must match it exactly.
        assertEquals(Color.rgb(80, 60, 100), result.get(0).getPixel(10, 10));
        Bitmap saved = BitmapFactory.decodeFile(out.getPath());
        // The saved JPEG is lossy, so each channel is allowed a difference of 3.
        int pixel = saved.getPixel(10, 10);
        assertEquals(80, Color.red(pixel), 3);
        assertEquals(60, Color.green(pixel), 3);
        assertEquals(100, Color.blue(pixel), 3);
        assertEquals(ActionState.Normal, controller.getCurActionState());
    }

    @Test
    public void timeLapseKeepsEveryNthFrame() throws Exception {
        // frame i is grey level 5 * i (mod 250)
        AtomicInteger given = new AtomicInteger();
        // Records the index of the latest frame handed out, so the test can count frames after the
        // recording starts.
        UVCCamera.setFrameSource((index, width, height) -> {
            given.set(index);
            int level = index * 5 % 250;
            return solid(Color.rgb(level, level, level), width, height);
        });
        controller.startPreview();
        await(() -> controller.getUsbState() == UsbCameraState.Previewing);

        final List<String> saved = new ArrayList<>();
        controller.setOnCameraTLRecordListener(new OnCameraTLRecordListener() {
            public void onTLRecordStartSuccess() {
            }

            public void onTLRecordStartFail() {
            }

            public void onTLRecordProgress(int sec) {
            }

            public void onTLRecordSuccess(String filePath) {
                saved.add(filePath);
            }

            public void onTLRecordFail() {
            }
        });
        File out = new File(folder.getRoot(), "video/tl.mp4");
        // Keeps one frame in three, so kept frames are 3 * 5 = 15 grey levels apart.
        controller.startTLRecord(out.getPath(), 3);
        // the camera gives a frame only once the one before has been handled: 10 handled, 4 kept
        int from = given.get();
        // Eleven more frames mean ten handled after the start, which gives at least four kept
        // frames.
        await(() -> given.get() >= from + 11);
        controller.stopTLRecord();
        await(() -> !saved.isEmpty());

        List<Integer> levels = new ArrayList<>();
        // The output is read as a RIFF file, and each frame's grey level is taken from the red
        // channel at (5, 5).
        for (byte[] jpeg : aviFrames(Files.readAllBytes(out.toPath()))) {
            levels.add(Color.red(BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getPixel(5, 5)));
        }
        assertTrue(levels.toString(), levels.size() >= 4);
        for (int i = 1; i < levels.size(); i++) {
            // Adding 250 before the modulo handles the wrap: going from 245 to 10 gives (10 - 245
            // + 250) % 250 = 15. The tolerance of 3 allows for JPEG loss.
            assertEquals(levels.toString(), 15, (levels.get(i) - levels.get(i - 1) + 250) % 250, 3);
        }
    }

    @Test
    public void teleAutoFocusClimbsToTheSharpestFocusAndReportsStartAndStop() throws Exception {
        controller.startPreview();
        await(() -> controller.getUsbState() == UsbCameraState.Previewing);
        // Auto focus has to be off, or the Focus write below is held.
        controller.setAuto("FocusAuto", false);
        controller.setParam("Focus", 100); // the stand-in's picture is sharp at 700 of 0..1023

        final List<String> events = new ArrayList<>();
        controller.setOnTeleAFListener(new OnTeleAFListener() {
            public void onStartTeleAF(boolean focusUp) {
                events.add("start " + (focusUp ? "up" : "down"));
            }

            public void onStopTeleAF() {
                events.add("stop");
            }
        });
        controller.startTeleAF();
        await(() -> events.contains("stop"));
        // Focus starts below the sharpest point, so the search must first climb up and end within
        // 40 of 700.
        assertEquals("start up", events.get(0));
        assertEquals(700, controller.getParam("Focus"), 40);
    }

    /** The JPEG frames of a Motion-JPEG AVI, in order. */
    private static List<byte[]> aviFrames(byte[] avi) {
        // The file must start with the RIFF tag. Chunks begin at 12, after the 4-byte tag, the
        // 4-byte size and the 4-byte form type.
        assertEquals("RIFF", new String(avi, 0, 4));
        ByteBuffer buffer = ByteBuffer.wrap(avi).order(ByteOrder.LITTLE_ENDIAN);
        List<byte[]> frames = new ArrayList<>();
        int pos = 12;
        // Each chunk is a 4-byte id and a 4-byte little-endian size followed by its data. The loop
        // ends when fewer than 8 bytes remain.
        while (pos + 8 <= avi.length) {
            String id = new String(avi, pos, 4);
            int size = buffer.getInt(pos + 4);
            if (id.equals("LIST")) {
                // Skips only a LIST header (id, size and list type) so that the loop walks into
                // the list's children instead of jumping over them.
                pos += 12;
                continue;
            }
            // In AVI, 00dc marks a compressed video frame of stream 0, so each of these chunks
            // holds one JPEG.
            if (id.equals("00dc")) {
                byte[] frame = new byte[size];
                System.arraycopy(avi, pos + 8, frame, 0, size);
                frames.add(frame);
            }
            // Chunk data is padded to an even length, so an odd size such as 1001 advances 8 +
            // 1001 + 1 = 1010 bytes.
            pos += 8 + size + (size & 1);
        }
        assertNotNull(frames);
        return frames;
    }
}
