/*
 * Checks the home tab and the screens it leads to: loading and refreshing the feed and banners,
 * where each banner leads, a tutorial video, official selections, featured videos, following a
 * recommended user, and how the recommended list changes after a login. Tests change the backend
 * store, trigger a refresh or open a screen, and wait for row counts before asserting. The
 * FeedScreenTest base supplies row reading, the bundle of the screen last started and dialog taps,
 * and after each test its drain step lets pending answers land. Two local helpers collect the
 * recommended nicknames and lay out a given banner page.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.event.EventSkinAct;
import com.belrorel.tipscope.ui.activity.login.LoginAct;
import com.belrorel.tipscope.ui.activity.home.FeaturedVideoAct;
import com.belrorel.tipscope.ui.activity.home.OfficialSelectionAct;
import com.belrorel.tipscope.ui.activity.home.RecommendUserAct;
import com.belrorel.tipscope.ui.activity.album.VideoShowAct;
import com.belrorel.tipscope.ui.activity.tweet.TweetDetailAct;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The home feed and its lists: through the screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends FeedScreenTest {

    @Test
    public void theHomeTabShowsTheFeedRefreshesItAndItsBannersOpenTheirTargets() {
        MainAct main = launch(MainAct.class);
        RecyclerView works = main.findViewById(R.id.rv_selection_work_fragment_home);
        RecyclerView selections = main.findViewById(R.id.rv_official_selection_fragment_home);
        Banner<?, ?> banner = main.findViewById(R.id.banner_fragment_home);
        // The seeded data holds two selected works, two official selections and three banners; all
        // three must be loaded before anything is checked.
        await(() -> works.getChildCount() == 2 && selections.getChildCount() == 2 && banner.getRealCount() == 3);
        assertEquals("Photographing the Moon", text(selections.getChildAt(0), R.id.tv_title_rv_official_selection_fragment_home));

        // Marks work 13 as a selection, so the refresh that follows must show a third work.
        backend.store.works.get(13).selection = true;
        // the refresh brings the banners again (their pages are laid anew): a fourth tells it came
        backend.store.banners.add(new HashMap<>(backend.store.banners.get(0)));
        main.<com.scwang.smartrefresh.layout.SmartRefreshLayout>findViewById(R.id.srl_fragment_home).autoRefresh();
        // Seeing three works and four banners proves the refresh reloaded both lists, not only the
        // works.
        await(() -> works.getChildCount() == 3 && banner.getRealCount() == 4);

        ViewPager2 pager = banner.getViewPager2();
        // The banner's starting item is read rather than taken as 0, and the three banners are
        // addressed from it.
        int first = pager.getCurrentItem();
        bannerPage(pager, first).performClick();
        // The banners lead, in order, to tweet 21, the login screen and the skin event.
        assertEquals("21", started(main, TweetDetailAct.class).getString("tweetId"));
        bannerPage(pager, first + 1).performClick();
        started(main, LoginAct.class);
        bannerPage(pager, first + 2).performClick();
        started(main, EventSkinAct.class);
    }

    @Test
    public void aTutorialTilePlaysItsVideo() {
        MainAct main = launchMain();
        click(main, R.id.item_play_tipscope_cam_operation_video_fragment_home);
        tapInDialog(R.id.item_wifi_dialog_tutorial_select);
        // Picking the Wi-Fi entry of the tutorial dialog must start VideoShowAct with a path
        // ending in the Wi-Fi course file name.
        assertTrue(started(main, VideoShowAct.class).getString("path").endsWith("ScopeCam_WiFi_Course_Android.mov"));
    }

    @Test
    public void officialSelectionsAreListedAndOpenTheirTweet() {
        intents().startOfficialSelectionAct();
        OfficialSelectionAct act = opened(host, OfficialSelectionAct.class);
        RecyclerView list = act.findViewById(R.id.rv_activity_official_selection);

        await(() -> list.getChildCount() == 2);
        assertEquals("Photographing the Moon", text(list.getChildAt(0), R.id.tv_title_rv_official_selection));
        list.getChildAt(0).performClick();
        assertEquals("22", started(act, TweetDetailAct.class).getString("tweetId"));
    }

    @Test
    public void aFeaturedVideoPlays() {
        intents().startFeaturedVideoAct();
        FeaturedVideoAct act = opened(host, FeaturedVideoAct.class);
        RecyclerView list = act.findViewById(R.id.rv_activity_featured_video);

        await(() -> list.getChildCount() == 1);
        assertEquals("Slide staining in five minutes", text(list.getChildAt(0), R.id.tv_title_rv_featured_video));
        list.getChildAt(0).findViewById(R.id.iv_video_play_rv_featured_video).performClick();
        // The play tap starts the video screen asynchronously, so the test waits until a started
        // activity is queued before started consumes it.
        await(() -> shadowOf(act).peekNextStartedActivityForResult() != null);
        // The path is the backend's base URL plus files/tweet-stain.mp4, so the player gets a
        // remote file.
        assertEquals(backend.url() + "files/tweet-stain.mp4", started(act, VideoShowAct.class).getString("path"));
    }

    @Test
    public void aRecommendedUserIsFollowedFromTheList() {
        logIn("13800000003", "aiko1234");
        intents().startRecommendUserAct();
        RecommendUserAct act = opened(host, RecommendUserAct.class);
        RecyclerView list = act.findViewById(R.id.rv_activity_recommend_user);
        await(() -> list.getChildCount() == 2);
        assertEquals("Lena", text(list.getChildAt(0), R.id.tv_nick_name_rv_recommend_user));

        list.getChildAt(0).findViewById(R.id.tv_follow_rv_recommend_user).performClick();
        String followed = act.getString(R.string.text_follow_mutual);
        // The follow button's text becomes the mutual-follow string once the backend answers, and
        // only then are the store and fan count checked.
        await(() -> followed.equals(text(list.getChildAt(0), R.id.tv_follow_rv_recommend_user)));
        assertTrue(backend.store.userByPhone("13800000003").follows.contains(1));
        // The followed user's fan count on the row rises to 2.
        assertEquals("2", text(list.getChildAt(0), R.id.tv_fan_count_rv_recommend_user));
    }

    @Test
    public void afterALoginFromTheMeTabTheHomeTabShowsTheUsersLists() {
        MainAct main = launchMain();
        // Before the login the recommended list includes the account that then logs in.
        await(() -> recommended(main).contains("Aiko"));
        click(main, R.id.item_me_bottom_activity_main);
        click(main, R.id.tv_login_fragment_me);
        LoginAct login = opened(main, LoginAct.class);
        type(login, R.id.et_mobile_activity_login, "13800000003");
        type(login, R.id.et_password_activity_login, "aiko1234");
        click(login, R.id.tv_login_activity_login);
        await(login::isFinishing);

        click(main, R.id.item_home_bottom_activity_main);
        // After that account logs in, the home tab lists two users and no longer includes the
        // account's own nickname.
        await(() -> recommended(main).size() == 2 && !recommended(main).contains("Aiko"));
    }

    /** The nicknames of the home tab's recommended users. */
    private static List<String> recommended(MainAct main) {
        RecyclerView users = main.findViewById(R.id.rv_recommend_user_fragment_home);
        List<String> nicknames = new ArrayList<>();
        // A missing list yields an empty result; the count comes from the adapter, and row scrolls
        // each position into view, because the RecyclerView lays out only visible rows.
        for (int i = 0; users != null && i < rows(users); i++) {
            nicknames.add(text(row(users, i), R.id.tv_nick_name_rv_recommend_user_fragment_home));
        }
        return nicknames;
    }

    /** A page of the banner, shown (the pager lays it out on the next frame). */
    private static View bannerPage(ViewPager2 pager, int position) {
        // Jumps without smooth scrolling, then runs 50 ms of main looper time so the page is laid
        // out; the pager's first child is its internal RecyclerView, whose holder gives the page
        // view.
        pager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return ((RecyclerView) pager.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }
}
