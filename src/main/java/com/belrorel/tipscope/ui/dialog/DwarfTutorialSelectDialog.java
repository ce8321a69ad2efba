/*
 * Shows a centered dialog listing four tutorial choices and reports the tapped one to an
 * OnCameraSelectListener as a TutorialType before closing. The item views get their click handler
 * from DwarfTutorialSelectDialog_ViewBinding when ButterKnife.bind runs in onCreate. Beyond that,
 * the dialog keeps only the context and the listener.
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

public class DwarfTutorialSelectDialog extends Dialog {



    public enum TutorialType {
        Usb,
        Wifi,
        Planet,
        Moon
    }


    public interface OnCameraSelectListener {
        void onCameraSelect(TutorialType tutorialType);
    }

    private Context context;
    private OnCameraSelectListener listener;

    /**
     * The context must be an Activity, because onCreate casts it to measure the display.
     */
    public DwarfTutorialSelectDialog(Context context, OnCameraSelectListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_dwarf_tutorial_select);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The dialog is four fifths of the screen width, so a 1080-pixel screen gives 864 pixels.
        lp.width = display.getWidth() * 4 / 5;
        getWindow().setAttributes(lp);
    }


    /**
     * Maps each item id to its TutorialType. The dialog is dismissed after any tap, even one whose
     * id matches no case, in which case the listener is not called.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_usb_dialog_tutorial_select:
                listener.onCameraSelect(TutorialType.Usb);
                break;
            case R.id.item_wifi_dialog_tutorial_select:
                listener.onCameraSelect(TutorialType.Wifi);
                break;
            case R.id.item_planet_dialog_tutorial_select:
                listener.onCameraSelect(TutorialType.Planet);
                break;
            case R.id.item_moon_dialog_tutorial_select:
                listener.onCameraSelect(TutorialType.Moon);
                break;
        }
        dismiss();
    }
}
