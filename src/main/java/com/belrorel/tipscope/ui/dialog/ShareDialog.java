/*
 * Shows a bottom sheet of share targets and reports the chosen one to a listener. onCreate
 * inflates the layout, binds the views and stretches the window to full width at the bottom of the
 * screen. onViewClicked closes the sheet and then calls the matching listener method.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class ShareDialog extends Dialog {
    LinearLayout itemShareWechatDialogShare;
    LinearLayout itemShareWechatCircleDialogShare;
    LinearLayout itemShareQqDialogShare;
    LinearLayout itemShareQqSpaceDialogShare;
    LinearLayout itemShareWeiboDialogShare;
    TextView tvCancelDialogShare;

    private Context context;
    private OnClickListener listener;

    public ShareDialog(Context context, OnClickListener listener) {
        super(context, R.style.ActionSheetDialogTheme);
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views must exist before binding, so setContentView comes first.
        setContentView(R.layout.dialog_share);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window window = this.getWindow();
        // 去掉Dialog的内边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = window.getAttributes();
        // If the attributes are null, the window keeps the size and position from its theme.
        if (p != null) {
            p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            // BOTTOM gravity, with MATCH_PARENT width and WRAP_CONTENT height, pins the sheet to
            // the bottom edge of the screen at the height of its content.
            p.gravity = Gravity.BOTTOM;
            window.setAttributes(p);
        }
    }

    /**
     * Dismisses first for every view. The listener is called only for the five share item ids, and
     * must be non-null for those taps; any other id just closes the sheet.
     */
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.item_share_wechat_dialog_share:
                listener.onShareWechat();
                break;
            case R.id.item_share_wechat_circle_dialog_share:
                listener.onShareWechatCircle();
                break;
            case R.id.item_share_qq_dialog_share:
                listener.onShareQQ();
                break;
            case R.id.item_share_qq_space_dialog_share:
                listener.onShareQQSpace();
                break;
            case R.id.item_share_weibo_dialog_share:
                listener.onShareWeibo();
                break;
        }
    }

    public interface OnClickListener{
        void onShareWechat();
        void onShareWechatCircle();
        void onShareQQ();
        void onShareQQSpace();
        void onShareWeibo();
    }
}
