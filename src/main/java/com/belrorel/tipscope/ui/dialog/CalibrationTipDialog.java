/*
 * Shows a centered yes-or-no prompt with negative and positive views, sized to four fifths of the
 * display width. onCreate centers the window, inflates and binds the layout, then reads the
 * display through the Activity passed to the constructor. A click on either view dismisses first
 * and then calls onNegative or onPositive; touching outside dismisses with no callback.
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

public class CalibrationTipDialog extends Dialog {

    TextView tvNegativeDialogCalibrationTip; // 否定按钮
    TextView tvPositiveDialogCalibrationTip; // 肯定按钮

    private Context context;

    // 点击事件回调
    private OnClickListener listener;

    // 使用DialogTheme类型
    public CalibrationTipDialog(Context context, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置居中
        getWindow().setGravity(Gravity.CENTER);
        // 关联布局
        setContentView(R.layout.dialog_calibration_tip);

        // ButterKnife
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);

        // 动态设置宽度
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Multiplication comes first, so no fraction is lost early: a 720-pixel display gives 720
        // * 4 / 5 = 576 pixels. A context that is not an Activity makes the cast above throw.
        layoutParams.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(layoutParams);
    }

    /*
     * 点击事件监听回调
     */

    public void onViewClicked(View view) {
        // 无论哪个点击都消失
        dismiss();

        // Chosen by the clicked view's id after dismiss is requested; an unmatched id only closes
        // the dialog.
        switch (view.getId()) {
            case R.id.tv_negative_dialog_calibration_tip:
                listener.onNegative();
                break;
            case R.id.tv_positive_dialog_calibration_tip:
                listener.onPositive();
                break;
        }
    }

    /*
     * 接口
     */

    /**
     * 点击监听器
     */
    public interface OnClickListener {

        /**
         * Called after a click on the negative view.
         */
        void onNegative();

        /**
         * Called after a click on the positive view.
         */
        void onPositive();

    }

}
