/*
 * Checks four UI behaviours under Robolectric: the camera loading dialog's timing, the log-out tip
 * dialog on the settings screen, the send-code countdown on the registration screen, and which
 * page MessageLikeAct's XLoadingView shows after its first load. Time is moved by hand with the
 * main looper's idleFor, so delays and countdowns pass without real waiting. The status tests use
 * shown to find the single visible page. They compare that page with the content view, with the
 * empty-data tip, or by texts with the error layout inflated from XLoadingViewConfig.
 */
package com.belrorel.tipscope.ui.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrorel.stubs.backend.Store;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.ui.activity.login.RegisterAct;
import com.belrorel.tipscope.ui.activity.message.MessageLikeAct;
import com.belrorel.tipscope.ui.activity.setting.SettingAct;
import com.belrorel.tipscope.ui.dialog.ExCamLoadingDialog;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingViewConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The tip dialog as the settings screen asks before logging out, the cameras' loading dialog, the
 * send-code countdown of the registration screen, and the status page of a screen's first load.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewScreensTest extends ScreenTest {

    @Test
    public void aCameraLoadingStartedSoonAfterTheLastOneEndedStaysOpen() {
        // The second showLoading comes one second of looper time after completeLoading, and one
        // more second later the dialog must still be showing.
        ExCamLoadingDialog loading = new ExCamLoadingDialog(host);
        loading.showLoading();
        loading.completeLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        loading.showLoading();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(loading.isShowing());
    }

    @Test
    public void logOutIsAskedFirstAndOnlyConfirmLogsOut() {
        logIn("13800000001", "lena1234");
        intents().startSettingAct();
        SettingAct setting = opened(host, SettingAct.class);

        click(setting, R.id.tv_logout_activity_setting);
        Dialog tip = ShadowDialog.getLatestDialog();
        assertEquals(setting.getString(R.string.text_tip_content_log_out),
                ((TextView) tip.findViewById(R.id.tv_content_dialog_tip)).getText().toString());
        // Cancel must close the tip without logging out or finishing the screen; idle() runs the
        // dismissal before the checks.
        tip.findViewById(R.id.tv_cancel_dialog_tip).performClick();
        idle();
        assertFalse(tip.isShowing());
        assertTrue(MUser.getInstance().isLoggedIn());
        assertFalse(setting.isFinishing());

        click(setting, R.id.tv_logout_activity_setting);
        // Only confirm logs out: the screen finishes and MUser no longer counts as logged in.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm_dialog_tip).performClick();
        await(setting::isFinishing);
        assertFalse(MUser.getInstance().isLoggedIn());
    }

    @Test
    public void theSendCodeButtonCountsDownAndComesBack() {
        intents().startRegisterAct();
        RegisterAct register = opened(host, RegisterAct.class);
        TextView send = register.findViewById(R.id.tv_send_verification_activity_register);
        // The label before sending, which the button must show again when the countdown ends.
        String label = send.getText().toString();
        type(register, R.id.et_mobile_activity_register, "13912340001");
        click(register, R.id.tv_send_verification_activity_register);
        // Waits for the code request, then idle() runs the UI update that starts the countdown at
        // 60s.
        awaitCodeSent();
        idle();

        // Traced in looper time, the button reads 60s disabled at the start and 30s after 30
        // seconds. After 60 seconds the original label is back and the button is enabled.
        assertEquals("60s", send.getText().toString());
        assertFalse(send.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals("30s", send.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertEquals(label, send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void aFirstLoadWithRowsShowsTheContent() {
        // This message, to Lena from Marco, is added before login so the likes screen's first load
        // has one row to show.
        Store.Message like = new Store.Message();
        like.id = 9101;
        like.to = backend.store.userByPhone("13800000001").id;
        like.from = backend.store.userByPhone("13800000002").id;
        like.type = 3;
        like.created = "2026-01-02 10:00:00";
        backend.store.messages.add(like);
        logIn("13800000001", "lena1234");

        MessageLikeAct likes = openLikes();
        XLoadingView status = likes.findViewById(R.id.xlv_activity_message_like);
        View content = likes.findViewById(R.id.srl_activity_message_like);
        // The content layout must be the only visible child of the status view.
        await(() -> shown(status) == content);
        assertEquals(1, ((RecyclerView) likes.findViewById(R.id.rv_activity_message_like)).getChildCount());
    }

    @Test
    public void aFirstLoadWithoutRowsShowsTheEmptyPage() {
        // With no message added, the test expects the first load to find no rows for Lena.
        logIn("13800000001", "lena1234");

        MessageLikeAct likes = openLikes();
        XLoadingView status = likes.findViewById(R.id.xlv_activity_message_like);
        // Waits until exactly one page is visible and it holds the empty-data tip, whose text must
        // be the config's default.
        await(() -> shown(status) != null && shown(status).findViewById(R.id.tv_tip_layout_state_empty_data) != null);
        assertEquals(new XLoadingViewConfig().getEmptyDataTipDefault(),
                ((TextView) shown(status).findViewById(R.id.tv_tip_layout_state_empty_data)).getText().toString());
    }

    @Test
    public void aFailedFirstLoadShowsTheErrorPage() {
        logIn("13800000001", "lena1234");
        // Nothing listens on port 1, so the request fails while the phone counts as online.
        System.setProperty("tipscope.base_url", "http://127.0.0.1:1/");

        MessageLikeAct likes = openLikes();
        XLoadingView status = likes.findViewById(R.id.xlv_activity_message_like);
        // The error layout is inflated on its own and flattened with texts, so the visible page is
        // matched by its texts rather than by view identity.
        String errorPage = texts(LayoutInflater.from(likes).inflate(new XLoadingViewConfig().getErrorViewResId(), null));
        await(() -> shown(status) != null && errorPage.equals(texts(shown(status))));
    }

    private MessageLikeAct openLikes() {
        intents().startMessageLikeAct();
        return opened(host, MessageLikeAct.class);
    }

    /**
     * The one page of the status view that is visible, or null while none or several are.
     */
    private static View shown(XLoadingView status) {
        View page = null;
        for (int i = 0; i < status.getChildCount(); i++) {
            if (status.getChildAt(i).getVisibility() == View.VISIBLE) {
                // A second visible page makes the result null, so a waiting condition stays false
                // until the view shows a single page.
                if (page != null) return null;
                page = status.getChildAt(i);
            }
        }
        return page;
    }

    private static String texts(View view) {
        // Depth-first join of every TextView's text, each followed by "|", without checking
        // visibility; a group holding "Oops" and "Retry" gives "Oops|Retry|", and a view with no
        // TextView gives "".
        if (view instanceof TextView) return ((TextView) view).getText() + "|";
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
