/*
 * Each test starts a BackendServer on a free port and points tipscope.base_url at it. Afterwards
 * the property is cleared, the server stopped and any stored user removed. Tests call the app's
 * model classes with a Listener that records success data, an error message and, through the
 * lambdas given, a refused code. await runs the main looper until onLoadDataDone. logIn logs in
 * through LoginModel, stores the user with DbManager and refreshes MUser, so calls made next can
 * act as that account.
 */
package com.belrorel.tipscope.mvp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.belrorel.stubs.backend.BackendServer;
import com.belrorel.tipscope.manager.DbManager;
import com.belrorel.tipscope.models.User;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.act.mediaUploadAct.MediaUploadActModel;
import com.belrorel.tipscope.mvp.com.ComModel;
import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmModel;
import com.belrorel.tipscope.mvp.fun.login.LoginModel;
import com.belrorel.tipscope.mvp.fun.tweet.TweetModel;
import com.belrorel.tipscope.mvp.user.UserModel;
import com.belrorel.tipscope.net.models.NBaseBean;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.net.models.search.NSearchComplexBean;
import com.belrorel.tipscope.net.models.task.NSignInResultBean;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;
import com.belrorel.tipscope.net.models.user.NFanBean;
import com.belrorel.tipscope.net.models.user.NGetSignInDataBean;
import com.belrorel.tipscope.net.models.user.NUserBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Clock;
import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The community, account, people, task and search jobs through the app's own models against the
 * backend stand-in (tipscope.base_url points at it).
 */
@RunWith(RobolectricTestRunner.class)
public class BackendJobsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and url() gives the base address to use.
        backend = new BackendServer(0);
        System.setProperty("tipscope.base_url", backend.url());
    }

    @After
    public void tearDown() {
        System.clearProperty("tipscope.base_url");
        backend.stop();
        // Removes every stored user, so a login from this test does not carry into the next.
        logOut();
    }

    @Test
    public void aPhoneRegistersWithTheCodeItWasSentAndThenLogsInWithItsPassword() {
        String phone = "13912345678";
        Listener<String> sms = new Listener<>();
        new ComModel().sendSMS(phone, 0, sms);
        String verifyToken = await(sms).data;
        String code = backend.store.lastCode(phone);

        // Guarantees a code that differs from the real one: if the real code is "000000" it uses
        // "111111", otherwise "000000".
        String wrongCode = code.equals("000000") ? "111111" : "000000";
        // The refused code -5 is among those passed to register's lambda, so it ends up in caught.
        Listener<NUserBean> refused = register(phone, verifyToken, wrongCode);
        assertEquals(Integer.valueOf(-5), refused.caught);
        NUserBean registered = register(phone, verifyToken, code).data;
        assertEquals(phone, registered.getUsername());

        Listener<NUserBean> login = new Listener<>();
        // The array lists the refusal codes this call watches for; the lambda stores whichever one
        // the model reports, here -3 for the wrong password.
        new LoginModel().loginPhone(phone, "secret1", login, new int[]{-1, -2, -3}, c -> login.caught = c);
        assertEquals(registered.getUid(), await(login).data.getUid());
        // A fresh login is expected to hand out a new token for the same uid.
        assertNotEquals(registered.getToken(), login.data.getToken());
        Listener<NUserBean> wrong = new Listener<>();
        new LoginModel().loginPhone(phone, "secret2", wrong, new int[]{-1, -2, -3}, c -> wrong.caught = c);
        assertEquals(Integer.valueOf(-3), await(wrong).caught);
    }

    @Test
    public void aCommentPostedOnATweetIsListedUnderIt() {
        logIn("13800000003", "aiko1234");
        Listener<NBaseBean> posted = new Listener<>();
        // in the order TweetPresenter hands them on: the text, then the tweet
        new UserModel().commentTweet("Stained mine with iodine", "22", posted);
        assertNull(await(posted).error);

        Listener<List<NTweetCommentBean>> listed = new Listener<>();
        new TweetModel().listTweetComment("22", listed);
        // The newest entry is expected to be this comment, carrying the logged-in commenter's
        // nickname.
        NTweetCommentBean comment = await(listed).data.get(0);
        assertEquals("Stained mine with iodine", comment.getContent());
        assertEquals("Aiko", comment.getNickname());
    }

    @Test
    public void aFollowedUserSeesTheFollowerInTheFanList() {
        logIn("13800000003", "aiko1234");
        Listener<NBaseBean> follow = new Listener<>();
        new UserModel().followAdd("2", follow);
        assertNull(await(follow).error);

        // logIn drops the stored user first, so the fan list is loaded as user 2.
        logIn("13800000002", "marco1234");
        Listener<List<NFanBean>> fans = new Listener<>();
        new UserModel().loadFansMe(1, fans);
        // Finds the entry for user 3, who did the following. It must be marked as a fan but not as
        // a follower.
        NFanBean aiko = await(fans).data.stream().filter(f -> f.getUserId().equals("3")).findFirst().get();
        assertTrue(aiko.isFan());
        assertFalse(aiko.isFollower());
    }

    @Test
    public void aUserSignsInOnceADay() {
        logIn("13800000001", "lena1234");
        Listener<NSignInResultBean> first = signIn();
        // The first sign-in adds 5 points for a total of 45, so the balance before was 40; a
        // second sign-in the same day is refused with -2.
        assertEquals(5, first.data.getData().getIntegralValue());
        assertEquals(45, first.data.getData().getIntegral());
        assertEquals(Integer.valueOf(-2), signIn().caught);

        backend.store.clock = Clock.offset(Clock.systemDefaultZone(), Duration.ofDays(1));
        assertEquals(50, signIn().data.getData().getIntegral());
        Listener<NGetSignInDataBean> days = new Listener<>();
        new UserModel().loadSignInData(days);
        assertEquals(2, await(days).data.getData().getContinuousDays());
    }

    @Test
    public void anUploadedWorkIsFoundByAKeywordOfItsTitle() throws Exception {
        logIn("13800000002", "marco1234");
        // The file holds plain text under a .png name, so the upload and download are compared
        // byte for byte rather than as an image.
        File photo = File.createTempFile("diatoms", ".png");
        Files.write(photo.toPath(), "diatom picture".getBytes(StandardCharsets.UTF_8));
        Listener<String> upload = new Listener<>();
        new MediaUploadActModel().uploadCommunityPhoto(photo.getPath(), "Diatoms from the river", "microscope", upload);
        String url = await(upload).data;

        Listener<NSearchComplexBean> found = new Listener<>();
        // The keyword is upper case and only part of a title word, and the search is still
        // expected to find the work.
        new HomeSearchComplexFmModel().searchComplex("DIATOM", found);
        List<NWorkBean> works = await(found).data.getData().getNode();
        assertEquals(1, works.size());
        assertEquals("Diatoms from the river", works.get(0).getTitle());
        assertEquals(url, works.get(0).getUrl());
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
        assertArrayEquals(Files.readAllBytes(photo.toPath()), served);
    }

    private Listener<NUserBean> register(String phone, String verifyToken, String code) {
        Listener<NUserBean> listener = new Listener<>();
        new LoginModel().register(phone, "secret1", verifyToken, code, listener, new int[]{-4, -5}, c -> listener.caught = c);
        return await(listener);
    }

    private Listener<NSignInResultBean> signIn() {
        Listener<NSignInResultBean> listener = new Listener<>();
        new UserModel().signIn(listener, new int[]{-2}, c -> listener.caught = c);
        return await(listener);
    }

    /** Logs in and keeps the user in the app's database, as LoginPresenter does. */
    private static void logIn(String phone, String password) {
        Listener<NUserBean> login = new Listener<>();
        new LoginModel().loginPhone(phone, password, login, null, null);
        // Done after the request is sent and before the reply is awaited, so the database holds
        // only the user stored below.
        logOut();
        NUserBean bean = await(login).data;
        // Only uid, token, username and nickname come from the reply; the rest are blanks and
        // zeros.
        new DbManager().insertOrUpdateUser(new User(null, bean.getUid(), bean.getToken(), bean.getUsername(),
                bean.getNickname(), "", "", 0, 0, "", 0, 0, "", 0, 0, 0));
        MUser.getInstance().refresh();
    }

    private static void logOut() {
        DbManager dbManager = new DbManager();
        // Keeps deleting until refreshUser returns null, so any number of stored users is removed.
        for (User user; (user = dbManager.refreshUser()) != null; ) {
            dbManager.delUser(user);
        }
        MUser.getInstance().refresh();
    }

    /** Runs the main looper, where RetrofitManager delivers, until the call is done. */
    private static <T> Listener<T> await(Listener<T> listener) {
        long deadline = System.currentTimeMillis() + 30000;
        // Waits on done, which only onLoadDataDone sets, so refused and failed calls are awaited
        // as well as successful ones. The deadline check comes first, so a stuck call fails with
        // "timed out".
        while (!listener.done) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return listener;
    }

    private static class Listener<T> implements OnLoadDataListener<T> {
        boolean done;
        T data;
        String error;
        /**
         * Set only by the lambdas the tests pass to the models, never by the listener's own
         * methods.
         */
        Integer caught;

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
