/*
 * Shows a bottom-pinned action sheet with report and blacklist rows. The blacklist row's icon and
 * label reflect the isBlacklisted flag. The constructor records that flag and the callback.
 * onCreate inflates the layout, binds the views through ButterKnife, positions the window, and
 * picks the drawable and string pair. Taps arrive in onViewClicked through
 * ExpansionVisitorDialog_ViewBinding, which dismisses and dispatches by view id.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

public class ExpansionVisitorDialog extends Dialog {

    LinearLayout itemReportProblemDialogExpansionVisitor;
    LinearLayout itemBlacklistDialogExpansionVisitor;
    TextView tvCancelDialogExpansionVisitor;
    ImageView ivBlacklistDialogExpansionVisitor;
    TextView tvBlacklistDialogExpansionVisitor;
    private Context context;
    private OnClickListener listener;
    /**
     * This flag is read only in onCreate, so the row shows the value passed to the constructor.
     */
    private boolean isBlacklisted;

    public ExpansionVisitorDialog(Context context, boolean isBlacklisted, OnClickListener listener) {
        super(context, R.style.ActionSheetDialogTheme);
        this.context = context;
        this.isBlacklisted = isBlacklisted;
        this.listener = listener;
    }

    public interface OnClickListener {
        void reportProblem();

        void onBlacklist();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expansion_visitor); //设置布局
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

        // The icon and text are always set together from the same flag, so they cannot disagree:
        // true gives the remove pair, false gives the add pair.
        if (isBlacklisted) {
            ivBlacklistDialogExpansionVisitor.setImageDrawable(IApp.getResDrawable(R.drawable.ic_blacklist_remove));
            tvBlacklistDialogExpansionVisitor.setText(IApp.getResString(R.string.text_blacklist_remove));
        } else {
            ivBlacklistDialogExpansionVisitor.setImageDrawable(IApp.getResDrawable(R.drawable.ic_blacklist_add));
            tvBlacklistDialogExpansionVisitor.setText(IApp.getResString(R.string.text_blacklist));
        }
    }

    /**
     * The ids matched here are the LinearLayout rows, not their inner views. The cancel text view
     * falls to default and only dismisses.
     */
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.item_report_problem_dialog_expansion_visitor:
                listener.reportProblem();
                break;
            case R.id.item_blacklist_dialog_expansion_visitor:
                listener.onBlacklist();
                break;
            default:
                break;
        }
    }
}
