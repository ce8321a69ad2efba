package com.belrorel.tipscope.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

/**
 * Asks which kind of Wi-Fi microscope to open: type 0 is the ML camera, type 1 the Wi-Fi box
 * camera. Cancel calls onCancel. Every bound click dismisses after the listener returns.
 */
public class WifiSelectDialog extends Dialog {
    FrameLayout itemMlDialogWifiSelect;
    FrameLayout itemWifiDialogWifiSelect;
    TextView tvCancelDialogWifiSelect;

    private Context context;
    private OnClickListener listener;

    public WifiSelectDialog(Context context, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_wifi_select);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // context must be an Activity. Width is four fifths of the display.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_ml_dialog_wifi_select:
                listener.onWifiTypeSelect(0);
                break;
            case R.id.item_wifi_dialog_wifi_select:
                listener.onWifiTypeSelect(1);
                break;
            case R.id.tv_cancel_dialog_wifi_select:
                listener.onCancel();
                break;
        }
        dismiss();
    }

    public interface OnClickListener {
        void onWifiTypeSelect(int type);

        void onCancel();
    }
}
