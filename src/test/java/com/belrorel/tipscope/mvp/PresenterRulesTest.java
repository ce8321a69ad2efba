/*
 * Each test enqueues one JSON reply with a negative code on a MockWebServer bound to loopback at a
 * free port. It then makes one presenter call and waits until the recording view holds three
 * calls. The expected order is showLoading, dismissLoading, then the error carrying the server's
 * message. ComScreen is a real Activity built through Robolectric's lifecycle; MeInfoView is a
 * plain object that returns the application as its context.
 */
package com.belrorel.tipscope.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;

import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActContract;
import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActPresenter;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.com.ComModel;
import com.belrorel.tipscope.mvp.com.ComPresenter;
import com.belrorel.tipscope.mvp.user.UserModel;
import com.belrorel.tipscope.mvp.fun.meInfo.MeInfoModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Rules every presenter keeps, through a real presenter, its model and RetrofitManager against a
 * local server (tipscope.base_url points there).
 */
@RunWith(RobolectricTestRunner.class)
public class PresenterRulesTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 picks a free port; url("/") yields the base with its trailing slash.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("tipscope.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        // The property is cleared before shutdown, so nothing later is sent to a closed server
        // through this setting.
        System.clearProperty("tipscope.base_url");
        server.shutdown();
    }

    @Test
    public void aRefusedRequestReachesTheViewsErrorWithTheServersMessage() throws Exception {
        // Code -2 with a message; the view should get that message text.
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":-2,\"message\":\"nickname not allowed\"}"));
        MeInfoView view = new MeInfoView();

        // An empty User is enough, because the reply is refused whatever is sent.
        new MeInfoActPresenter(view, new MeInfoModel(), new ComModel()).editMeInfo(new User());
        await(() -> view.calls.size() == 3);

        // takeRequest returns the request the server received, confirming the call went to the
        // profile path.
        assertTrue(server.takeRequest().getPath().startsWith("/api/v1/profile"));
        assertEquals(Arrays.asList("showLoading", "dismissLoading", "onEditMeInfoError: nickname not allowed"), view.calls);
    }

    @Test
    public void aSharedCallReachesTheScreenWithTheCodeOfTheCall() {
        server.enqueue(new MockResponse().setHeader("Content-Type", "application/json")
                .setBody("{\"code\":-5,\"message\":\"selections unavailable\"}"));
        // setup() runs the activity through create, start and resume, so it is live when the
        // presenter reports to it.
        ComScreen screen = Robolectric.buildActivity(ComScreen.class).setup().get();

        new ComPresenter(screen, new ComModel(), new UserModel()).loadOfficialSelections();
        await(() -> screen.calls.size() == 3);

        // The server sent -5, but the screen gets 2, the code of the loadOfficialSelections call,
        // together with the server's message.
        assertEquals(Arrays.asList("showLoading", "dismissLoading", "actionError 2: selections unavailable"), screen.calls);
    }

    /**
     * Runs the main looper, where RetrofitManager delivers, until the condition holds.
     */
    static void await(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30000;
        // Unlike the Wi-Fi test's wait, this one checks the deadline before each idle and does no
        // idle after the condition holds.
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A screen of the shared calls; records what the presenter tells it, in order.
     */
    public static class ComScreen extends Activity implements ComContract.View {
        final List<String> calls = new ArrayList<>();

        @Override
        public void actionSuccess(Object data, int code) {
            calls.add("actionSuccess " + code);
        }

        @Override
        public void actionError(String msg, int code) {
            calls.add("actionError " + code + ": " + msg);
        }

        @Override
        public void showLoading(String string) {
            calls.add("showLoading");
        }

        @Override
        public void dismissLoading() {
            calls.add("dismissLoading");
        }

        @Override
        public void onError(Exception e, boolean showToast, boolean finishSelf) {
            calls.add("onError");
        }

        @Override
        public void showMessage(String msg) {
            calls.add("showMessage: " + msg);
        }

        @Override
        public <T extends View> T getViewById(int id) {
            // Delegates to the activity's own view lookup.
            return findViewById(id);
        }

        @Override
        public Context getContext() {
            return this;
        }
    }

    /**
     * Records what the presenter tells its view, in order.
     */
    private static class MeInfoView implements MeInfoActContract.View {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onLoadMeInfoSuccess() {
            calls.add("onLoadMeInfoSuccess");
        }

        @Override
        public void onLoadMeInfoError(String msg) {
            calls.add("onLoadMeInfoError: " + msg);
        }

        @Override
        public void onEditMeInfoSuccess() {
            calls.add("onEditMeInfoSuccess");
        }

        @Override
        public void onEditMeInfoError(String msg) {
            calls.add("onEditMeInfoError: " + msg);
        }

        @Override
        public void onCheckNicknameSuccess(String nickname) {
            calls.add("onCheckNicknameSuccess: " + nickname);
        }

        @Override
        public void onCheckNicknameError(String msg) {
            calls.add("onCheckNicknameError: " + msg);
        }

        @Override
        public void onCheckDescriptionSuccess(String description) {
            calls.add("onCheckDescriptionSuccess: " + description);
        }

        @Override
        public void onCheckDescriptionError(String msg) {
            calls.add("onCheckDescriptionError: " + msg);
        }

        @Override
        public void showLoading(String string) {
            calls.add("showLoading");
        }

        @Override
        public void dismissLoading() {
            calls.add("dismissLoading");
        }

        @Override
        public void onError(Exception e, boolean showToast, boolean finishSelf) {
            calls.add("onError");
        }

        @Override
        public void showMessage(String msg) {
            calls.add("showMessage: " + msg);
        }

        @Override
        public <T extends View> T getViewById(int id) {
            // Returns null because this view has no layout.
            return null;
        }

        @Override
        public Context getContext() {
            return RuntimeEnvironment.getApplication();
        }
    }
}
