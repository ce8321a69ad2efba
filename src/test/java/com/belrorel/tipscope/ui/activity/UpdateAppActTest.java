package com.belrorel.tipscope.ui.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.CheckUpdateManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.ui.dialog.UpdateDialog;
import com.belrorel.tipscope.ui.screens.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Random;

/**
 * A newer version on the backend stand-in: MainAct offers it, UpdateAppAct downloads it (the
 * connection breaks once and the download goes on from the saved offset) and offers it for install.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateAppActTest extends ScreenTest {

    @Test
    public void aNewerVersionIsOfferedDownloadedWholeAcrossABreakAndOfferedForInstall() throws Exception {
        byte[] apk = new byte[300_000];
        new Random(7).nextBytes(apk);
        backend.store.publishVersion("1.1.0", false, apk);
        backend.store.breakNextDownload((String) backend.store.version.get("link"), 120_000);
        new SharePreferenceManager(host).setIsFirstRunApp(false);
        // on a phone the public Downloads folder lies in the external storage FileProvider serves
        Path storage = new File(CheckUpdateManager.FILE_PATH_APK).getParentFile().getParentFile().toPath();
        ShadowEnvironment.setExternalStorageDirectory(storage);
        ShadowEnvironment.setExternalStoragePublicDirectory(storage);

        MainAct main = launch(MainAct.class);
        await(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_update).performClick();
        idle();
        UpdateAppAct update = opened(main, UpdateAppAct.class);

        // Robolectric's package manager lets nothing install packages until the user allows it
        await(() -> shadowOf(update).peekNextStartedActivity().getAction() != null);
        Intent asked = shadowOf(update).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, asked.getAction());
        assertEquals(100, update.pbDownloadActivityUpdateApp.getProgress());
        assertArrayEquals(apk, Files.readAllBytes(new File(CheckUpdateManager.FILE_PATH_APK).toPath()));

        shadowOf(update).receiveResult(asked, Activity.RESULT_OK, null);
        Intent install = shadowOf(update).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("/tipscope.apk"));
    }
}
