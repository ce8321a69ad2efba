/*
 * Drives the task, points and rank screens under Robolectric and checks each change both on screen
 * and in the logged-in user's record in backend.store. Each test logs in, starts a screen through
 * intents(), takes it with opened(host, ...) and uses await to wait for the network answer before
 * it asserts. The Store.User fetched at the start is read again after the clicks, so the test
 * expects the backend to change that record's points, signIns, notice and experience as it handles
 * the requests.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.activity.community.CommunityDetailAct;
import com.belrorel.tipscope.ui.activity.task.PointAct;
import com.belrorel.tipscope.ui.activity.task.RankAct;
import com.belrorel.tipscope.ui.activity.task.TaskAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Tasks, daily sign-in, points and rank: through the screens and the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskScreensTest extends ScreenTest {

    @Test
    public void signInAddsTheDayOnceAndItsRewardIsClaimed() {
        logIn("13800000001", "lena1234");
        Store.User lena = backend.store.userByPhone("13800000001");
        // Points before the visit. The sign-in should add 5 and claiming its reward another 5, as
        // the asserts below check.
        int points = lena.points;
        intents().startTaskAct();
        TaskAct task = opened(host, TaskAct.class);
        TextView action = task.findViewById(R.id.tv_action_card_task_sign_in);
        // Waiting for the not-yet-signed label means the task data has arrived before the sign-in
        // item is clicked.
        await(() -> task.getString(R.string.text_sign_in).equals(text(task, R.id.tv_sign_in_activity_task)));

        // The sign-in records today in signIns, but the action card then only offers the reward;
        // it is granted by a separate click.
        click(task, R.id.item_sign_in_activity_task);

        await(() -> task.getString(R.string.text_receive_award).equals(action.getText().toString()));
        assertTrue(lena.signIns.contains(LocalDate.now()));
        // today's point on the week card turns to the signed-in colour
        int[] week = {R.id.tv_mon_week_point_card_sign_in, R.id.tv_tue_week_point_card_sign_in, R.id.tv_wed_week_point_card_sign_in,
                R.id.tv_thu_week_point_card_sign_in, R.id.tv_fri_week_point_card_sign_in, R.id.tv_sat_week_point_card_sign_in,
                R.id.tv_san_week_point_card_sign_in};
        // getDayOfWeek().getValue() runs from 1 for Monday to 7 for Sunday, so minus one indexes
        // week; on a Wednesday, 3 - 1 = 2 picks the wed view.
        TextView today = task.findViewById(week[LocalDate.now().getDayOfWeek().getValue() - 1]);
        await(() -> today.getCurrentTextColor() == task.getColor(R.color.colorTaskCompleted));
        assertEquals(task.getString(R.string.text_signed_in), text(task, R.id.tv_sign_in_activity_task));
        // a second sign-in the same day is refused
        click(task, R.id.item_sign_in_activity_task);
        // The refused second sign-in must leave points at the first sign-in's +5.
        assertEquals(task.getString(R.string.error_signed_in), ShadowToast.getTextOfLatestToast());
        assertEquals(points + 5, lena.points);

        // Claiming the reward brings the gain to +10 in all, and the point count in the header
        // must show the new total.
        click(task, R.id.tv_action_card_task_sign_in);
        await(() -> task.getString(R.string.text_received_award).equals(action.getText().toString()));
        assertEquals(points + 10, lena.points);
        assertEquals(String.valueOf(points + 10), text(task, R.id.tv_point_activity_task));
    }

    @Test
    public void pointsPageListsDailyTasksAndKeepsTheReminder() {
        logIn("13800000002", "marco1234");
        Store.User marco = backend.store.userByPhone("13800000002");
        intents().startPointAct();
        PointAct point = opened(host, PointAct.class);
        RecyclerView daily = point.findViewById(R.id.rv_task_card_task);
        // the tasks bring the sign-in data, whose answer sets the switch: its refresh spinner goes once it came
        ViewGroup refresh = point.findViewById(R.id.srl_activity_point);
        // Rows in the daily list show that the tasks came. The refresh layout's first child going
        // invisible shows that the sign-in answer, which sets the switch, has landed, so the click
        // below is not overwritten by it.
        await(() -> daily.getAdapter() != null && daily.getAdapter().getItemCount() > 0
                && refresh.getChildAt(0).getVisibility() != View.VISIBLE);

        Switch notice = point.findViewById(R.id.sw_notice_card_sign_in);
        // Turning the reminder on must be saved as notice on the user's record, and the switch
        // must stay checked.
        notice.performClick();
        await(() -> marco.notice);
        assertTrue(notice.isChecked());
    }

    @Test
    public void experienceFromALikeRaisesTheLevel() {
        logIn("13800000001", "lena1234");
        Store.User lena = backend.store.userByPhone("13800000001");
        // One below 200, so the experience a single like gives lifts it to exactly 200, which the
        // rank screen must show as Lv.2.
        lena.experience = 199;
        intents().startCommunityDetailAct("13", 0);
        CommunityDetailAct detail = opened(host, CommunityDetailAct.class);

        click(detail, R.id.iv_like_bottom_activity_community_detail);
        await(() -> lena.experience == 200);

        intents().startRankAct();
        RankAct rank = opened(host, RankAct.class);
        await(() -> "Lv.2".equals(text(rank, R.id.tv_rank_activity_rank)));
        assertEquals("Lv.3 is 300 short of experience", text(rank, R.id.tv_experience_to_next_level_activity_rank));
    }

    /**
     * Casts to TextView, so an id of another view type fails with ClassCastException and an absent
     * id with NullPointerException.
     */
    private static String text(Activity act, int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }
}
