/*
 * Builds a LoginPresenter on a bare activity that records the last error it is given. It then
 * feeds the presenter a phone number of the wrong length or leading digit, a password containing a
 * space, and a verify code containing letters. Each time the reported error must be the matching
 * string resource, and the local server must have received no request. The server and
 * tipscope.base_url are set up before the screen is built, so a request that slipped through would
 * be counted.
 */
package com.belrorel.tipscope.mvp.fun.login;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.mvp.com.ComModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;

/**
 * The login and register checks refuse bad input before any request is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginInputCheckTest {
    private MockWebServer server;
    private LoginScreen screen;
    private LoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("tipscope.base_url", server.url("/").toString());
        // setup() runs the activity's lifecycle, so getString can resolve resources for the
        // assertions.
        screen = Robolectric.buildActivity(LoginScreen.class).setup().get();
        presenter = new LoginPresenter(screen, new LoginModel(), new ComModel());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("tipscope.base_url");
        server.shutdown();
    }

    @Test
    public void aMalformedPhoneIsRefusedOnLoginAndRegister() {
        // Ten digits, one short of the eleven-digit 13800138000 used in the valid cases.
        presenter.loginPhone("1380013800", "secret1");
        assertEquals(screen.getString(R.string.error_login_wrong_phone), screen.error);
        // Eleven digits like the valid number, but starting with 2 instead of 1. Register must
        // report the same phone error as login.
        presenter.register("23800138000", "secret1", "secret1", "token", "123456");
        assertEquals(screen.getString(R.string.error_login_wrong_phone), screen.error);
        // Checked once after both calls, so it covers the login and the register attempt together.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void aPasswordWithASpaceOrAWrongCodeIsRefusedOnRegister() {
        // Password and confirmation match each other, so the space is the only difference from the
        // accepted "secret1".
        presenter.register("13800138000", "sec ret1", "sec ret1", "token", "123456");
        assertEquals(screen.getString(R.string.error_login_wrong_password), screen.error);
        // "12ab56" has the same length as the accepted "123456" but contains letters.
        presenter.register("13800138000", "secret1", "secret1", "token", "12ab56");
        assertEquals(screen.getString(R.string.error_login_wrong_verify_code), screen.error);
        assertEquals(0, server.getRequestCount());
    }

    /** A screen that keeps the last error the presenter reported. */
    public static class LoginScreen extends Activity implements LoginContract.View {
        /**
         * Overwritten by each of the three error callbacks, so assertions see only the most recent
         * message.
         */
        String error;

        @Override public void loginError(String message) { error = message; }
        @Override public void registerError(String message) { error = message; }
        @Override public void sendSMSError(String message) { error = message; }
        @Override public void sendSMSSuccess(String token) { }
        @Override public void registerSuccess() { }
        @Override public void loginSuccess() { }
        @Override public void loginPhoneNoRegister() { }
        @Override public void showLoading(String string) { }
        @Override public void dismissLoading() { }
        @Override public void onError(Exception e, boolean showToast, boolean finishSelf) { }
        @Override public void showMessage(String msg) { }
        @Override public <T extends View> T getViewById(int id) { return null; }
        /**
         * Returns the activity itself as the view's context.
         */
        @Override public Context getContext() { return this; }
    }
}
