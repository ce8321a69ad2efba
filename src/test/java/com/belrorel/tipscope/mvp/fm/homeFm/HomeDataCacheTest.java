/*
 * Checks that the home presenter answers initHomeData from a cache while that cache is young and
 * from the network once it has aged. The server's dispatcher counts every request and writes the
 * count into the first selection's title ("Load 1", "Load 2"), so the title the view records tells
 * which response reached it. The presenter calls a real fragment attached to a plain activity, and
 * the await helper drains the main looper while the request runs elsewhere. The cache is aged by
 * setting the modification time of its aging file back.
 */
package com.belrorel.tipscope.mvp.fm.homeFm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.belrorel.tipscope.mvp.com.ComModel;
import com.belrorel.tipscope.mvp.user.UserModel;
import com.belrorel.tipscope.net.models.home.NBannerBean;
import com.belrorel.tipscope.net.models.home.NHomeDataBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.util.List;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The home page's data comes from the cache for half an hour after a load, and from the network
 * once that has passed.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeDataCacheTest {
    private MockWebServer server;
    /**
     * Counts every request whatever its path, and also numbers the response titles.
     */
    private int homeRequests;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                // Incremented before the body is built, so the first response carries "Load 1" and
                // the second "Load 2".
                homeRequests++;
                return new MockResponse().setHeader("Content-Type", "application/json").setBody(
                        "{\"code\":0,\"message\":\"ok\",\"data\":{\"selections\":[{\"title\":\"Load " + homeRequests + "\"}]}}");
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("tipscope.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("tipscope.base_url");
        server.shutdown();
    }

    @Test
    public void cachedDataServesWithinItsLifetimeAndTheNetworkAfterIt() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeView view = new HomeView();
        // commitNow attaches the fragment synchronously, so it is in place before the presenter is
        // built and starts calling it.
        activity.getSupportFragmentManager().beginTransaction().add(view, "home").commitNow();
        HomeFmPresenter presenter = new HomeFmPresenter(view, new HomeFmModel(), new UserModel(), new ComModel());

        presenter.initHomeData();
        // Waits on both values, because the request is counted on the server before its response
        // is parsed and delivered to the view.
        await(() -> homeRequests == 1 && view.shown != null);
        assertEquals("Load 1", view.shown);

        // Cleared so the next assertion proves a fresh delivery rather than the title kept from
        // the first load.
        view.shown = null;
        presenter.initHomeData();
        // Only the main looper is drained, with no waiting. The assertions then require the cached
        // title to be delivered again while the request count stays at 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Load 1", view.shown);
        assertEquals(1, homeRequests);

        // The half-hour mark of the last load lies 31 minutes back.
        File aging = new File(activity.getCacheDir(), "ACache/HomeDataAging");
        // 31 × 60 × 1000 = 1,860,000 ms back, which is past the half-hour (1,800,000 ms) lifetime.
        aging.setLastModified(System.currentTimeMillis() - 31 * 60 * 1000L);
        presenter.initHomeData();
        // After expiry a second request must be made, and its "Load 2" title must replace the
        // cached "Load 1".
        await(() -> homeRequests == 2 && "Load 2".equals(view.shown));
    }

    /**
     * Polls the condition for up to 30 seconds, draining the main looper and sleeping 10 ms on
     * each pass. It throws an AssertionError on timeout, so a missing delivery fails the test
     * instead of hanging it.
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The home page's view: keeps the title of the first selection it was shown. */
    public static class HomeView extends Fragment implements HomeFmContract.View {
        String shown;

        /**
         * Keeps only the first selection's title. Each response the dispatcher builds holds
         * exactly one selection.
         */
        @Override public void loadHomeDataSuccess(NHomeDataBean bean) { shown = bean.getData().getSelections().get(0).getTitle(); }
        /**
         * Every other callback is a no-op; only a successful home-data load is observed.
         */
        @Override public void loadHomeDataError(String msg) { }
        @Override public void loadHomeBannerSuccess(List<NBannerBean> bannerList) { }
        @Override public void loadHomeBannerError(String msg) { }
        @Override public void followSuccess(String userId, boolean isFollow) { }
        @Override public void followError(String msg) { }
        @Override public void findCommunityVideoUrlSuccess(String url, String title) { }
        @Override public void findCommunityVideoUrlError(String msg) { }
        @Override public void showLoading(String string) { }
        @Override public void dismissLoading() { }
        @Override public void onError(Exception e, boolean showToast, boolean finishSelf) { }
        @Override public void showMessage(String msg) { }
        @Override public <T extends View> T getViewById(int id) { return null; }
    }
}
