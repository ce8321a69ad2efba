/*
 * Exercises an official tweet's detail screen and the comment thread screen under Robolectric
 * against the records in backend.store. Each test opens tweet 21 or thread 31 and waits with await
 * until its RecyclerViews have the expected row counts. It then acts through clicks, long clicks
 * and dialog picks and checks both the rows and the store's tweets, comments and reports. rows,
 * text, sendComment, type, pickInDialog, awaitLoaded and started are inherited helpers.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.CommentAct;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct;
import com.belrorel.tipscope.ui.activity.tweet.TweetDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Official tweets and comment threads: through the screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TweetScreensTest extends FeedScreenTest {

    @Test
    public void aTweetShowsItsSectionsAndTakesALikeAndAComment() {
        logIn("13800000001", "lena1234");
        intents().startTweetDetailAct("21", false);
        TweetDetailAct tweet = opened(host, TweetDetailAct.class);
        RecyclerView sections = tweet.findViewById(R.id.rv_body_activity_tweet_detail);
        RecyclerView comments = tweet.findViewById(R.id.rv_comment_activity_tweet_detail);
        RecyclerView likes = tweet.findViewById(R.id.rv_like_activity_tweet_detail);
        // Three sections and one comment mean both lists have loaded, so the first section's text
        // and the author's nickname can be read.
        await(() -> rows(sections) == 3 && rows(comments) == 1);
        assertEquals("Start with the lowest magnification and focus slowly.", text(sections.getChildAt(0), R.id.tv_text_rv_tweet_detail_text));
        assertEquals("Scope", text(tweet.getWindow().getDecorView(), R.id.tv_nick_name_activity_tweet_detail));
        // Waits until the refresh layout's first load has finished before the screen is acted on.
        awaitLoaded(tweet, R.id.srl_activity_tweet_detail);

        click(tweet, R.id.iv_like_bottom_activity_tweet_detail);
        await(() -> rows(likes) == 1);
        // Tweet 21's likes map must now hold key 1 as well as the new row in the like list.
        assertTrue(backend.store.tweets.get(21).likes.containsKey(1));

        // The comment button opens the input that sendComment fills and sends.
        click(tweet, R.id.tv_comment_bottom_activity_tweet_detail);
        sendComment("Clear and short.");
        await(() -> rows(comments) == 2);
        // The new comment is expected at row 0, above the existing one, and stored with kind 0 and
        // targetId 21.
        assertEquals("Clear and short.", text(comments.getChildAt(0), R.id.tv_content_rv_tweet_detail_comment));
        assertTrue(backend.store.comments.values().stream().anyMatch(c -> c.kind == 0 && c.targetId == 21 && c.content.equals("Clear and short.")));
    }

    @Test
    public void aTweetCommentIsLikedAndRepliedTo() {
        logIn("13800000001", "lena1234");
        intents().startTweetDetailAct("21", false);
        TweetDetailAct tweet = opened(host, TweetDetailAct.class);
        RecyclerView comments = tweet.findViewById(R.id.rv_comment_activity_tweet_detail);
        await(() -> rows(comments) == 1);

        // The like is clicked on the row's own view, so it goes through the list item. The row's
        // count must read "1" and comment 33 must list 1 among its likes.
        comments.getChildAt(0).findViewById(R.id.iv_like_rv_tweet_detail_comment).performClick();
        await(() -> "1".equals(text(comments.getChildAt(0), R.id.tv_like_count_rv_tweet_detail_comment)));
        assertTrue(backend.store.comments.get(33).likes.contains(1));

        // A long click opens a choice dialog. Its first item starts CommentAct from the tweet
        // screen, which opened(tweet, ...) then takes.
        comments.getChildAt(0).performLongClick();
        pickInDialog(0);
        CommentAct thread = opened(tweet, CommentAct.class);
        await(() -> "Very helpful guide.".equals(text(thread.getWindow().getDecorView(), R.id.tv_content_activity_comment)));
        // A reply typed and sent in the thread must appear as its single child row.
        type(thread, R.id.et_input_activity_comment, "Glad it helped!");
        click(thread, R.id.tv_send_comment_activity_comment);
        RecyclerView replies = thread.findViewById(R.id.rv_comment_child_activity_comment);
        await(() -> rows(replies) == 1);
        assertEquals("Glad it helped!", text(replies.getChildAt(0), R.id.tv_content_rv_comment_child));
    }

    @Test
    public void aThreadLeadsToItsSourceAndAReplyIsReported() {
        logIn("13800000003", "aiko1234");
        // Opens thread 31 straight from host. Its source, content 11, is checked below.
        intents().startCommentAct("31", 1, true);
        CommentAct thread = opened(host, CommentAct.class);
        RecyclerView replies = thread.findViewById(R.id.rv_comment_child_activity_comment);
        await(() -> rows(replies) == 1);
        assertEquals("Wonderful detail on the cilia!", text(thread.getWindow().getDecorView(), R.id.tv_content_activity_comment));

        click(thread, R.id.tv_show_source_activity_comment);
        // The source is started for a result, so the wait polls that queue before started() reads
        // the intent's contentId extra.
        await(() -> shadowOf(thread).peekNextStartedActivityForResult() != null);
        assertEquals("11", started(thread, CommunityDetailAct.class).getString("contentId"));

        // The reply's long-click menu is answered twice, each time with the first item, which must
        // end in the report-success toast and reply 32 as the store's first report.
        replies.getChildAt(0).performLongClick();
        pickInDialog(0);
        pickInDialog(0);
        String reported = thread.getString(R.string.text_report_success);
        await(() -> reported.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("32", backend.store.reports.get(0).get("id"));
    }
}
