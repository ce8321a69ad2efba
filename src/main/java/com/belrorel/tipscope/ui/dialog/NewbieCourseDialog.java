/*
 * Shows a centered dialog of fixed width that offers three course videos and a close icon.
 * onCreate sets the layout, binds the views and sizes the window. Each tap then reaches
 * onViewClicked, which either passes a fixed video address to the caller's listener or dismisses
 * the dialog. The caller must supply an Activity context and the listener at construction.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class NewbieCourseDialog extends Dialog {
    TextView tvTipscopeDialogNewbieCourse;
    TextView tvTipscopeCamUsbDialogNewbieCourse;
    TextView tvTipscopeCamWifiDialogNewbieCourse;
    ImageView ivCloseDialogNewbieCourse;

    /**
     * Must be an Activity, because onCreate casts it to read the screen width; any other Context
     * throws ClassCastException there.
     */
    private Context context;
    /**
     * Receives the chosen video address, so it must be non-null before a course row is tapped.
     */
    private OnClickListener listener;

    public NewbieCourseDialog(Context context, OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_newbie_course);
        // Binding looks up views that setContentView has just inflated, so it must follow that
        // call.
        ButterKnife.bind(this);

        setCanceledOnTouchOutside(false);

        Display d = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The multiplication runs before the division: a 1080-pixel display gives 1080*4/5 = 864
        // pixels, and a 1079-pixel display gives 4316/5 = 863.
        p.width = d.getWidth() * 4 / 5;
        getWindow().setAttributes(p);
        getWindow().setWindowAnimations(R.style.ActionSheetAnimationStyle);

    }

    /**
     * Course rows pass the address to the listener but leave the dialog open. Only the close icon
     * dismisses it, and any other id does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_tipscope_dialog_newbie_course:
                listener.onShowVideoCourse("https://media.example/public/course_main.mp4");
                break;
            case R.id.tv_tipscope_cam_usb_dialog_newbie_course:
                listener.onShowVideoCourse("https://media.example/public/course_cam_usb.mov");
                break;
            case R.id.tv_tipscope_cam_wifi_dialog_newbie_course:
                listener.onShowVideoCourse("https://media.example/public/course_cam_wifi_android.mov");
                break;
            case R.id.iv_close_dialog_newbie_course:
                dismiss();
                break;
        }
    }

    public interface OnClickListener{
        void onShowVideoCourse(String videoPath);
    }
}
