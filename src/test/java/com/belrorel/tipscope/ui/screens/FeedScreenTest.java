package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.tipscope.R;

import org.junit.After;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the feed, community, tweet, message and search screen tests share: reading rows, the
 * screen a tap started, and the app's dialogs.
 */
public abstract class FeedScreenTest extends ScreenTest {

    /**
     * Lets the answers still on their way reach their screens before these close: an answer for
     * a closed screen would otherwise arrive in the next test.
     */
    @After
    public void drainAnswers() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            idle();
            Thread.sleep(10);
        }
    }

    protected static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The rows an adapter of the screen holds (a RecyclerView lays out only those in view). */
    protected static int rows(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    /** Waits until the screen's refresh layout hides its spinner (its first child, the header). */
    protected static void awaitLoaded(Activity act, int refreshLayoutId) {
        ViewGroup layout = act.findViewById(refreshLayoutId);
        await(() -> layout.getChildAt(0).getVisibility() != View.VISIBLE);
    }

    /** The row at a position of a list, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The arguments of the screen the activity started last (ActivityIntentManager's bundle). */
    protected static Bundle started(Activity from, Class<? extends Activity> type) {
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("data");
    }

    /** Taps a view of the dialog on top. */
    protected static void tapInDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        idle();
        rearmClicks();
    }

    /** Picks a row of the list dialog on top (BottomListDialog or ListDialog). */
    protected static void pickInDialog(int position) {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_list_dialog_list_bottom);
        if (list == null) {
            list = dialog.findViewById(R.id.rv_list_dialog_list);
        }
        list.getChildAt(position).performClick();
        idle();
        rearmClicks();
    }

    /** Types a comment into the bottom comment dialog on top and sends it. */
    protected static void sendComment(String comment) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input_dialog_comment_bottom)).setText(comment);
        dialog.findViewById(R.id.tv_complete_dialog_comment_bottom).performClick();
        idle();
        rearmClicks();
    }
}
