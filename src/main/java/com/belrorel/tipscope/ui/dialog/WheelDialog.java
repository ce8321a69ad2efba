/*
 * Shows a centred list picker. The caller's title and items fill a WheelView set to index 0, and
 * the confirm button hands the wheel's selected index and text to OnClickListener.onConfirm.
 * Binding must follow setContentView because it looks up the views in that layout. The title and
 * wheel are filled only after binding has set their fields.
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
import com.belrorel.tipscope.ui.view.WheelView;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Centred dialog with a title and one wheel of items, opening on the first item. Confirm reports
 * the selected index and item, cancel reports nothing chosen; both then dismiss.
 */
public class WheelDialog extends Dialog {
    TextView tvTitleDialogWheel;
    WheelView wvDialogWheel;
    TextView tvCancelDialogWheel;
    TextView tvConfirmDialogWheel;

    private Context context;
    private String title;
    /**
     * Must be non-null; onCreate passes it to Arrays.asList.
     */
    private String[] items;
    private WheelDialog.OnClickListener listener;

    public WheelDialog(Context context, String title, String[] items, WheelDialog.OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.title = title;
        this.items = items;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_wheel);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // context must be an Activity. Width is four fifths of the display.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);

        tvTitleDialogWheel.setText(title);
        // Arrays.asList wraps the array and the ArrayList constructor copies it, so the list
        // handed to the wheel is separate from the items array.
        wvDialogWheel.setData(new ArrayList<>(Arrays.asList(items)));
        wvDialogWheel.setDefault(0);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_dialog_wheel:
                listener.onCancel();
                break;
            case R.id.tv_confirm_dialog_wheel:
                // Index and text are read from the wheel at the moment of the click, then passed
                // on together.
                listener.onConfirm(wvDialogWheel.getSelected(), wvDialogWheel.getSelectedText());
                break;
        }
        dismiss();
    }

    public interface OnClickListener {
        void onConfirm(int index, String item);

        void onCancel();
    }
}
