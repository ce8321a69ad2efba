/*
 * Shows a tip dialog with one button and a title and content given by the caller. The constructors
 * only store options. onCreate applies them after binding the views: isCenter sets the alignment
 * of both texts, and isConfirmBlue sets a color scheme. A tap on the confirm view calls the
 * listener and closes the dialog, while a tap outside closes it without calling back.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class NoCancelTipDialog extends Dialog {
    TextView tvTitleDialogTip;
    TextView tvContentDialogTip;
    TextView tvConfirmDialogTip;

    /**
     * Must be an Activity, since onCreate casts it to read the display width.
     */
    private Context context;
    private String title;
    private String content;
    private OnClickListener listener;
    private boolean isCenter;
    private boolean isConfirmBlue;

    /**
     * Uses centered text and the layout's own colors, the same as passing isCenter true and
     * isConfirmBlue false.
     */
    public NoCancelTipDialog(Context context, String title, String content, OnClickListener listener) {
        this(context, title, content, listener, true, false);
    }

    public NoCancelTipDialog(Context context, String title, String content, OnClickListener listener, boolean isCenter, boolean isConfirmBlue) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
        this.isCenter = isCenter;
        this.isConfirmBlue = isConfirmBlue;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_tip_no_cancel);
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);

        Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(p);

        tvTitleDialogTip.setText(title);
        tvContentDialogTip.setText(content);

        // Both branches set gravity explicitly, so the alignment from the layout never applies.
        if (isCenter){
            tvTitleDialogTip.setGravity(Gravity.CENTER);
            tvContentDialogTip.setGravity(Gravity.CENTER);
        }
        else {
            tvTitleDialogTip.setGravity(Gravity.START);
            tvContentDialogTip.setGravity(Gravity.START);
        }

        // When false, the confirm and content texts keep the colors set in the layout.
        if (isConfirmBlue){
            tvConfirmDialogTip.setTextColor(Color.parseColor("#4A8AF3"));
            tvContentDialogTip.setTextColor(Color.parseColor("#333333"));
        }

    }

    /**
     * Dismisses after every click. onConfirm runs only for the confirm id, and the listener must
     * be non-null at that point.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm_dialog_tip:
                listener.onConfirm();
                break;
        }
        dismiss();
    }

    public interface OnClickListener{
        void onConfirm();
    }
}
