package com.belrorel.tipscope.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrorel.stubs.backend.BackendServer;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.manager.SharePreferenceManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.login.LoginModel;
import com.belrorel.tipscope.mvp.user.UserModel;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.user.NUserBean;
import com.belrorel.tipscope.ui.dialog.CameraSelectDialog;
import com.belrorel.tipscope.ui.dialog.PolicyDialog;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

/**
 * The app's start: StartupAct's privacy dialog on a first run, and MainAct's four tabs filled from
 * the backend stand-in (logged out and logged in), its camera button and its double back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class AppStartTest {
    private final SharePreferenceManager sp = new SharePreferenceManager(RuntimeEnvironment.getApplication());
    private BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        // ButterKnife's click debounce is one static flag; an earlier test can leave it off
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        backend = new BackendServer(0);
        System.setProperty("tipscope.base_url", backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty("tipscope.base_url");
        backend.stop();
        logOut();
    }

    @Test
    public void aFirstRunShowsThePolicyDialogWhoseLinksOpenPagesAndAgreeOpensTheMainScreen() {
        StartupAct startup = Robolectric.buildActivity(StartupAct.class).setup().get();
        PolicyDialog dialog = policyDialog();

        Spanned text = (Spanned) ((TextView) dialog.findViewById(R.id.tv_content_dialog_policy)).getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            link.onClick(dialog.findViewById(R.id.tv_content_dialog_policy));
            idle();
            assertEquals(ComWebAct.class.getName(), shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
        }

        click(dialog.findViewById(R.id.tv_confirm_dialog_policy));
        assertTrue(sp.isServiceAgreementAgreed());
        assertEquals(MainAct.class.getName(), shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(startup.isFinishing());
    }

    @Test
    public void denyClosesTheApp() {
        StartupAct startup = Robolectric.buildActivity(StartupAct.class).setup().get();
        click(policyDialog().findViewById(R.id.tv_cancel_dialog_policy));

        assertTrue(startup.isFinishing());
        assertFalse(sp.isServiceAgreementAgreed());
        assertNull(shadowOf(startup).getNextStartedActivity());
    }

    @Test
    public void aStartAfterAgreeingGoesStraightToTheMainScreen() {
        sp.setIsServiceAgreementAgreed(true);
        StartupAct startup = Robolectric.buildActivity(StartupAct.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        assertEquals(MainAct.class.getName(), shadowOf(startup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachTabShowsTheStandInsItemsLoggedOutAndLoggedIn() {
        sp.setIsServiceAgreementAgreed(true);
        ActivityController<MainAct> main = Robolectric.buildActivity(MainAct.class).setup();
        assertShows(main.get(), R.id.item_home_bottom_activity_main, "Photographing the Moon");
        assertShows(main.get(), R.id.item_community_bottom_activity_main, "Rotifer feeding");
        assertShows(main.get(), R.id.item_message_bottom_activity_main, "Official messages");
        assertShows(main.get(), R.id.item_me_bottom_activity_main, "Log in / Register");
        main.pause().stop().destroy();

        logIn("13800000003", "aiko1234");
        Listener<NBaseBean> follow = new Listener<>();
        new UserModel().followAdd("1", follow);
        await(() -> follow.done);
        assertNull(follow.error);
        logIn("13800000001", "lena1234");
        main = Robolectric.buildActivity(MainAct.class).setup();
        assertShows(main.get(), R.id.item_message_bottom_activity_main, "Aiko");
        assertShows(main.get(), R.id.item_me_bottom_activity_main, "Lena");
        assertShows(main.get(), R.id.item_me_bottom_activity_main, "Paramecium in pond water");
    }

    @Test
    public void theCameraButtonOffersTheCamerasAndBackTwiceLeaves() {
        sp.setIsServiceAgreementAgreed(true);
        MainAct main = Robolectric.buildActivity(MainAct.class).setup().get();
        click(main.findViewById(R.id.iv_camera_bottom_activity_main));
        assertTrue(ShadowDialog.getLatestDialog() instanceof CameraSelectDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    private static PolicyDialog policyDialog() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PolicyDialog dialog = (PolicyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** Taps the tab and waits until the screen shows the text. */
    private static void assertShows(MainAct main, int tab, String text) {
        click(main.findViewById(tab));
        View screen = main.getWindow().getDecorView();
        await(() -> texts(screen, new StringBuilder()).indexOf(text) >= 0, () -> "shown: " + texts(screen, new StringBuilder()));
    }

    /** Clicks and lets the main looper run what the click posted. */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the views on screen, one a line. */
    private static StringBuilder texts(View view, StringBuilder texts) {
        if (view.isShown() && view.getGlobalVisibleRect(new Rect())) {
            if (view instanceof TextView) {
                texts.append(((TextView) view).getText()).append('\n');
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /** Runs the main looper, where requests and images are delivered, until the condition holds. */
    private static void await(BooleanSupplier condition) {
        await(condition, () -> "timed out");
    }

    private static void await(BooleanSupplier condition, Supplier<String> failure) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError(failure.get());
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in and keeps the user in the app's database, as LoginPresenter does. */
    private static void logIn(String phone, String password) {
        Listener<NUserBean> login = new Listener<>();
        new LoginModel().loginPhone(phone, password, login, null, null);
        await(() -> login.done);
        assertNull(login.error);
        logOut();
        NUserBean bean = login.data;
        new DbManager().insertOrUpdateUser(new User(null, bean.getUid(), bean.getToken(), bean.getUsername(),
                bean.getNickname(), "", "", 0, 0, "", 0, 0, "", 0, 0, 0));
        MUser.getInstance().refresh();
    }

    private static void logOut() {
        DbManager db = new DbManager();
        for (User user; (user = db.refreshUser()) != null; ) {
            db.delUser(user);
        }
        MUser.getInstance().refresh();
    }

    private static class Listener<T> implements OnLoadDataListener<T> {
        boolean done;
        T data;
        String error;

        @Override
        public void onLoadDataPre() {
        }

        @Override
        public void onLoadDataDone() {
            done = true;
        }

        @Override
        public void onLoadDataSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onLoadDataError(String msg) {
            error = msg;
        }
    }
}
