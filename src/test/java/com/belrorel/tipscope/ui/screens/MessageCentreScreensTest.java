/*
 * Checks the message centre tab, the likes screen and the official notices. Tests first seed
 * messages into the backend store through the message helper, always sent from user 2 to user 1,
 * then log in as user 1 and open a screen. They check the row counts, unread indicators, which
 * screen each kind of message opens with which bundle values, that tapping marks a message read,
 * and that a deletion reaches the store. The notices test instead checks how many notices the
 * store counts as seen.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.CommentAct;
import com.belrorel.tipscope.ui.activity.MainAct;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct;
import com.belrorel.tipscope.ui.activity.message.MessageLikeAct;
import com.belrorel.tipscope.ui.activity.message.MessageOfficialAct;
import com.belrorel.tipscope.ui.activity.tweet.TweetDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre, the like notifications and the official notices: through the screens and
 * the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreScreensTest extends FeedScreenTest {

    @Test
    public void theCentreListsMessagesWithTheirUnreadKindsOpensTheirSourcesAndDeletesOne() {
        // Four entries with distinct creation times; the rows checked below come out newest first,
        // so row 0 is comment, row 1 reply, row 2 like and row 3 tweetReply.
        Store.Message like = message(9101, 3, "2026-01-02 10:00:00");
        like.sourceType = 1;
        like.contentId = 11;
        Store.Message reply = message(9102, 5, "2026-01-02 11:00:00");
        reply.sourceType = 2;
        reply.commentId = 33;
        Store.Message comment = message(9103, 1, "2026-01-02 12:00:00");
        Store.Message tweetReply = message(9107, 5, "2026-01-02 09:00:00");
        tweetReply.sourceType = 0;
        tweetReply.tweetId = 21;
        logIn("13800000001", "lena1234");
        MainAct main = launchMain();
        click(main, R.id.item_message_bottom_activity_main);
        RecyclerView list = main.findViewById(R.id.rv_fragment_message);
        await(() -> rows(list) == 4);
        // With notices unseen the official unread marker shows, and with an unread type 3 entry
        // present the likes icon is built from ic_message_like_notice.
        assertEquals(View.VISIBLE, main.findViewById(R.id.item_unread_official_fragment_message).getVisibility());
        ImageView likes = main.findViewById(R.id.iv_message_like_fragment_message);
        assertEquals(R.drawable.ic_message_like_notice, shadowOf(likes.getDrawable()).getCreatedFromResId());

        row(list, 2).findViewById(R.id.item_content_rv_message).performClick();
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // sourceType 1 opens the community post named by contentId, and the tap then marks the
        // message read in the store.
        assertEquals("11", started(main, CommunityDetailAct.class).getString("contentId"));
        await(() -> like.read);
        row(list, 1).findViewById(R.id.item_content_rv_message).performClick();
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        Bundle thread = started(main, CommentAct.class);
        assertEquals("33", thread.getString("commentId"));
        // A message with sourceType 2 opens CommentAct with bundle sourceType 0, while the likes
        // test maps sourceType 3 to 1.
        assertEquals(0, thread.getInt("sourceType"));
        row(list, 3).findViewById(R.id.item_content_rv_message).performClick();
        await(() -> shadowOf(main).peekNextStartedActivityForResult() != null);
        // sourceType 0 with a tweetId opens that tweet.
        assertEquals("21", started(main, TweetDetailAct.class).getString("tweetId"));

        row(list, 0).findViewById(R.id.tv_delete_rv_message).performClick();
        tapInDialog(R.id.tv_confirm_dialog_tip);
        await(() -> rows(list) == 3);
        // Deleting row 0 needs the tip dialog's confirmation; afterwards both the list and the
        // store lose the newest entry.
        assertTrue(!backend.store.messages.contains(comment));
    }

    @Test
    public void readMessagesAreListedWhenNothingIsUnread() {
        // One read message and officialSeen equal to the notice count leave nothing unread, so the
        // list has one row and the official marker is INVISIBLE.
        message(9106, 1, "2026-01-02 10:00:00").read = true;
        backend.store.userByPhone("13800000001").officialSeen = backend.store.officials.size();
        logIn("13800000001", "lena1234");
        MainAct main = launchMain();
        click(main, R.id.item_message_bottom_activity_main);
        RecyclerView list = main.findViewById(R.id.rv_fragment_message);
        await(() -> rows(list) == 1);
        assertEquals(View.INVISIBLE, main.findViewById(R.id.item_unread_official_fragment_message).getVisibility());
    }

    @Test
    public void aLikeNotificationOpensTheLikedComment() {
        Store.Message like = message(9104, 4, "2026-01-02 10:00:00");
        like.sourceType = 3;
        like.commentId = 32;
        // The likes screen lists one row from these two, so the type 1 entry stays out of it.
        message(9105, 1, "2026-01-02 11:00:00");
        logIn("13800000001", "lena1234");
        intents().startMessageLikeAct();
        MessageLikeAct likes = opened(host, MessageLikeAct.class);
        RecyclerView list = likes.findViewById(R.id.rv_activity_message_like);
        await(() -> rows(list) == 1);

        list.getChildAt(0).findViewById(R.id.item_content_rv_message).performClick();
        await(() -> shadowOf(likes).peekNextStartedActivityForResult() != null);
        Bundle thread = started(likes, CommentAct.class);
        assertEquals("32", thread.getString("commentId"));
        assertEquals(1, thread.getInt("sourceType"));
        await(() -> like.read);
    }

    @Test
    public void officialNoticesAreReadAndOpenTheirTweet() {
        logIn("13800000002", "marco1234");
        intents().startMessageOfficialAct();
        MessageOfficialAct notices = opened(host, MessageOfficialAct.class);
        RecyclerView list = notices.findViewById(R.id.rv_activity_message_official);
        await(() -> rows(list) == 2);
        // Opening the notices records both as seen by setting officialSeen to 2.
        assertEquals(2, backend.store.userByPhone("13800000002").officialSeen);

        notices.findViewById(R.id.item_detail_rv_official_message_tweet).performClick();
        assertEquals("21", started(notices, TweetDetailAct.class).getString("tweetId"));
    }

    /** A message-centre entry from Marco to Lena. */
    private Store.Message message(int id, int type, String created) {
        // Every entry goes from user 2 to user 1 with content "Message " plus its id; the stored
        // object is returned, so fields a test sets afterwards are seen by the backend.
        Store.Message m = new Store.Message();
        m.id = id;
        m.to = 1;
        m.from = 2;
        m.type = type;
        m.content = "Message " + id;
        m.created = created;
        backend.store.messages.add(m);
        return m;
    }
}
