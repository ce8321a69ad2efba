/*
 * Runs app screens and the polling service against the backend store, with the login, launch,
 * idle, await, click and screen-opening helpers inherited from ScreenTest. The polling test lets
 * alarms fire, starts each requested PollingService by hand, and checks the statistics reports,
 * the stored push token and the message tab's unread dot. The notification test passes a tapped
 * push to PushReceiver and checks that the resulting PushAct brings the main screen back to the
 * front. The share tests click the share dialog's item: one swaps ShareAction's share for a shadow
 * that reports success, the other runs the real one, which reports failure. The store is read and
 * changed under its own lock, as the backend works on it from other threads.
 */
package com.belrorel.tipscope.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.constant.Constant;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.singleton.PollingSingleton;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct;
import com.belrorel.tipscope.ui.activity.push.PushAct;
import com.belrorel.tipscope.ui.activity.push.PushReceiver;
import com.belrorel.tipscope.ui.activity.setting.RulerCourseAct;
import com.belrorel.tipscope.ui.screens.ScreenTest;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The jobs beside the screens, against the backend stand-in: polling (with the statistics and the
 * push token it sends), a push notification's tap, and the report of a shared work.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest extends ScreenTest {

    @Test
    public void aPollTurnsANewPrivateMessageIntoTheUnreadDotAndReportsTheAppOnce() {
        // Starts from nothing unread, so the message tab begins without its dot.
        Store.User lena = logInWithNothingUnread();
        // where the push registration keeps the device token
        new SharePreferenceManager(host).setUmengDeviceToken("device-7");
        // Lets scheduled alarms fire as the looper clock advances. The setting is static, so the
        // finally block turns it off again.
        ShadowAlarmManager.setAutoSchedule(true);
        try {
            MainAct main = launch(MainAct.class);
            idle();
            // the first poll runs at once
            runStartedService();
            // containsAll ignores order and repeats, so only the presence of each kind is checked.
            await(() -> reported("kind").containsAll(Arrays.asList("open", "download", "device", "otg")));
            // their answers reach the app, which then reports them no more
            PollingSingleton polls = PollingSingleton.getInstance();
            await(() -> polls.isNotifiedOpenApp() && polls.isNotifiedDownloadApp() && polls.isSavedDeviceInfo() && polls.isSavedDeviceOtgInfo());
            await(() -> {
                synchronized (backend.store) {
                    return "device-7".equals(lena.deviceToken);
                }
            });
            ImageView messageTab = main.findViewById(R.id.iv_message_bottom_activity_main);
            assertEquals(R.drawable.ic_main_message_unselected, shadowOf(messageTab.getDrawable()).getCreatedFromResId());
            // Taken after the first poll's reports, so the second poll can be shown to add none.
            int reports = backend.store.statistics.size();

            letterFromMarco(lena);
            // Advancing the main looper one minute fires the alarm again, which queues the next
            // service start.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            runStartedService();
            await(() -> shadowOf(messageTab.getDrawable()).getCreatedFromResId() == R.drawable.ic_main_message_unselected_notice);
            // An unchanged count shows the second poll sent no further statistics once the
            // singleton's flags were set.
            assertEquals(reports, backend.store.statistics.size());
        } finally {
            ShadowAlarmManager.setAutoSchedule(false);
        }
    }

    @Test
    public void aTappedNotificationBringsBackTheMainScreenWithTheUnreadDot() {
        Store.User lena = logInWithNothingUnread();
        MainAct main = launch(MainAct.class);
        // A screen is opened above the main one, so the tap must clear it to reach the main
        // screen.
        RulerCourseAct above = launch(RulerCourseAct.class);
        idle();
        letterFromMarco(lena);

        Application app = RuntimeEnvironment.getApplication();
        // the push channel hands the tapped notification to the receiver the manifest names
        new PushReceiver().onReceive(app, new Intent(app, PushReceiver.class).putExtra("activity", PushAct.class.getName())
                .putExtra("body", "{\"title\":\"Marco\",\"text\":\"Saw your moon shot\"}"));
        // The receiver only starts an activity; the next started intent must name PushAct.
        Intent tapped = shadowOf(app).getNextStartedActivity();
        assertEquals(PushAct.class.getName(), tapped.getComponent().getClassName());
        PushAct push = Robolectric.buildActivity(PushAct.class, tapped).setup().get();
        // Two seconds of looper time let any delayed steps PushAct posts run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(push.isFinishing());
        // The screen above main is finished while main stays, so main is back in front.
        assertTrue(above.isFinishing());
        assertFalse(main.isFinishing());
        ImageView messageTab = main.findViewById(R.id.iv_message_bottom_activity_main);
        await(() -> shadowOf(messageTab.getDrawable()).getCreatedFromResId() == R.drawable.ic_main_message_unselected_notice);
    }

    @Test
    @Config(shadows = ServicesTest.InstalledPlatform.class, instrumentedPackages = "com.umeng.socialize")
    public void aWorkSharedThroughAnInstalledPlatformIsReportedAndRewarded() {
        // The third seeded account.
        logIn("13800000003", "aiko1234");
        Store.User aiko = backend.store.userByPhone("13800000003");
        intents().startCommunityDetailAct("14", 0);
        // opened returns the detail screen the intent started, here for community item "14".
        CommunityDetailAct detail = opened(host, CommunityDetailAct.class);
        click(detail, R.id.iv_share_activity_community_detail);
        ShadowDialog.getLatestDialog().findViewById(R.id.item_share_wechat_dialog_share).performClick();

        // The account's "all:share" count appears once the backend has recorded the share.
        await(() -> aiko.counts.containsKey("all:share"));
        // the page's opening and the share's start are counted too
        await(() -> reported("name").containsAll(Arrays.asList("community", "share_wechat")));
        // The toast must equal getShareExpTip's text for 5.
        String reward = Constant.getShareExpTip(detail, 5);
        await(() -> reward.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aShareThatFailsIsNotReported() {
        logIn("13800000003", "aiko1234");
        Store.User aiko = backend.store.userByPhone("13800000003");
        intents().startCommunityDetailAct("14", 0);
        CommunityDetailAct detail = opened(host, CommunityDetailAct.class);
        click(detail, R.id.iv_share_activity_community_detail);
        ShadowDialog.getLatestDialog().findViewById(R.id.item_share_wechat_dialog_share).performClick();

        // Without the InstalledPlatform shadow, the share ends in the fail toast.
        await(() -> detail.getString(R.string.text_share_fail).equals(ShadowToast.getTextOfLatestToast()));
        // The share's start is still reported even though the share itself fails.
        await(() -> reported("name").contains("share_wechat"));
        synchronized (backend.store) {
            // Read under the store's lock, since the backend may be updating it.
            assertFalse(aiko.counts.containsKey("all:share"));
        }
    }

    /** A platform's app that is present in this test: a share handed to it succeeds. */
    @Implements(ShareAction.class)
    public static class InstalledPlatform {
        /**
         * The wrapped object, returned from the setters so the builder-style chain keeps working.
         */
        @RealObject
        ShareAction real;
        private SHARE_MEDIA platform;
        private UMShareListener listener;

        @Implementation
        protected ShareAction setPlatform(SHARE_MEDIA platform) {
            this.platform = platform;
            return real;
        }

        @Implementation
        protected ShareAction setCallback(UMShareListener listener) {
            this.listener = listener;
            return real;
        }

        /**
         * Calls onStart then onResult at once with the recorded platform. setCallback must run
         * before share, or listener is null here.
         */
        @Implementation
        protected void share() {
            listener.onStart(platform);
            listener.onResult(platform);
        }
    }

    /**
     * Logs in the first seeded account, then marks every message and letter read and sets its
     * seen-officials count to the number of officials.
     */
    private Store.User logInWithNothingUnread() {
        logIn("13800000001", "lena1234");
        Store.User lena = backend.store.userByPhone("13800000001");
        synchronized (backend.store) {
            backend.store.messages.forEach(m -> m.read = true);
            backend.store.letters.forEach(l -> l.read = true);
            lena.officialSeen = backend.store.officials.size();
        }
        return lena;
    }

    /**
     * Adds a letter from the second seeded account under the store's lock.
     */
    private void letterFromMarco(Store.User to) {
        synchronized (backend.store) {
            Store.Letter letter = new Store.Letter();
            letter.from = backend.store.userByPhone("13800000002").id;
            letter.to = to.id;
            letter.type = 10;
            letter.content = "Saw your moon shot";
            backend.store.letters.add(letter);
        }
    }

    /** The system starts the service the alarm names. */
    private static void runStartedService() {
        // Consumes the next service start the alarm made, and fails unless it names
        // PollingService.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.class.getName(), started.getComponent().getClassName());
        // One full pass: create, startCommand with flags 0 and start id 1, then destroy, followed
        // by draining the looper.
        Robolectric.buildService(PollingService.class, started).create().startCommand(0, 1).destroy();
        idle();
    }

    /** What the statistics reports on the stand-in carry under the key, in order. */
    private List<Object> reported(String key) {
        synchronized (backend.store) {
            return backend.store.statistics.stream().map(s -> s.get(key)).collect(Collectors.toList());
        }
    }
}
