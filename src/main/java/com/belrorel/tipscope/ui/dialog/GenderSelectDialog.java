/*
 * Shows a bottom-pinned sheet for choosing male or female. A tick marks the current choice, and a
 * new choice is reported through onConfirm. The constructor stores the starting code and the
 * callback. onCreate inflates the layout, binds the views through ButterKnife, positions the
 * window, and shows the tick for that code. onViewClicked moves the tick, passes the matching
 * Constant.GetNetSex entry along with its code, and dismisses after any tap.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.constant.Constant;

public class GenderSelectDialog extends Dialog {

    ImageView ivMaleTickDialogGenderSelect;
    ImageView ivFemaleTickDialogGenderSelect;
    FrameLayout itemMaleDialogGenderSelect;
    FrameLayout itemFemaleDialogGenderSelect;
    private OnClickListener listener;
    private int genderInt; //1 女, 0 男

    public GenderSelectDialog(Context context, int genderInt, OnClickListener listener) {
        super(context, R.style.ActionSheetDialogTheme);
        this.genderInt = genderInt;
        this.listener = listener;
    }

    public interface OnClickListener {
        void onConfirm(String gender, int genderInt);

        void onCancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gender_select); //设置布局
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true); //外部点击取消
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        if (wl != null) {
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            //显示在底部
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);
        }
        // Only 0 and 1 change the ticks. For example, 1 hides the male tick and shows the female
        // one, while any other code leaves both as the layout defines them.
        switch (genderInt) {
            case 0:
                ivMaleTickDialogGenderSelect.setVisibility(View.VISIBLE);
                ivFemaleTickDialogGenderSelect.setVisibility(View.GONE);
                break;
            case 1:
                ivMaleTickDialogGenderSelect.setVisibility(View.GONE);
                ivFemaleTickDialogGenderSelect.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_male_dialog_gender_select:
                ivMaleTickDialogGenderSelect.setVisibility(View.VISIBLE);
                ivFemaleTickDialogGenderSelect.setVisibility(View.GONE);
                // Array index and code are paired: index 0 goes with code 0 and index 1 with code
                // 1, so GetNetSex must return at least two entries in that order.
                listener.onConfirm(Constant.GetNetSex()[0], 0);
                break;
            case R.id.item_female_dialog_gender_select:
                ivMaleTickDialogGenderSelect.setVisibility(View.GONE);
                ivFemaleTickDialogGenderSelect.setVisibility(View.VISIBLE);
                listener.onConfirm(Constant.GetNetSex()[1], 1);
                break;
            default:
                break;
        }
        // Here dismissal comes after the callback, and it also runs for an unmatched id.
        dismiss();
    }
}
