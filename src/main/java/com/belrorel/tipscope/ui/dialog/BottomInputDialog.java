/*
 * Shows a full-width, bottom-anchored text field with a confirm view, and hands the typed text to
 * an OnClickListener when that view is clicked. onCreate inflates the layout, binds the views
 * through ButterKnife, sets the window size and gravity, and applies the optional hint and button
 * label. Closing by back or by touching outside reports nothing; only onViewClicked calls the
 * listener, and then it dismisses.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class BottomInputDialog extends Dialog {

    EditText etInputDialogInputBottom; // 输入框
    TextView tvCompleteDialogInputBottom; // 完成按钮

    private Context context;

    // 输入框展示提示
    private String hint;
    // 完成按钮展示文字
    private String complete;

    // 点击完成按钮回调
    private OnClickListener listener;

    // 默认使用ActionSheetDialogTheme类型
    public BottomInputDialog(Context context, String hint, String complete,
                             OnClickListener listener) {
        super(context, R.style.ActionSheetDialogTheme);
        this.context = context;
        this.hint = hint;
        this.complete = complete;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_input_bottom);

        // ButterKnife
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);

        // 弹窗设置
        Window window = this.getWindow();
        // Zero decor padding, with MATCH_PARENT width and BOTTOM gravity, pins the panel edge to
        // edge at the bottom.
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

        // Applied as a true hint, so it never becomes part of the text passed to onComplete; null
        // or empty leaves whatever hint the layout set.
        if (!TextUtils.isEmpty(hint)) {
            etInputDialogInputBottom.setHint(hint);
        }
        // A null or empty label keeps the text the layout gives the complete view.
        if (!TextUtils.isEmpty(complete)) {
            tvCompleteDialogInputBottom.setText(complete);
        }
    }

    /*
     * 点击事件监听回调
     */

    public void onViewClicked() {
        // The text is passed as typed, even when empty, and the dialog closes after the listener
        // returns.
        listener.onComplete(etInputDialogInputBottom.getText().toString());
        dismiss();
    }

    /*
     * 接口
     */

    /**
     * 点击监听器
     */
    public interface OnClickListener {

        /**
         * Called on each click of the complete view, before the dialog is dismissed.
         */
        void onComplete(String msg);

    }

}
