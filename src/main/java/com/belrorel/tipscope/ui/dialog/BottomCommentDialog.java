/*
 * Shows a full-width comment box at the bottom of the screen and reports its text to an
 * OnCommentListener, either as sent or as dismissed. onCreate inflates the layout, binds the views
 * through ButterKnife, pre-fills the field and makes the dialog its own dismiss and editor-action
 * listener. Sending by the keyboard's done action or by a click on the complete view calls onSend,
 * sets isSend and then dismisses. Any other dismissal, such as back or touching outside, reaches
 * listener.onDismiss with the current text instead. show resets isSend, so each showing starts
 * unsent.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class BottomCommentDialog extends Dialog
        implements DialogInterface.OnDismissListener, TextView.OnEditorActionListener {

    /**
     * Assigned by BottomCommentDialog_ViewBinding during ButterKnife.bind, so these fields are
     * null before onCreate and after unbind.
     */
    EditText etInputDialogCommentBottom; // 输入框
    TextView tvCompleteDialogCommentBottom; // 完成按钮

    private Context context;

    // 输入框初始文字
    private String hint;

    // 点击完成按钮回调
    private OnCommentListener listener;

    // 标记是否发送
    private boolean isSend = false;

    // 使用DialogTheme类型
    public BottomCommentDialog(Context context, String hint, OnCommentListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.hint = hint;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because the binding looks the input and
        // complete views up by id and throws if either is missing.
        setContentView(R.layout.dialog_comment_bottom);

        // ButterKnife
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);

        // 弹窗设置
        Window window = this.getWindow();
        // Clearing the decor padding, together with MATCH_PARENT width and BOTTOM gravity, lets
        // the panel span the screen edge to edge along the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }

        // 输入法弹出时平移窗口内容
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // hint goes in as real text, not as a hint, so onSend and onDismiss report it unless the
        // user clears it; a null or empty hint leaves the field blank.
        if (!TextUtils.isEmpty(hint)) {
            etInputDialogCommentBottom.setText(hint);
        }

        // The dialog listens to its own dismissal, so every path that closes it passes through
        // onDismiss.
        setOnDismissListener(this);

        etInputDialogCommentBottom.setOnEditorActionListener(this);
    }

    @Override
    public void show() {
        super.show();
        // Reset after super.show, because a send in an earlier showing would otherwise suppress
        // onDismiss for this one.
        isSend = false;
    }

    /*
     * 点击事件监听回调
     */

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Skipped after a send, since onSend already delivered the text. For example, a done
        // action runs onSend, sets isSend and calls dismiss; this method then returns without
        // calling listener.onDismiss.
        if (!isSend){
            listener.onDismiss(etInputDialogCommentBottom.getText().toString());
        }
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the done action sends; any other action returns false so the default handling goes
        // on.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            listener.onSend(etInputDialogCommentBottom.getText().toString());
            // Set before dismiss so the onDismiss callback that dismiss leads to sees the flag.
            isSend = true;
            dismiss();
            return true;
        }
        return false;
    }


    /**
     * Bound to the complete view's click; it takes the same path as the done action: onSend, mark
     * as sent, dismiss. Any other view id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_complete_dialog_comment_bottom:
                listener.onSend(etInputDialogCommentBottom.getText().toString());
                isSend = true;
                dismiss();
                break;
        }
    }

    /*
     * 接口
     */

    /**
     * 评论输入监听器
     */
    public interface OnCommentListener {

        /**
         * Receives the text the user chose to send.
         */
        void onSend(String msg);

        /**
         * Receives the text when the dialog closes without sending; it may be empty.
         */
        void onDismiss(String msg);

    }

}
