/*
 * Shows a dialog that spins an icon while loading, then switches to a done icon and message and
 * dismisses itself 1.5 seconds later. showLoading sets the state and message and calls show, whose
 * override pushes them to the views. completeLoading updates the views directly and posts a
 * delayed MSG_COMPLETE to the dialog's own Handler. curState and msg are shared by both paths, and
 * showLoading removes any pending MSG_COMPLETE so an earlier completion cannot close a new load.
 * Showing and dismissing are skipped when the host Activity is finishing or destroyed.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

public class ExCamLoadingDialog extends Dialog implements Handler.Callback {

    /**
     * Delay in milliseconds between completeLoading and the automatic dismiss.
     */
    private static final int DURATION_DISMISS = 1500;
    private static final int MSG_COMPLETE = 100;

    ImageView ivDialogLoadingExCam;
    TextView tvDialogExCam;

    public enum State {
        Loading,
        Complete
    }

    private Context context;
    /**
     * Starts as Complete, so a plain show() before any showLoading displays the done icon without
     * spinning.
     */
    private State curState = State.Complete;
    private String msg = "";
    private Animation rotateAnim;
    private Handler handler;

    /**
     * The Handler uses this dialog as its callback, so delayed messages arrive in handleMessage on
     * the constructing thread's Looper. The rotate animation is loaded once and reused on every
     * show.
     */
    public ExCamLoadingDialog(Context context) {
        super(context, R.style.LightDialogTheme);
        this.context = context;
        handler = new Handler(this);
        rotateAnim = AnimationUtils.loadAnimation(context, R.anim.anim_loading);
        rotateAnim.setDuration(1000);
        rotateAnim.setInterpolator(new AccelerateDecelerateInterpolator());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_loading_ex_cam);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
    }

    /**
     * Touches the text view bound in onCreate, so the dialog must have been shown at least once
     * before this is called.
     */
    public void setText(String text) {
        this.msg = text;
        tvDialogExCam.setText(text);
    }

    public void refreshImageView() {
        switch (curState) {
            case Loading:
                ivDialogLoadingExCam.setImageDrawable(IApp.getResDrawable(R.drawable.ic_loading_ex_cam));
                break;
            case Complete:
            default:
                ivDialogLoadingExCam.setImageDrawable(IApp.getResDrawable(R.drawable.ic_complete_ex_cam));
                break;
        }
    }

    /**
     * Uses the text_loading string resource as the message.
     */
    public void showLoading() {
        showLoading(IApp.getResString(R.string.text_loading));
    }

    public void showLoading(String msg) {
        // Cancels a pending auto-dismiss so a dialog reopened for loading stays up.
        handler.removeMessages(MSG_COMPLETE);
        curState = State.Loading;
        this.msg = msg;
        // A non-Activity context always shows. With an Activity, nothing is shown once it is
        // finishing or destroyed.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                show();
            }
        } else {
            show();
        }
    }

    public void completeLoading() {
        completeLoading(IApp.getResString(R.string.text_done));
    }

    /**
     * Changes the views directly, so it needs them bound by an earlier show, normally through
     * showLoading.
     */
    public void completeLoading(String msg) {
        curState = State.Complete;
        setText(msg);
        refreshImageView();
        ivDialogLoadingExCam.clearAnimation();
        // After 1500 ms handleMessage receives MSG_COMPLETE and dismisses the dialog.
        handler.sendEmptyMessageDelayed(MSG_COMPLETE, DURATION_DISMISS);
    }

    /**
     * super.show() runs onCreate on first use, so the views exist only after it returns. The text,
     * icon and spin are then applied from msg and curState.
     */
    @Override
    public void show() {
        super.show();
        setText(msg);
        refreshImageView();
        if (curState == State.Loading) {
            ivDialogLoadingExCam.startAnimation(rotateAnim);
        } else {
            ivDialogLoadingExCam.clearAnimation();
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_COMPLETE:
                if (context instanceof Activity) {
                    if (!((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
                break;
        }
        // Returning false passes the message on to Handler's own handleMessage, which does nothing
        // in the base class.
        return false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
