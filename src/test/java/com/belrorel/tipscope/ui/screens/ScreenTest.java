package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.stubs.backend.BackendServer;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.login.LoginModel;
import com.belrorel.tipscope.net.models.user.NUserBean;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.setting.RulerCourseAct;
import com.youth.banner.Banner;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

/**
 * The screens run against the backend stand-in (tipscope.base_url points at it). Each test opens
 * its screen through the ActivityIntentManager call the app makes, from a plain host screen.
 */
public abstract class ScreenTest {
    protected BackendServer backend;
    protected RulerCourseAct host;
    /** The screens a test opened, destroyed after it so none stays subscribed or counted as open. */
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0);
        System.setProperty("tipscope.base_url", backend.url());
        logOut();
        host = launch(RulerCourseAct.class);
    }

    @After
    public void stopBackend() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).destroy();
        }
        screens.clear();
        System.clearProperty("tipscope.base_url");
        backend.stop();
        logOut();
    }

    protected ActivityIntentManager intents() {
        return new ActivityIntentManager(host, host);
    }

    /**
     * Builds the screen the given activity started last (ActivityIntentManager starts for result).
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T opened(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        T act = record(Robolectric.buildActivity(type, intent).setup());
        idle();
        return act;
    }

    /**
     * Starts a screen directly, as the launcher or the system would.
     */
    protected static <T extends Activity> T launch(Class<T> type) {
        return record(Robolectric.buildActivity(type).setup());
    }

    /**
     * Starts the main screen once its home tab has its feed and banners: a tab left (or a test
     * ended) while they are on the way gets them with its view gone, an error that ends the run.
     */
    protected static MainAct launchMain() {
        MainAct main = launch(MainAct.class);
        RecyclerView works = main.findViewById(R.id.rv_selection_work_fragment_home);
        Banner<?, ?> banner = main.findViewById(R.id.banner_fragment_home);
        await(() -> works.getAdapter().getItemCount() > 0 && banner.getRealCount() > 0);
        return main;
    }

    private static <T extends Activity> T record(ActivityController<T> controller) {
        screens.add(controller);
        return controller.get();
    }

    /**
     * Types into an edit text of a screen or dialog.
     */
    protected static void type(Activity act, int id, String text) {
        ((EditText) act.findViewById(id)).setText(text);
    }

    protected static void click(Activity act, int id) {
        act.findViewById(id).performClick();
        idle();
    }

    /**
     * Types into the input dialog on top and confirms it.
     */
    protected static void answerInputDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        ((EditText) dialog.findViewById(R.id.et_input_dialog_input)).setText(text);
        dialog.findViewById(R.id.tv_positive_dialog_input).performClick();
        idle();
        rearmClicks();
    }

    /**
     * ButterKnife's click debounce is one static flag, re-armed by a post to the clicked view; a
     * click on a dialog or screen that closed before that post ran leaves it off.
     */
    protected static void rearmClicks() {
        try {
            Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
            debounce.setAccessible(true);
            debounce.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs in through the stand-in and keeps the user as the app does after a login.
     */
    protected static void logIn(String phone, String password) {
        NUserBean[] user = new NUserBean[1];
        new LoginModel().loginPhone(phone, password, new OnLoadDataListener<NUserBean>() {
            @Override
            public void onLoadDataPre() {
            }

            @Override
            public void onLoadDataDone() {
            }

            @Override
            public void onLoadDataSuccess(NUserBean data) {
                user[0] = data;
            }

            @Override
            public void onLoadDataError(String msg) {
                throw new AssertionError(msg);
            }
        }, null, null);
        await(() -> user[0] != null);
        new DbManager().insertOrUpdateUser(new User(null, user[0].getUid(), user[0].getToken(), phone,
                user[0].getNickname(), "", "", 0, 0, "", 0, 0, "", 0, 0, 0));
        MUser.getInstance().refresh();
    }

    protected static void logOut() {
        DbManager dbManager = new DbManager();
        for (User user; (user = dbManager.refreshUser()) != null; ) {
            dbManager.delUser(user);
        }
        MUser.getInstance().refresh();
        MUser.getInstance().clearSignInData();
    }

    /**
     * Waits for the screen to be told the SMS code went out (it keeps the code's token then).
     */
    protected static void awaitCodeSent() {
        String sent = RuntimeEnvironment.getApplication().getString(R.string.text_send_verification_success);
        await(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main looper, where the network answers arrive, until the condition holds.
     */
    protected static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
