/*
 * Drives MainAct's community tabs and CommunityDetailAct against the backend store set up by
 * FeedScreenTest, using its helpers for login, clicks, dialogs and row counts. list finds a page's
 * RecyclerView by walking CommunityFm's child fragments for a matching "position" argument. pullUp
 * drags on a list's parent to trigger loading more. Each test checks both what the screens show
 * and what reached the store: likes, comments, replies, deletions, reports and share counts.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.CommentAct;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.album.VideoShowAct;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct;
import com.belrorel.tipscope.ui.activity.login.LoginAct;
import com.belrorel.tipscope.ui.fragment.CommunityContentFm;
import com.belrorel.tipscope.ui.fragment.CommunityFm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The community lists and a work's detail: through the screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityScreensTest extends FeedScreenTest {

    @Test
    public void theListsPageOnAndKeepTheirLayout() {
        // Adds 20 works, ids 100 to 119, all by user 1. The first page stops at 20 rows, and the
        // pull-up loads more until there are 25.
        for (int i = 0; i < 20; i++) {
            Store.Work w = new Store.Work();
            w.id = 100 + i;
            w.userId = 1;
            w.title = "Crystal " + i;
            w.created = "2024-06-01 10:00:00";
            backend.store.works.put(w.id, w);
        }
        logIn("13800000001", "lena1234");
        MainAct main = launchMain();
        click(main, R.id.item_community_bottom_activity_main);
        RecyclerView all = list(main, CommunityContentFm.FLAG_COMMUNITY_DEFAULT);
        await(() -> rows(all) == 20);
        // Scrolling to the last row first puts the list at its end, where the pull-up counts as a
        // load-more.
        all.scrollToPosition(19);
        idle();
        pullUp(all);
        await(() -> rows(all) == 25);

        click(main, R.id.item_page_follow_fragment_community);
        RecyclerView following = list(main, CommunityContentFm.FLAG_COMMUNITY_FOLLOWER);
        await(() -> rows(following) == 3);
        click(main, R.id.item_page_selection_fragment_community);
        RecyclerView selection = list(main, CommunityContentFm.FLAG_COMMUNITY_SELECTION);
        await(() -> rows(selection) == 2);

        // The switch turns the lists into a staggered grid. A new MainAct, launched afterwards,
        // also shows its default list as a staggered grid, so the choice outlives the activity.
        click(main, R.id.iv_layout_switch_fragment_community);
        assertTrue(selection.getLayoutManager() instanceof StaggeredGridLayoutManager);
        MainAct again = launch(MainAct.class);
        click(again, R.id.item_community_bottom_activity_main);
        RecyclerView shown = list(again, CommunityContentFm.FLAG_COMMUNITY_DEFAULT);
        await(() -> rows(shown) == 20);
        assertTrue(shown.getLayoutManager() instanceof StaggeredGridLayoutManager);
    }

    @Test
    public void aPhotoWorkShowsItsLikersAndTakesALikeAndAComment() {
        logIn("13800000003", "aiko1234");
        intents().startCommunityDetailAct("12", 0);
        CommunityDetailAct detail = opened(host, CommunityDetailAct.class);
        await(() -> "Crater Copernicus at first quarter".equals(text(detail.getWindow().getDecorView(), R.id.tv_title_activity_community_detail)));
        RecyclerView likers = detail.findViewById(R.id.rv_like_activity_community_detail);
        assertEquals(1, rows(likers));
        // The like is tapped only after the detail page's refresh layout has finished loading.
        awaitLoaded(detail, R.id.srl_activity_community_detail);

        click(detail, R.id.iv_like_bottom_activity_community_detail);
        // Liking adds the logged-in user, id 3 in the store, to the likers: the list grows from 1
        // row to 2.
        await(() -> rows(likers) == 2);
        assertTrue(backend.store.works.get(12).likes.containsKey(3));

        click(detail, R.id.tv_comment_bottom_activity_community_detail);
        sendComment("Sharp rim!");
        RecyclerView comments = detail.findViewById(R.id.rv_comment_activity_community_detail);
        await(() -> rows(comments) == 1);
        assertEquals("Sharp rim!", text(comments.getChildAt(0), R.id.tv_content_rv_community_detail_comment));
        assertTrue(backend.store.comments.values().stream().anyMatch(c -> c.targetId == 12 && c.content.equals("Sharp rim!")));
    }

    @Test
    public void aCommentIsRepliedToFromItsWork() {
        logIn("13800000003", "aiko1234");
        intents().startCommunityDetailAct("11", 0);
        CommunityDetailAct detail = opened(host, CommunityDetailAct.class);
        RecyclerView comments = detail.findViewById(R.id.rv_comment_activity_community_detail);
        await(() -> rows(comments) == 1);

        // A long press on the comment opens a choice dialog, and entry 0 opens its thread. The
        // sent reply becomes the second row, after the comment itself, and is stored with parent
        // 31.
        comments.getChildAt(0).performLongClick();
        pickInDialog(0);
        CommentAct thread = opened(detail, CommentAct.class);
        type(thread, R.id.et_input_activity_comment, "Which objective?");
        click(thread, R.id.tv_send_comment_activity_comment);
        RecyclerView replies = thread.findViewById(R.id.rv_comment_child_activity_comment);
        await(() -> rows(replies) == 2);
        assertEquals("Which objective?", text(replies.getChildAt(1), R.id.tv_content_rv_comment_child));
        assertTrue(backend.store.comments.values().stream().anyMatch(c -> c.parent == 31 && c.content.equals("Which objective?")));
    }

    @Test
    public void myVideoWorkPlaysAndIsDeleted() {
        logIn("13800000001", "lena1234");
        intents().startCommunityDetailAct("15", 1);
        CommunityDetailAct detail = opened(host, CommunityDetailAct.class);
        await(() -> "Rotifer feeding".equals(text(detail.getWindow().getDecorView(), R.id.tv_title_activity_community_detail)));
        click(detail, R.id.iv_content_activity_community_detail);
        // Tapping the content opens the video player with the work's file URL on the backend as
        // its "path" extra.
        assertEquals(backend.url() + "files/work-rotifer.mp4", started(detail, VideoShowAct.class).getString("path"));

        click(detail, R.id.iv_expansion_activity_community_detail);
        // Removing the work takes the menu entry and then two confirmations; only after these does
        // the detail screen finish and work 15 leave the store.
        tapInDialog(R.id.tv_remove_work_dialog_expansion_community);
        tapInDialog(R.id.tv_confirm_dialog_tip);
        tapInDialog(R.id.tv_confirm_dialog_tip);
        await(detail::isFinishing);
        assertFalse(backend.store.works.containsKey(15));
    }

    @Test
    public void aWorkIsReportedAndItsShareEndsWithoutAShare() {
        logIn("13800000003", "aiko1234");
        intents().startCommunityDetailAct("14", 0);
        CommunityDetailAct detail = opened(host, CommunityDetailAct.class);
        await(() -> "Jupiter and its four moons".equals(text(detail.getWindow().getDecorView(), R.id.tv_title_activity_community_detail)));

        click(detail, R.id.iv_expansion_activity_community_detail);
        tapInDialog(R.id.tv_report_problem_dialog_expansion_community);
        // Report reason 1 is chosen; the report stored first names work "14".
        pickInDialog(1);
        String reported = detail.getString(R.string.text_report_success);
        await(() -> reported.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("14", backend.store.reports.get(0).get("id"));

        click(detail, R.id.iv_share_activity_community_detail);
        // Choosing this share option must not record an "all:share" count for the user in the
        // store.
        tapInDialog(R.id.item_share_wechat_dialog_share);
        assertFalse(backend.store.userByPhone("13800000003").counts.containsKey("all:share"));
    }

    @Test
    public void afterALoginFromTheMeTabTheCommunityPagesShowTheUsersFollows() {
        MainAct main = launchMain();
        click(main, R.id.item_community_bottom_activity_main);
        RecyclerView all = list(main, CommunityContentFm.FLAG_COMMUNITY_DEFAULT);
        // While logged out, the all list loads 5 rows, and the follow page answers with a log-in
        // toast.
        await(() -> rows(all) == 5);
        click(main, R.id.item_page_follow_fragment_community);
        await(() -> "Please log in again".equals(ShadowToast.getTextOfLatestToast()));
        click(main, R.id.item_page_all_fragment_community);
        click(main, R.id.item_me_bottom_activity_main);
        click(main, R.id.tv_login_fragment_me);
        LoginAct login = opened(main, LoginAct.class);
        type(login, R.id.et_mobile_activity_login, "13800000001");
        type(login, R.id.et_password_activity_login, "lena1234");
        click(login, R.id.tv_login_activity_login);
        await(login::isFinishing);

        click(main, R.id.item_community_bottom_activity_main);
        // After the login, row 1's follow label turns to "Following". Its nickname is also
        // checked, so the label belongs to the expected author; the selection list and the follow
        // page update as well.
        await(() -> "Following".equals(text(row(all, 1), R.id.tv_follow_rv_community_content_linear_photo)));
        assertEquals("Marco", text(row(all, 1), R.id.tv_nick_name_rv_community_content_linear_photo));
        RecyclerView selection = list(main, CommunityContentFm.FLAG_COMMUNITY_SELECTION);
        await(() -> "Following".equals(text(row(selection, 0), R.id.tv_follow_rv_community_content_linear_photo)));
        click(main, R.id.item_page_follow_fragment_community);
        RecyclerView following = list(main, CommunityContentFm.FLAG_COMMUNITY_FOLLOWER);
        await(() -> rows(following) == 3);
    }

    /** The list of a community page of the main screen. */
    private static RecyclerView list(MainAct main, int position) {
        for (Fragment fm : main.getSupportFragmentManager().getFragments()) {
            if (fm instanceof CommunityFm) {
                for (Fragment page : fm.getChildFragmentManager().getFragments()) {
                    // Reads "position" with the default 0, so a page without that argument matches
                    // FLAG value 0.
                    if (page.getArguments().getInt("position") == position) {
                        return page.getView().findViewById(R.id.rv_fragment_community_content);
                    }
                }
            }
        }
        throw new AssertionError("no community page " + position);
    }

    /** Pulls a list up at its end (a load-more). */
    private static void pullUp(View list) {
        // The drag goes to the list's parent: a down 10 px above its bottom edge, ten moves each
        // 60 px higher, 10 ms apart, and an up 600 px above the start. On a 1920 px parent that
        // runs from y 1910 to 1310, and idle then runs the resulting load.
        View layout = (View) list.getParent();
        long now = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10f;
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        idle();
    }
}
