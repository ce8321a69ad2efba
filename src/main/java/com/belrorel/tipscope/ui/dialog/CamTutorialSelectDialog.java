/*
 * Centered dialog in which the user picks the USB or WiFi camera tutorial: onCreate inflates the
 * layout and wires the two items, and each tap reaches onClick, which reports a ConnectType to the
 * listener passed at construction and then dismisses.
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

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class CamTutorialSelectDialog extends Dialog {

    private Context context;
    private OnCameraSelectListener listener;

    public enum ConnectType {
        Usb,
        Wifi,
        Planet
    }

    public CamTutorialSelectDialog(Context context, OnCameraSelectListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);

        setContentView(R.layout.dialog_cam_tutorial_select);

        ButterKnife.bind(this);

        setCanceledOnTouchOutside(true);

        // The context must be an Activity for this cast; the dialog is sized to 4/5 of the display
        // width, e.g. 1080 px gives 864, with integer division dropping any remainder.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(params);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_usb_dialog_tutorial_select:
                listener.onCameraSelect(ConnectType.Usb);
                break;
            case R.id.item_wifi_dialog_tutorial_select:
                listener.onCameraSelect(ConnectType.Wifi);
                break;
            default:
                break;
        }
        // Runs for every id, so the dialog closes even when the id matches neither case.
        dismiss();
    }

    public interface OnCameraSelectListener {
        void onCameraSelect(ConnectType connectType);
    }
}
