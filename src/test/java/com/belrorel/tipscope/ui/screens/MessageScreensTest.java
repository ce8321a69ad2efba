/*
 * Drives the messaging screens end to end against the test backend. Each test puts one item into
 * the backend's store, addressed from the second seeded user to the first, logs in as the first,
 * opens the screen through the app's intent helper from the host screen, and waits on the main
 * looper until the list shows that row. The private-message test then types and sends a reply and
 * checks both the store's newest letter and the list's second row.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.message.MessageCommentAct;
import com.belrorel.tipscope.ui.activity.message.PrivateMessageAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A private conversation read and answered, and the comment notifications: through the screens
 * and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageScreensTest extends ScreenTest {

    @Test
    public void aPrivateMessageIsReadAndAnswered() {
        // Both users come from the store's seeded data, and the letter is added before login so
        // that the screen's first load already finds it.
        Store.User lena = backend.store.userByPhone("13800000001");
        Store.User marco = backend.store.userByPhone("13800000002");
        Store.Letter letter = new Store.Letter();
        letter.id = 9001;
        letter.from = marco.id;
        letter.to = lena.id;
        letter.type = 10;
        letter.content = "Nice diatoms!";
        letter.created = "2026-01-02 10:00:00";
        backend.store.letters.add(letter);
        // Login has to come before the screen opens: logIn waits for the backend's answer and
        // saves the user in the database and MUser, and both are set up before the screen is
        // built.
        logIn("13800000001", "lena1234");

        intents().startPrivateMessageAct(String.valueOf(marco.id), marco.nickname);
        PrivateMessageAct chat = opened(host, PrivateMessageAct.class);
        RecyclerView list = chat.findViewById(R.id.rv_activity_private_message);
        // The list fills from the backend asynchronously, so the wait asks for exactly one row;
        // any other letter between this pair would make it time out.
        await(() -> list.getChildCount() == 1);
        assertEquals("Nice diatoms!", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content_rv_private_message_left_text)).getText().toString());
        // The check is made on the same Letter instance that was added, so opening the
        // conversation has to set read on the store's own object.
        assertEquals(true, letter.read);

        type(chat, R.id.et_content_activity_private_message, "Thanks!");
        click(chat, R.id.tv_send_activity_private_message);

        await(() -> list.getChildCount() == 2);
        // The reply is read as the last element of the store's letters, so this depends on the
        // send appending to that list and on nothing else being added in the meantime.
        Store.Letter answer = backend.store.letters.get(backend.store.letters.size() - 1);
        assertEquals("Thanks!", answer.content);
        assertEquals(marco.id, answer.to);
        // The sent text shows in the right-hand view of the second row, while the received letter
        // above uses the left-hand view.
        assertEquals("Thanks!", ((TextView) list.getChildAt(1).findViewById(R.id.tv_content_rv_private_message_right_text)).getText().toString());
    }

    @Test
    public void commentNotificationsAreListed() {
        Store.User lena = backend.store.userByPhone("13800000001");
        Store.User marco = backend.store.userByPhone("13800000002");
        Store.Message message = new Store.Message();
        message.id = 9002;
        message.to = lena.id;
        message.from = marco.id;
        message.type = 1;
        message.content = "What a sharp picture";
        message.created = "2026-01-02 10:00:00";
        // The comment notification goes into the store's messages list, kept apart from the
        // letters used by the private chat.
        backend.store.messages.add(message);
        logIn("13800000001", "lena1234");

        intents().startMessageCommentAct();
        MessageCommentAct comments = opened(host, MessageCommentAct.class);
        RecyclerView list = comments.findViewById(R.id.rv_activity_message_comment);

        await(() -> list.getChildCount() == 1);
        assertEquals("What a sharp picture", ((TextView) list.getChildAt(0).findViewById(R.id.tv_content_rv_message)).getText().toString());
    }
}
