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

/**
 * Tells of a required app version. The user must choose: confirm calls onConfirm, cancel onCancel,
 * and back or an outside tap does not close it.
 */
public class UpdateForceDialog extends Dialog {
    TextView tvCancelDialogUpdateForce;
    TextView tvConfirmDialogUpdateForce;

    private Context context;
    private OnClickListener listener;

    public UpdateForceDialog(Context context, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_update_force);
        ButterKnife.bind(this);
        // Only the two buttons close it, so the caller always learns the choice.
        setCancelable(false);
        // context must be an Activity. Width is four fifths of the display.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog_update_force:
                listener.onCancel();
                break;
            case R.id.tv_confirm_dialog_update_force:
                listener.onConfirm();
                break;
        }
        dismiss();
    }

    public interface OnClickListener {
        void onConfirm();

        void onCancel();
    }
}
