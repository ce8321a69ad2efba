/*
 * Shows a centered dialog with a title message and two labels, and calls the listener's onConfirm
 * whenever the dialog is dismissed. Tapping either label, tapping outside and any other dismiss
 * all pass through onDismiss. Because of that, the listener hears about every close the same way.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class ErrorDialog extends Dialog implements DialogInterface.OnDismissListener {

    TextView tvTitleDialogError;
    TextView tvCancelDialogError;
    TextView tvConfirmDialogError;

    private Context context;
    private String title;
    private OnClickListener listener;

    /**
     * The context must be an Activity, because onCreate casts it to read the display width.
     */
    public ErrorDialog(Context context, String title, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_error);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
        tvTitleDialogError.setText(title);
        // The dialog registers itself as its own dismiss listener, which is how a label tap turns
        // into onConfirm.
        setOnDismissListener(this);
    }


    /**
     * Both labels share this handler, so cancel and confirm behave the same.
     */
    public void onViewClicked(View view) {
        dismiss();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Runs for any dismissal, including a tap outside, so onConfirm cannot tell which way the
        // dialog was closed.
        listener.onConfirm();
        dismiss();
    }

    public interface OnClickListener {
        void onConfirm();
    }
}
