package com.belrorel.tipscope.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.screens.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * MainAct starts PollingService every minute through the AlarmManager; each start of the service
 * polls the backend stand-in through MainAct's events.
 */
@RunWith(RobolectricTestRunner.class)
public class PollingServiceTest extends ScreenTest {

    @Test
    public void aPollTurnsANewPrivateMessageIntoTheUnreadDotAndReportsTheAppOnce() {
        logIn("13800000001", "lena1234");
        Store.User lena = backend.store.userByPhone("13800000001");
        synchronized (backend.store) {
            backend.store.messages.forEach(m -> m.read = true);
            backend.store.letters.forEach(l -> l.read = true);
            lena.officialSeen = backend.store.officials.size();
        }
        ShadowAlarmManager.setAutoSchedule(true);
        try {
            MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
            idle();
            // the first poll runs at once
            runStartedService();
            await(() -> kinds().containsAll(Arrays.asList("open", "download", "device", "otg")));
            ImageView messageTab = main.findViewById(R.id.iv_message_bottom_activity_main);
            assertEquals(R.drawable.ic_main_message_unselected, shadowOf(messageTab.getDrawable()).getCreatedFromResId());
            int reports = backend.store.statistics.size();

            synchronized (backend.store) {
                Store.Letter letter = new Store.Letter();
                letter.from = backend.store.userByPhone("13800000002").id;
                letter.to = lena.id;
                letter.type = 10;
                letter.content = "Saw your moon shot";
                backend.store.letters.add(letter);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            runStartedService();
            await(() -> shadowOf(messageTab.getDrawable()).getCreatedFromResId() == R.drawable.ic_main_message_unselected_notice);
            assertEquals(reports, backend.store.statistics.size());
        } finally {
            ShadowAlarmManager.setAutoSchedule(false);
        }
    }

    /** The system starts the service the alarm names. */
    private static void runStartedService() {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(PollingService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(PollingService.class, started).create().startCommand(0, 1).destroy();
        idle();
    }

    private List<Object> kinds() {
        synchronized (backend.store) {
            return backend.store.statistics.stream().map(s -> s.get("kind")).collect(Collectors.toList());
        }
    }
}
