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

/**
 * Tip dialog with a title, a message, cancel and confirm. Cancel calls onCancel, confirm calls
 * onConfirm, and both then dismiss. Closing it by back or an outside tap calls neither.
 */
public class TipDialog extends Dialog {
    TextView tvTitleDialogTip;
    TextView tvContentDialogTip;
    TextView tvCancelDialogTip;
    TextView tvConfirmDialogTip;

    private Context context;
    private String title;
    private String content;
    private OnClickListener listener;

    /**
     * Cancelable, and closed by an outside tap, until the caller says otherwise.
     */
    public TipDialog(Context context, String title, String content, OnClickListener listener) {
        this(context, title, content, listener, true, true);
    }

    public TipDialog(Context context, String title, String content, OnClickListener listener,
                     boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
        // Set here rather than in onCreate, so a later setCancelable by the caller holds.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        setCancelable(cancelable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_tip);
        ButterKnife.bind(this);

        // The context must be an Activity. The width is four fifths of the display.
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(p);

        tvTitleDialogTip.setText(title);
        tvContentDialogTip.setText(content);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog_tip:
                listener.onCancel();
                break;
            case R.id.tv_confirm_dialog_tip:
                listener.onConfirm();
                break;
        }
        dismiss();
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }
}
