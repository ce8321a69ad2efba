package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.login.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A session the backend has ended sends the user to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest extends FeedScreenTest {

    @Test
    public void anExpiredTokenBringsTheLoginScreen() {
        logIn("13800000001", "lena1234");
        backend.store.expire(MUser.getInstance().getToken());

        MainAct main = launch(MainAct.class);
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(LoginAct.class.getName(), intent.getComponent().getClassName());
    }
}
