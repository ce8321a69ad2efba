/*
 * Centered confirm dialog with a message, a close item, a cancel button and a confirm button, four
 * fifths of the display wide. The message is centered or start-aligned according to isCenter,
 * which the three-argument constructor sets to true. The close item and the cancel button both
 * call onCancel, confirm calls onConfirm, and every click closes the dialog afterwards. The
 * context must be an Activity for the cast in onCreate.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class MoreCancelTipDialog extends Dialog {
    TextView tvContentDialogTipMoreCancel;

    private Context context;
    private String content;

    private MoreCancelTipDialog.OnClickListener listener;

    /**
     * Chooses the message alignment in onCreate; true centers it, false aligns it to the start
     * side.
     */
    private boolean isCenter;

    public MoreCancelTipDialog(Context context, String content, MoreCancelTipDialog.OnClickListener listener) {
        this(context, content, listener, true);
    }

    public MoreCancelTipDialog(Context context, String content, MoreCancelTipDialog.OnClickListener listener, boolean isCenter) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.content = content;
        this.listener = listener;
        this.isCenter = isCenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_tip_more_cancel);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5; //设置宽度
        getWindow().setAttributes(lp);
        tvContentDialogTipMoreCancel.setText(content);

        if (isCenter) {
            tvContentDialogTipMoreCancel.setGravity(Gravity.CENTER);
        } else {
            tvContentDialogTipMoreCancel.setGravity(Gravity.START);
        }

    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Close and cancel fall through to the same onCancel call.
            case R.id.item_close_dialog_tip_more_cancel:
            case R.id.tv_cancel_dialog_tip_more_cancel:
                listener.onCancel();
                break;
            case R.id.tv_confirm_dialog_tip_more_cancel:
                listener.onConfirm();
                break;
        }
        // Runs after the listener for any clicked id.
        dismiss();
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }
}
