/*
 * Exercises model calls and RetrofitManager's downloads against a MockWebServer whose URL is
 * placed in tipscope.base_url before each test. Listeners record each callback, and the await
 * helper drains the main looper until the awaited one arrives. The tests cover five cases. A login
 * is parsed into the listener. The error code of a reply goes either to the listener's error
 * callback or to the caught-code handler passed to loginPhone. A 401 posts the token-expiry
 * ComEvent only when a token was on the request. A download broken midway resumes from its saved
 * offset through a Range header. A chunked download without Content-Length completes without
 * progress reports or unhandled RxJava errors.
 */
package com.belrorel.tipscope.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.OnLoadDataListener;
import com.belrorel.tipscope.mvp.fun.login.LoginModel;
import com.belrorel.tipscope.mvp.fun.tweet.TweetModel;
import com.belrorel.tipscope.net.models.tweet.NTweetDetailBean;
import com.belrorel.tipscope.net.models.user.NUserBean;
import com.belrorel.tipscope.utils.DownloadUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/**
 * Model calls through RetrofitManager against a local server (tipscope.base_url points there), and
 * the resumable download.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitManagerTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty("tipscope.base_url", server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("tipscope.base_url");
        server.shutdown();
    }

    @Test
    public void aLoginReachesTheListenerWithTheParsedUser() throws Exception {
        // Queued replies are served one per request in order.
        server.enqueue(json("{\"code\":0,\"message\":\"ok\",\"data\":{\"user\":{\"uid\":7,\"token\":\"tk7\",\"nickname\":\"Ann\"}}}"));
        Listener<NUserBean> listener = new Listener<>();

        // The int array lists the reply codes handed to the last argument instead of the error
        // callback; here that lambda records the code.
        new LoginModel().loginPhone("13800138000", "secret1", listener, new int[]{-1}, code -> listener.caught = code);
        await(() -> listener.done);

        // Shows onLoadDataPre fired as well as the final callbacks.
        assertTrue(listener.pre);
        assertEquals("Ann", listener.data.getNickname());
        assertEquals("tk7", listener.data.getToken());
        // takeRequest returns the first recorded request, here the login itself.
        RecordedRequest request = server.takeRequest();
        assertEquals("/api/v1/login", request.getPath());
        assertTrue(request.getBody().readUtf8().contains("13800138000"));
    }

    @Test
    public void aServerErrorCodeReachesTheErrorWithItsMessageUnlessItIsCaught() {
        // -3 is not in the caught list, so its message goes to onLoadDataError and the handler is
        // never called.
        server.enqueue(json("{\"code\":-3,\"message\":\"wrong password\"}"));
        Listener<NUserBean> wrong = new Listener<>();
        new LoginModel().loginPhone("13800138000", "secret1", wrong, new int[]{-1}, code -> wrong.caught = code);
        await(() -> wrong.done);
        assertEquals("wrong password", wrong.error);
        assertNull(wrong.caught);

        // -1 is listed, so it goes to the handler. Neither error nor data is set, yet
        // onLoadDataDone still fires, which is what the await below relies on.
        server.enqueue(json("{\"code\":-1,\"message\":\"not registered\"}"));
        Listener<NUserBean> unknown = new Listener<>();
        new LoginModel().loginPhone("13800138001", "secret1", unknown, new int[]{-1}, code -> unknown.caught = code);
        await(() -> unknown.done);
        assertEquals(Integer.valueOf(-1), unknown.caught);
        assertNull(unknown.error);
        assertNull(unknown.data);
    }

    @Test
    public void anExpiredTokenIsPostedAsTheExpiryEventOnlyWhenOneWasSent() throws Exception {
        DbManager dbManager = new DbManager();
        // MUser is refreshed after the insert so the next request carries old-token, as the path
        // check below confirms.
        dbManager.insertOrUpdateUser(new User(null, 9, "old-token", "13800138000", "Ann", "", "", 0, 0, "", 0, 0, "", 0, 0, 0));
        MUser.getInstance().refresh();
        server.enqueue(json("{\"code\":401,\"message\":\"token expired\"}"));
        Events events = new Events();
        // Registered only around the call, so events from other steps are not counted.
        EventBus.getDefault().register(events);
        Listener<NTweetDetailBean> listener = new Listener<>();

        new TweetModel().loadTweetDetail("5", listener);
        await(() -> listener.done);
        EventBus.getDefault().unregister(events);

        // Exactly one event, and it carries the expiry flag, while the listener still gets the
        // server's message.
        assertEquals(1, events.flags.size());
        assertEquals(ComEvent.FLAG_LOGIN_TOKEN_EXPIRED, (int) events.flags.get(0));
        assertEquals("token expired", listener.error);
        // The token travels as a query parameter on the request path.
        assertTrue(server.takeRequest().getPath().contains("token=old-token"));
        // Removes the stored user and refreshes MUser, so the next request goes out with no token.
        dbManager.delUser(new DbManager().refreshUser());
        MUser.getInstance().refresh();

        // logged out, no token was sent: a 401 is the request's error alone
        server.enqueue(json("{\"code\":401,\"message\":\"token expired\"}"));
        EventBus.getDefault().register(events);
        Listener<NTweetDetailBean> loggedOut = new Listener<>();
        new TweetModel().loadTweetDetail("5", loggedOut);
        await(() -> loggedOut.done);
        EventBus.getDefault().unregister(events);
        // Still one: the second 401, sent without a token, posted no event.
        assertEquals(1, events.flags.size());
        assertEquals("token expired", loggedOut.error);
    }

    @Test
    public void aBrokenDownloadResumesFromItsSavedOffset() throws Exception {
        StringBuilder content = new StringBuilder();
        // 4000 characters of repeating digits, so a resume at the wrong offset would shift the
        // pattern and break the final file comparison.
        for (int i = 0; i < 4000; i++) {
            content.append(i % 10);
        }
        final String body = content.toString();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String range = request.getHeader("Range");
                // Strips the "bytes=" prefix and the trailing dash, so "bytes=1730-" gives 1730.
                // Every request must carry a Range header, or getHeader returns null and this line
                // throws.
                int from = Integer.parseInt(range.substring("bytes=".length(), range.length() - 1));
                if (from == 0) {
                    // the first request's connection drops half way through the body
                    return new MockResponse().setBody(body).setSocketPolicy(SocketPolicy.DISCONNECT_DURING_RESPONSE_BODY);
                }
                // A resumed request gets 206 with only the tail from the requested offset.
                return new MockResponse().setResponseCode(206).setBody(body.substring(from));
            }
        });
        RetrofitManager manager = RetrofitManager.getInstance();
        Done first = new Done();
        manager.startDownload(server.url("/files/app.apk").toString(), "app.apk", first);
        await(() -> first.result != null || first.error != null);
        // Even though the connection dropped, the first onDone delivers a DownloadInfo, and
        // getReadLength is the byte count already saved.
        long saved = ((DownloadUtils.DownloadInfo) first.result).getReadLength();
        // Strictly between 0 and 4000, so the file really is partial.
        assertTrue(saved > 0 && saved < body.length());

        Done second = new Done();
        // No URL or file name is passed; the shared manager instance carries them over from
        // startDownload.
        manager.restartDownload(second);
        await(() -> second.result != null || second.error != null);

        // Requests are taken in order: the first asks from 0, the restart from the saved offset.
        assertEquals("bytes=0-", server.takeRequest().getHeader("Range"));
        assertEquals("bytes=" + saved + "-", server.takeRequest().getHeader("Range"));
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        // The full body proves the tail was appended at the offset, neither overwriting nor
        // repeating the saved part.
        assertEquals(body, new String(Files.readAllBytes(file.toPath()), "UTF-8"));
    }

    @Test
    public void aDownloadWithoutAContentLengthArrivesWithoutProgress() throws Exception {
        // Ten bytes sent in 4-byte chunks, so the response has no Content-Length.
        server.enqueue(new MockResponse().setChunkedBody("0123456789", 4));
        RetrofitManager manager = RetrofitManager.getInstance();
        List<Integer> percents = new ArrayList<>();
        // Gathers every percent reported; with no known total, none are expected.
        manager.setProgressListener(percents::add);
        // an error no subscriber handles would end the app
        List<Throwable> unhandled = new ArrayList<>();
        // Reset to null after the wait, so later tests get RxJava's default handling again.
        RxJavaPlugins.setErrorHandler(unhandled::add);
        Done done = new Done();
        manager.startDownload(server.url("/files/app.apk").toString(), "app.apk", done);
        await(() -> done.result != null || done.error != null);
        RxJavaPlugins.setErrorHandler(null);
        manager.setProgressListener(null);

        // Compared with an empty list, so a failure prints the errors that reached the handler.
        assertEquals(new ArrayList<Throwable>(), unhandled);

        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "app.apk");
        assertEquals("0123456789", new String(Files.readAllBytes(file.toPath()), "UTF-8"));
        assertTrue(percents.isEmpty());
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    /**
     * Runs the main looper, where RetrofitManager delivers, until the condition holds.
     */
    private static void await(BooleanSupplier condition) {
        // Fails with "timed out" after 30 seconds. An interrupt becomes an AssertionError because
        // this helper declares no checked exceptions.
        long deadline = System.currentTimeMillis() + 30000;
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
     * Tests read data and error only after done is set, relying on the success or error callback
     * arriving before onLoadDataDone.
     */
    private static class Listener<T> implements OnLoadDataListener<T> {
        boolean pre;
        boolean done;
        T data;
        String error;
        /**
         * Set by the caught-code lambda each test passes in, not by any listener callback.
         */
        Integer caught;

        @Override
        public void onLoadDataPre() {
            pre = true;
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

    /**
     * The await conditions finish as soon as either result or error is non-null.
     */
    private static class Done implements NetTaskCallBack {
        Object result;
        Throwable error;

        @Override
        public void onPre() {
        }

        @Override
        public void onDone(Object result, Throwable error) {
            this.result = result;
            this.error = error;
        }
    }

    /**
     * Records the flag of every ComEvent posted while this object is registered with the default
     * EventBus.
     */
    public static class Events {
        final List<Integer> flags = new ArrayList<>();

        @Subscribe
        public void onEvent(ComEvent event) {
            flags.add(event.getFlag());
        }
    }
}
