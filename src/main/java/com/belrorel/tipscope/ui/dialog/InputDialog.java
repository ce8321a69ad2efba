/*
 * Centered dialog with a title, one text field and negative and positive buttons, built through
 * its nested Builder. The Builder starts with resource texts for the title, cancel and confirm and
 * an empty field value, and each setter returns the Builder so calls chain before build. onCreate
 * sizes the window to four fifths of the display width and fills the views; a button tap reports
 * to the listener and then closes the dialog.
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
import com.belrorel.tipscope.base.IApp;

public class InputDialog extends Dialog {

    TextView tvTitleDialogInput;
    EditText etInputDialogInput;
    TextView tvNegativeDialogInput;
    TextView tvPositiveDialogInput;
    private Context context;

    private String title, hint, negative, positive;

    private InputDialog.OnClickListener listener;

    /**
     * Private so instances come only from Builder.build, which hands over every setting copied
     * here.
     */
    private InputDialog(Builder builder) {
        super(builder.context, R.style.DialogTheme);
        context = builder.context;
        title = builder.title;
        hint = builder.hint;
        negative = builder.negative;
        positive = builder.positive;
        listener = builder.listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_input);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // The context must be an Activity; any other Context fails this cast with
        // ClassCastException.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Integer math, multiplying first: a 1080 px wide display gives 1080 * 4 / 5 = 864 px.
        lp.width = display.getWidth() * 4 / 5; //设置宽度
        getWindow().setAttributes(lp);
        tvTitleDialogInput.setText(title);
        // The hint value is set as real text, not as a hint, so untouched input comes back as this
        // value on confirm.
        etInputDialogInput.setText(hint);
        tvNegativeDialogInput.setText(negative);
        tvPositiveDialogInput.setText(positive);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_negative_dialog_input:
                listener.onCancel();
                break;
            case R.id.tv_positive_dialog_input:
                // Passes the raw text, untrimmed and possibly empty.
                listener.onConfirm(etInputDialogInput.getText().toString());
                break;
        }
        // Any click closes the dialog after the listener call.
        dismiss();
    }

    public interface OnClickListener {
        void onConfirm(String input);

        void onCancel();
    }

    public static class Builder {
        private Context context;

        /**
         * Defaults are read from string resources when the Builder is constructed.
         */
        private String title = IApp.getResString(R.string.text_tips);

        private String hint = "";

        private String negative = IApp.getResString(R.string.text_cancel);

        private String positive = IApp.getResString(R.string.text_confirm);


        private InputDialog.OnClickListener listener;


        public Builder(Context context, InputDialog.OnClickListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder hint(String content) {
            this.hint = content;
            return this;
        }

        public Builder negative(String Negative) {
            this.negative = Negative;
            return this;
        }

        public Builder positive(String Positive) {
            this.positive = Positive;
            return this;
        }

        public Context getContext() {
            return context;
        }

        public InputDialog build() {
            return new InputDialog(this);
        }
    }

}
