/*
 * Drives the camera activities through PhoneCamera, which opens an activity through the camera
 * manager, starts the preview on its camera view and records scanned paths and repeating requests.
 * The class's shadows PhoneCamera.FrameSession and PhoneCamera.JpegReader are installed through
 * @Config. Moves between activities are built by hand: the started intent is read from the shadow,
 * the calling activity is paused, the new one is built from that intent and destroyed when done,
 * and the caller is resumed. The tests then check what the caller shows or sends afterwards.
 */
package com.belrorel.tipscope.ui.activity.camera;

import static com.belrorel.tipscope.ui.activity.camera.PhoneCamera.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.standard.entity.CameraSP;
import com.belrorel.tipscope.camera.utils.OutputUtil;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.standard.CameraView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Every test here runs with the two PhoneCamera shadows in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhoneCamera.FrameSession.class, PhoneCamera.JpegReader.class})
public class CameraMainActTest {

    private static ActivityController<CameraMainAct> openCamera() {
        // The camera manager launches CameraMainAct, and the preview is then started on the
        // activity's camera view before it is returned.
        ActivityController<CameraMainAct> controller = PhoneCamera.open(CameraMainAct.class, manager -> manager.startCameraMainAct());
        PhoneCamera.startPreview(controller.get().findViewById(R.id.view_camera_activity_camera_main));
        return controller;
    }

    @Test
    public void theShutterSavesThePhotoWhereOutputUtilSaysAndScansIt() throws Exception {
        CameraMainAct act = openCamera().get();

        // A single shutter tap must produce one photo, followed by a toast once it is saved.
        PhoneCamera.click(act.findViewById(R.id.iv_action_activity_camera_main));

        // The toast marks the end of the save, so the files are only listed after it appears.
        await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Saved"));
        File[] photos = new File(OutputUtil.getDefaultRootPath()).listFiles();
        assertEquals(1, photos.length);
        // Exactly one file is expected in the output root, named TIPSCOPE_ plus 20 digits and
        // ending in .jpeg, holding PhoneCamera.JPEG byte for byte, and passed first to the media
        // scan.
        assertTrue(photos[0].getName().matches("TIPSCOPE_\\d{20}\\.jpeg"));
        assertArrayEquals(PhoneCamera.JPEG, Files.readAllBytes(photos[0].toPath()));
        assertEquals(photos[0].getPath(), PhoneCamera.scannedPaths.get(0));
        assertEquals("Saved : " + photos[0].getPath(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSavedCalibrationSetsTheRulerOfTheNextCameraAndFollowsTheZoom() {
        ActivityController<CameraMainAct> first = openCamera();
        CameraMainAct act = first.get();
        RulerView ruler = act.findViewById(R.id.ruler_activity_camera_main);
        // The ratio is stored relative to the camera view's width, so the width is read before the
        // drag.
        int width = act.findViewById(R.id.view_camera_activity_camera_main).getWidth();

        // Not calibrated yet: the tip offers calibration, the course can be skipped.
        PhoneCamera.click(act.findViewById(R.id.iv_ruler_activity_camera_main));
        PhoneCamera.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_positive_dialog_calibration_tip));
        PhoneCamera.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel_dialog_calibration_course));
        assertEquals(View.VISIBLE, act.findViewById(R.id.item_measure_distance_activity_camera_main).getVisibility());
        // Drag the bar to 80 px (40 px either side of the centre) and save.
        long now = SystemClock.uptimeMillis();
        // A single down event 40 px right of the centre is enough to set the bar; no move or up is
        // sent.
        ruler.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, ruler.getWidth() / 2f + 40, 10, 0));
        PhoneCamera.click(act.findViewById(R.id.tv_save_calibration_activity_camera_main));
        // Stored as length over view width: on a 1000 px wide view, 80 / 1000 = 0.08.
        assertEquals(80f / width, new CameraSP(act).getRulerRatio(), 1e-5);
        first.pause().stop().destroy();

        // The next camera reads the saved ratio and multiplies it by the same width, so the ruler
        // is again 80 px long.
        CameraMainAct next = openCamera().get();
        RulerView nextRuler = next.findViewById(R.id.ruler_activity_camera_main);
        PhoneCamera.click(next.findViewById(R.id.iv_ruler_activity_camera_main));
        assertEquals(View.VISIBLE, nextRuler.getVisibility());
        assertEquals(80f, nextRuler.getLength(), 1e-3);

        CameraView cameraView = next.findViewById(R.id.view_camera_activity_camera_main);
        View zoomBar = next.findViewById(R.id.sb_zoom_activity_camera_main);
        // A touch at the middle of the zoom bar must raise the zoom above 1, and the ruler must
        // grow with it: at zoom 2 the length is 160.
        zoomBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, zoomBar.getWidth() / 2f, 5, 0));
        assertTrue(cameraView.getZoom() > 1);
        assertEquals(80f * cameraView.getZoom(), nextRuler.getLength(), 1e-3);
    }

    @Test
    public void noiseReductionSwitchedOffInTheSettingsIsOffInThePreview() {
        ActivityController<CameraMainAct> controller = openCamera();
        CameraMainAct act = controller.get();
        // The first preview request uses fast noise reduction.
        assertEquals(CameraMetadata.NOISE_REDUCTION_MODE_FAST, (int) PhoneCamera.lastRepeatingRequest().get(CaptureRequest.NOISE_REDUCTION_MODE));

        PhoneCamera.click(act.findViewById(R.id.iv_expansion_activity_camera_main));
        ShadowActivity.IntentForResult started = shadowOf(act).getNextStartedActivityForResult();
        // The expansion button must start the settings for a result, with request code 116.
        assertEquals(116, started.requestCode);
        // The camera is paused while the settings activity runs, as it would be on a device; the
        // switch starts checked, and one click turns it off.
        controller.pause();
        ActivityController<CameraSettingAct> settings = Robolectric.buildActivity(CameraSettingAct.class, started.intent).setup();
        Switch noiseReduction = settings.get().findViewById(R.id.sw_noise_reduction_activity_camera_setting);
        assertTrue(noiseReduction.isChecked());
        noiseReduction.performClick();
        PhoneCamera.click(settings.get().findViewById(R.id.iv_back_activity_camera_setting));
        settings.pause().stop().destroy();
        // The request count is taken before resume, so only a request sent after resume can pass
        // the wait.
        int requests = PhoneCamera.repeatingRequests.size();
        controller.resume();

        await(() -> PhoneCamera.repeatingRequests.size() > requests);
        // That new request must have noise reduction turned off.
        assertEquals(CameraMetadata.NOISE_REDUCTION_MODE_OFF, (int) PhoneCamera.lastRepeatingRequest().get(CaptureRequest.NOISE_REDUCTION_MODE));
    }

    @Test
    public void aWhiteBalanceChosenInItsListIsShownWhenTheSettingsShowAgain() {
        ActivityController<CameraMainAct> camera = openCamera();
        PhoneCamera.click(camera.get().findViewById(R.id.iv_expansion_activity_camera_main));
        camera.pause();
        ActivityController<CameraSettingAct> settings = Robolectric.buildActivity(CameraSettingAct.class,
                shadowOf(camera.get()).getNextStartedActivityForResult().intent).setup();
        TextView awb = settings.get().findViewById(R.id.tv_current_awb_mode_activity_camera_setting);
        // Before any choice, the settings show the white balance as Auto.
        assertEquals("Auto", awb.getText().toString());

        PhoneCamera.click(settings.get().findViewById(R.id.item_switch_awb_mode_activity_camera_setting));
        ShadowActivity.IntentForResult started = shadowOf(settings.get()).getNextStartedActivityForResult();
        // The white balance item starts the option list with request code 117.
        assertEquals(117, started.requestCode);
        settings.pause();
        ActivityController<CameraOptionAct> options = Robolectric.buildActivity(CameraOptionAct.class, started.intent).setup();
        RecyclerView list = options.get().findViewById(R.id.rv_activity_camera_option);
        assertEquals("White balance mode", ((TextView) options.get().findViewById(R.id.tv_title_activity_camera_option)).getText().toString());
        // The list must show two rows; picking the second and going back must finish the option
        // activity.
        assertEquals(2, list.getChildCount());
        PhoneCamera.click(list.getChildAt(1));
        PhoneCamera.click(options.get().findViewById(R.id.iv_back_activity_camera_option));
        assertTrue(options.get().isFinishing());
        options.pause().stop().destroy();
        // The settings resume with the TextView found earlier, which must now show the picked
        // mode, Daylight.
        settings.resume();

        assertEquals("Daylight", awb.getText().toString());
    }
}
