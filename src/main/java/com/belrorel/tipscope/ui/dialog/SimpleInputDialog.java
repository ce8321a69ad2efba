/*
 * The constructor only stores its arguments. onCreate, which runs when the dialog is first shown,
 * lays out the window, binds the view fields and copies title and hint into them. onViewClicked is
 * where the binding sends clicks on the cancel and confirm views.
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
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

/**
 * Centred dialog with a title, one input and cancel / confirm. Confirm passes the trimmed text.
 * Every bound click dismisses after the listener returns.
 */
public class SimpleInputDialog extends Dialog {
    /**
     * These four fields are filled by the view binding during onCreate. They are null before that
     * and after unbind.
     */
    TextView tvTitleDialogInputSimple;
    EditText etInputDialogInputSimple;
    TextView tvCancelDialogInputSimple;
    TextView tvConfirmDialogInputSimple;

    private Context context;
    private String title;
    private String hint;
    private SimpleInputDialog.OnClickListener listener;

    public SimpleInputDialog(Context context, String title, String hint, SimpleInputDialog.OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.title = title;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_input_simple);
        // bind must follow setContentView, because the views it looks up exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // context must be an Activity. Width is four fifths of the display.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The multiplication happens before the integer division. A 1080-pixel display gives 1080
        // * 4 / 5 = 864, and 1081 also gives 864 after truncation.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);

        tvTitleDialogInputSimple.setText(title);
        etInputDialogInputSimple.setHint(hint);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog_input_simple:
                listener.onCancel();
                break;
            case R.id.tv_confirm_dialog_input_simple:
                // Trimming strips surrounding whitespace, so "  abc " arrives as "abc" and an
                // entry of only spaces arrives empty.
                listener.onConfirm(etInputDialogInputSimple.getText().toString().trim());
                break;
        }
        dismiss();
    }

    public interface OnClickListener {
        void onConfirm(String input);

        void onCancel();
    }
}
