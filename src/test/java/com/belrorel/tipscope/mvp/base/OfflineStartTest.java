/*
 * Opens the official-selection list screen under Robolectric with no active network. It then
 * checks three things: the no-network text appears somewhere inside the screen's loading view, an
 * offline toast is raised, and no request is sent. Before each test a MockWebServer starts on a
 * loopback port, and its URL is published through the tipscope.base_url system property, so any
 * request the screen made would be counted there. Teardown clears the property before shutting the
 * server down.
 */
package com.belrorel.tipscope.mvp.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.home.OfficialSelectionAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;

import okhttp3.mockwebserver.MockWebServer;

/**
 * A list screen opened without a connection shows its no-network page and loads nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflineStartTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Port 0 lets the operating system choose any free port, so the URL is only known after
        // start.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        // Set in setUp, so it is in place before the test builds the activity.
        System.setProperty("tipscope.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("tipscope.base_url");
        server.shutdown();
    }

    @Test
    public void withoutAConnectionTheNoNetworkPageShows() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network info is how the shadow reports no connection. It is set before the
        // activity is built, so the state holds for the screen's whole start-up.
        shadowOf(cm).setActiveNetworkInfo(null);

        // setup() drives the activity through create, start and resume before the checks run.
        OfficialSelectionAct act = Robolectric.buildActivity(OfficialSelectionAct.class).setup().get();

        ViewGroup loadingView = act.findViewById(R.id.xlv_activity_official_selection);
        assertTrue(showsText(loadingView, "No network connection"));
        assertEquals("You are offline.", ShadowToast.getTextOfLatestToast());
        // A count of zero shows the screen never tried to load, rather than trying and failing.
        assertEquals(0, server.getRequestCount());
    }

    /**
     * Searches depth first for a visible TextView whose text starts with the given text, so "No
     * network connection, tap to retry" would match "No network connection".
     */
    private static boolean showsText(View view, String text) {
        // Checked before any recursion, so a hidden or gone group hides its whole subtree even if
        // its children are marked visible.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString().startsWith(text);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
