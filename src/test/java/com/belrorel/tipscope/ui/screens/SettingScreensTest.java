/*
 * Drives the settings screens and the pages they lead to, against the test backend, opening each
 * from the host through the app's intent helper. Some tests check what reaches the backend's
 * store: account removal, feedback uploads, blacklist changes and statistics reports. Others check
 * local effects: the measured cache, a saved preference, the applied locale, a started intent or a
 * loaded URL. Private helpers capture the next started intent, write random-pixel PNG files, press
 * a button in the latest dialog and read a text view.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.service.PollingService;
import com.belrorel.tipscope.ui.activity.ComWebAct;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.album.VideoShowAct;
import com.belrorel.tipscope.ui.activity.setting.AboutAppAct;
import com.belrorel.tipscope.ui.activity.setting.BlacklistSettingAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackAct;
import com.belrorel.tipscope.ui.activity.setting.FeedbackWriteAct;
import com.belrorel.tipscope.ui.activity.setting.HelpAct;
import com.belrorel.tipscope.ui.activity.setting.LanguageSettingAct;
import com.belrorel.tipscope.ui.activity.setting.OtgSettingAct;
import com.belrorel.tipscope.ui.activity.setting.OtgTutorialAct;
import com.belrorel.tipscope.ui.activity.setting.SettingAct;
import com.belrorel.tipscope.utils.ACache;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

/**
 * Settings, language, help, feedback, blacklist, OTG and the about pages: through the screens and
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingScreensTest extends ScreenTest {

    @Test
    public void cacheIsMeasuredAndCleared() {
        // The cache gets 200 × 1024 = 204,800 'x' characters, and the label is expected to read
        // 200.00KB (204,800 / 1024), so anything else already in the cache would change the
        // result.
        char[] big = new char[200 * 1024];
        Arrays.fill(big, 'x');
        ACache.get(host).put("big", new String(big));
        intents().startSettingAct();
        SettingAct setting = opened(host, SettingAct.class);
        // This is captured before the clear but asserted last, after the clear itself has been
        // checked.
        String before = text(setting, R.id.tv_cache_size_activity_setting);

        click(setting, R.id.item_clean_cache_activity_setting);

        // The label is polled until it reads 0B, because the clear is not checked as finished
        // right after the click.
        await(() -> "0B".equals(text(setting, R.id.tv_cache_size_activity_setting)));
        assertNull(ACache.get(host).getAsString("big"));
        assertEquals("200.00KB", before);
    }

    @Test
    public void recommendedUsersSwitchIsKept() {
        intents().startSettingAct();
        SettingAct setting = opened(host, SettingAct.class);
        Switch recommend = setting.findViewById(R.id.sw_recommend_user_setting_activity_setting);
        // The switch starts checked when no choice has been saved.
        assertTrue(recommend.isChecked());

        recommend.performClick();

        // This is asserted right after the click without idling, so the preference has to be
        // written synchronously by the switch's listener.
        assertFalse(new SharePreferenceManager(setting).isRecommondUser());
    }

    @Test
    public void cancellingTheAccountRemovesIt() {
        logIn("13800000003", "aiko1234");
        intents().startSettingAct();
        SettingAct setting = opened(host, SettingAct.class);

        click(setting, R.id.item_account_cancellation_activity_setting);
        // confirm presses the button in the newest dialog and idles the looper.
        confirm(R.id.tv_confirm_dialog_tip_more_cancel);

        await(setting::isFinishing);
        // userByPhone returns null once the store no longer holds the account.
        assertNull(backend.store.userByPhone("13800000003"));
        assertFalse(MUser.getInstance().isLoggedIn());
    }

    @Test
    public void aCancellationThatFailsKeepsTheLogin() {
        logIn("13800000003", "aiko1234");
        intents().startSettingAct();
        SettingAct setting = opened(host, SettingAct.class);
        // The backend is stopped only after the screen has opened, so only the cancellation
        // request fails.
        backend.stop();
        // Toasts are reset so that the only toast seen afterwards comes from the failed request.
        ShadowToast.reset();

        click(setting, R.id.item_account_cancellation_activity_setting);
        confirm(R.id.tv_confirm_dialog_tip_more_cancel);

        await(() -> ShadowToast.getLatestToast() != null);
        assertFalse(setting.isFinishing());
        assertTrue(MUser.getInstance().isLoggedIn());
    }

    @Test
    public void choosingJapaneseShowsTheSettingsInJapanese() {
        // The settings screen is built from the captured intent with a controller kept here, and
        // the checks call setting.get() again instead of holding the first instance.
        Intent intent = startedBy(() -> intents().startSettingAct());
        ActivityController<SettingAct> setting = Robolectric.buildActivity(SettingAct.class, intent).setup();
        click(setting.get(), R.id.item_language_setting_activity_setting);
        LanguageSettingAct language = opened(setting.get(), LanguageSettingAct.class);

        click(language, R.id.item_japanese_activity_language_setting);

        assertEquals(View.VISIBLE, language.findViewById(R.id.iv_tick_japanese_activity_language_setting).getVisibility());
        // the settings screen behind it was recreated by the change
        ViewGroup item = setting.get().findViewById(R.id.item_language_setting_activity_setting);
        // After the change, the language item's first text and the logout label must both read in
        // Japanese.
        assertEquals("言語", ((TextView) item.getChildAt(0)).getText().toString());
        assertEquals("ログアウト", text(setting.get(), R.id.tv_logout_activity_setting));
    }

    @Test
    public void theChosenLanguageIsAppliedAgainAfterAConfigurationChange() {
        intents().startLanguageSettingAct();
        LanguageSettingAct act = opened(host, LanguageSettingAct.class);
        click(act, R.id.item_japanese_activity_language_setting);

        // The system's configuration comes back in English; the app puts its chosen language back.
        Resources resources = host.getApplication().getResources();
        // A copy of the current configuration is set to English, pushed into the resources and
        // then reported to the application, which has to reapply the chosen language.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(Locale.ENGLISH);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        host.getApplication().onConfigurationChanged(configuration);

        assertEquals("ja", resources.getConfiguration().locale.getLanguage());
    }

    @Test
    public void helpOpensTheTutorialVideo() {
        intents().startHelpAct();
        HelpAct help = opened(host, HelpAct.class);

        click(help, R.id.item_tipscope_course_activity_help);

        // The tutorial is started for result on VideoShowAct, and its path is carried in the
        // "data" bundle.
        Intent video = shadowOf(help).getNextStartedActivityForResult().intent;
        assertEquals(VideoShowAct.class.getName(), video.getComponent().getClassName());
        assertEquals("https://media.example/public/scope_course.mp4", video.getBundleExtra("data").getString("path"));
    }

    @Test
    public void feedbackWithTwoPicturesReachesTheStandIn() throws Exception {
        logIn("13800000002", "marco1234");
        Store.User marco = backend.store.userByPhone("13800000002");
        intents().startFeedbackAct();
        FeedbackAct feedback = opened(host, FeedbackAct.class);
        click(feedback, R.id.tv_feedback_write_activity_feedback);
        FeedbackWriteAct write = opened(feedback, FeedbackWriteAct.class);
        // Each file is a 700 × 700 PNG, so 490,000 random opaque pixels that compress poorly; both
        // use the same seed and so have the same pixels.
        File one = photo("one.png", 700), two = photo("two.png", 700);
        // The two file paths reach the write screen through an EventBus event posted while that
        // screen is open.
        EventBus.getDefault().post(new DataEvent<>(120, "feedback images", new DataEvent.FeedbackImages(Arrays.asList(one.getPath(), two.getPath()))));
        type(write, R.id.et_input_activity_feedback_write, "The focus knob is stiff");

        click(write, R.id.tv_submit_activity_feedback_write);
        confirm(R.id.tv_confirm_dialog_tip);

        // The store records three feedback entries: the text first, then one URL for each picture.
        await(() -> marco.feedback.size() == 3);
        assertEquals("The focus knob is stiff", marco.feedback.get(0).get("feedback"));
        for (int i = 1; i < 3; i++) {
            // The greedy pattern strips everything up to the last "/files/", which leaves the key
            // under which the store kept the upload.
            byte[] sent = backend.store.files.get(((String) marco.feedback.get(i).get("feedback")).replaceAll(".*/files/", ""));
            // Each upload must be at most 500 × 1024 = 512,000 bytes and start with byte 0xFF,
            // which the PNG written above does not.
            assertTrue(sent.length <= 500 * 1024);
            assertEquals((byte) 0xFF, sent[0]);
        }
        await(write::isFinishing);
    }

    @Test
    public void aBlockedUserIsUnblocked() {
        logIn("13800000001", "lena1234");
        Store.User lena = backend.store.userByPhone("13800000001");
        // The blocked id is added to the store before the screen opens, so the first load already
        // lists it.
        lena.blacks.add(3);
        intents().startBlacklistSettingAct();
        BlacklistSettingAct blacklist = opened(host, BlacklistSettingAct.class);
        RecyclerView list = blacklist.findViewById(R.id.rv_activity_blacklist_setting);
        await(() -> list.getChildCount() == 1);
        assertEquals("Aiko", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nick_name_rv_blacklist)).getText().toString());

        list.getChildAt(0).performClick();
        idle();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.rv_list_dialog_list_bottom);
        // A row click opens a bottom list dialog, and its second entry is the one that unblocks.
        items.getChildAt(1).performClick();

        await(() -> lena.blacks.isEmpty());
        // the last row gone, the empty page shows as after an empty load
        await(() -> blacklist.findViewById(R.id.tv_tip_layout_state_empty_data) != null
                && blacklist.findViewById(R.id.tv_tip_layout_state_empty_data).isShown());
    }

    @Test
    public void otgSupportIsShownAndReported() {
        // The USB host feature is declared before the screen opens, so the check reports support.
        shadowOf(host.getPackageManager()).setSystemFeature(PackageManager.FEATURE_USB_HOST, true);
        intents().startOtgSettingAct();
        OtgSettingAct otg = opened(host, OtgSettingAct.class);

        click(otg, R.id.item_check_otg_activity_otg_setting);

        assertEquals(otg.getString(R.string.text_otg_support), text(otg, R.id.tv_otg_result_activity_otg_setting));
        click(otg, R.id.item_otg_tutorial_activity_otg_setting);
        opened(otg, OtgTutorialAct.class);

        // the main screen's polling reports it
        Robolectric.buildActivity(MainAct.class).setup();
        Intent polling = shadowOf(host.getApplication()).getNextStartedService();
        Robolectric.buildService(PollingService.class, polling).create().startCommand(0, 1);
        await(() -> report("otg") != null);
        // The report carries its value as the string "1".
        assertEquals("1", report("otg").get("otg"));
    }

    private Map<String, Object> report(String kind) {
        // The statistics list is read while holding the store's monitor, and findFirst gives the
        // first report of that kind or null, which the await above keeps polling.
        synchronized (backend.store) {
            return backend.store.statistics.stream().filter(s -> kind.equals(s.get("kind"))).findFirst().orElse(null);
        }
    }

    @Test
    public void agreementOpensInTheWebPage() {
        intents().startAboutAppAct();
        AboutAppAct about = opened(host, AboutAppAct.class);
        click(about, R.id.item_service_agreement_activity_about_app);
        // The agreement item starts the web page for result, and the title is carried in the
        // "data" bundle.
        Intent page = shadowOf(about).getNextStartedActivityForResult().intent;
        assertEquals(ComWebAct.class.getName(), page.getComponent().getClassName());
        assertEquals(about.getString(R.string.text_service_agreement_com), page.getBundleExtra("data").getString("title"));

        // keepFile stores the bytes in the backend and returns the URL that serves them, so the
        // web page loads real content.
        String url = backend.store.keepFile("agreement.html", "<html><body>Agreement</body></html>".getBytes());
        intents().startComWebAct(url, "Agreement");
        ComWebAct web = opened(host, ComWebAct.class);

        assertEquals(url, shadowOf((WebView) web.findViewById(R.id.wv_activity_com_web)).getLastLoadedUrl());
        assertEquals("Agreement", text(web, R.id.tv_title_activity_com_web));
    }

    private Intent startedBy(Runnable start) {
        start.run();
        // This takes the next activity started for result, so start has to start one that way.
        return shadowOf(host).getNextStartedActivityForResult().intent;
    }

    private File photo(String name, int side) throws Exception {
        int[] pixels = new int[side * side];
        Random random = new Random(side);
        for (int i = 0; i < pixels.length; i++) {
            // The top byte is forced to 0xFF for full opacity, and the other three bytes are
            // random colour.
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        File file = new File(host.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(pixels, side, side, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static void confirm(int id) {
        // No null check is made here, so a dialog must already be showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
