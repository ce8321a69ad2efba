/*
 * Centered, read-only dialog that shows one block of text, sized to four fifths of the display
 * width and closed by a touch outside it. The context must be an Activity, since onCreate casts it
 * to reach the window manager.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class LogDialog extends Dialog {
    private Context context;
    TextView tvContentDialogLog;

    private String content;

    public LogDialog(Context context, String content) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_log);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5; //设置宽度
        getWindow().setAttributes(lp);
        // content is shown only here, after binding; changing the field later does not refresh the
        // view.
        tvContentDialogLog.setText(content);
    }

}
