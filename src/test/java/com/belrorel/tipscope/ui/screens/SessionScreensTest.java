/*
 * Checks that a login whose token the backend has expired is dropped once the main screen's
 * requests are refused. Exactly one login screen must be started for it, and logging in again
 * there must restore the session and bring the Me tab back to its logged-in state.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.login.LoginAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A session the backend has ended ends the stored login and sends the user to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionScreensTest extends FeedScreenTest {

    @Test
    public void anExpiredTokenEndsTheLoginAndBringsOneLoginScreen() {
        logIn("13800000002", "marco1234");
        // The token is expired in the store before the main screen launches, so the first requests
        // that carry it are refused.
        backend.store.expire(MUser.getInstance().getToken());

        MainAct main = launch(MainAct.class);
        // the home lists come again without the token (the banners were refused with it)
        RecyclerView works = main.findViewById(R.id.rv_selection_work_fragment_home);
        await(() -> rows(works) > 0);
        click(main, R.id.item_me_bottom_activity_main);
        View logIn = main.findViewById(R.id.tv_login_fragment_me);
        await(() -> logIn.getVisibility() == View.VISIBLE);
        assertFalse(MUser.getInstance().isLoggedIn());
        Intent login = null;
        // Every started activity is drained. The assertion fails on a second start of the login
        // screen, so several refused requests must still lead to only one.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(LoginAct.class.getName())) {
                assertEquals(null, login);
                login = next;
            }
        }

        // The login screen is built straight from the drained intent and is not recorded, so it is
        // not destroyed with the test's other screens.
        LoginAct again = Robolectric.buildActivity(LoginAct.class, login).setup().get();
        type(again, R.id.et_mobile_activity_login, "13800000002");
        type(again, R.id.et_password_activity_login, "marco1234");
        click(again, R.id.tv_login_activity_login);
        // The login screen finishes itself after a successful login, which is what this waits for
        // before checking MUser.
        await(again::isFinishing);
        assertTrue(MUser.getInstance().isLoggedIn());
        // The Me tab hides its login prompt again once the stored login is back.
        await(() -> logIn.getVisibility() == View.GONE);
    }
}
