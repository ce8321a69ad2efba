/*
 * Shows a full-width action sheet pinned to the bottom of the screen, with one report row and a
 * cancel row. onCreate inflates the layout, binds the views through ButterKnife, and positions the
 * window. Taps reach onViewClicked through ExpansionTweetDialog_ViewBinding.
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
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class ExpansionTweetDialog extends Dialog {

    TextView tvReportProblemDialogExpansionTweet;
    TextView tvCancelDialogExpansionTweet;
    private Context context;
    /**
     * onViewClicked calls this without a null check, so it must be non-null.
     */
    private OnClickListener listener;

    public ExpansionTweetDialog(Context context, OnClickListener listener) {
        super(context, R.style.ActionSheetDialogTheme);
        this.context = context;
        this.listener = listener;
    }

    public interface OnClickListener {
        void onReportProblem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expansion_tweet); //设置布局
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
    }

    /**
     * Every tap dismisses the sheet. Only the report row calls the listener; the cancel row falls
     * to default.
     */
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_report_problem_dialog_expansion_tweet:
                listener.onReportProblem();
                break;
            default:
                break;
        }
    }
}
