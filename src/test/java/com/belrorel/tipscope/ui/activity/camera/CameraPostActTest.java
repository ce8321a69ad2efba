/*
 * Checks that CameraPostAct, opened for the feedback picker, takes a photo and finishes with
 * result 205 and the saved file's path.
 */
package com.belrorel.tipscope.ui.activity.camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.utils.OutputUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;

/**
 * Uses the same two PhoneCamera shadows as the other camera tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {PhoneCamera.FrameSession.class, PhoneCamera.JpegReader.class})
public class CameraPostActTest {

    @Test
    public void aPhotoTakenForTheFeedbackPickerGoesBackToThePickerAsResult205() throws Exception {
        // 6: the feedback picker (AlbumMultiSelectAct), which reloads its photos on 205.
        CameraPostAct act = PhoneCamera.open(CameraPostAct.class, manager -> manager.startCameraPostAct(6)).get();
        PhoneCamera.startPreview(act.findViewById(R.id.view_camera_activity_camera_post));

        PhoneCamera.click(act.findViewById(R.id.iv_action_activity_camera_post));

        // The activity finishes on its own once the photo is saved, so the test waits for that.
        PhoneCamera.await(act::isFinishing);
        assertEquals(205, shadowOf(act).getResultCode());
        // The "path" extra must point to a file in the output root with the camera's JPEG bytes,
        // and that file must have been scanned.
        File photo = new File(shadowOf(act).getResultIntent().getStringExtra("path"));
        assertEquals(OutputUtil.getDefaultRootPath(), photo.getParent());
        assertArrayEquals(PhoneCamera.JPEG, Files.readAllBytes(photo.toPath()));
        assertTrue(PhoneCamera.scannedPaths.contains(photo.getPath()));
    }
}
