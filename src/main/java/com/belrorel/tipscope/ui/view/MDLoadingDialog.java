/*
 * Loading dialog with a spinner and an optional message, styled by DialogTheme. Settings made
 * before the dialog is created are stored and applied in onCreate, and the message can also be
 * changed while the dialog is shown.
 */
package com.belrorel.tipscope.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.belrorel.tipscope.R;

public class MDLoadingDialog extends Dialog {
    MDProgressWheel pwSpinner;
    TextView tvText;

    private boolean isFullScreen;
    private Context mContext;
    private String mMsg;

    public MDLoadingDialog(Context context) {
        super(context, R.style.DialogTheme);
        mContext = context;
    }

    public MDLoadingDialog(Context context, String msg) {
        super(context, R.style.DialogTheme);
        mContext = context;
        mMsg = msg;
    }

    /**
     * Read only in onCreate, so it must be set before the dialog is first created;
     * requestWindowFeature also has to run before setContentView.
     */
    public void setIsFullScreen(boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
    }

    public void setMessage(String msg) {
        mMsg = msg;
        // Before onCreate the text view is still null, so the message is only stored and later
        // applied by initView.
        if (tvText != null) {
            tvText.setText(msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFullScreen) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        setContentView(R.layout.dialog_md_loading);
        pwSpinner = (MDProgressWheel) findViewById(R.id.pw_spinner);
        tvText = (TextView) findViewById(R.id.tv_text);

        initView();
    }

    private void initView() {
        // A BitmapDrawable with no bitmap draws nothing, so the window's default background does
        // not show.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        // A null or empty message keeps the text the layout sets.
        if (!TextUtils.isEmpty(mMsg)) {
            tvText.setText(mMsg);
        }
    }
}
