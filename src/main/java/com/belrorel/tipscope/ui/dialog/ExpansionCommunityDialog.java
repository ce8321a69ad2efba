/*
 * Shows a full-width action sheet pinned to the bottom of the screen. It offers a remove action
 * when isMine is true, and report and blacklist actions otherwise. The constructor records the two
 * flags and the callback. onCreate inflates the layout, binds the views through ButterKnife,
 * positions the window, and then switches which rows are visible. Taps reach onViewClicked through
 * ExpansionCommunityDialog_ViewBinding, which closes the sheet and then forwards to the matching
 * listener method.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;

public class ExpansionCommunityDialog extends Dialog {

    /**
     * These view fields are filled by ExpansionCommunityDialog_ViewBinding when onCreate calls
     * ButterKnife.bind, and they are reset to null by its unbind, so they are only usable between
     * those two calls.
     */
    TextView tvReportProblemDialogExpansionCommunity;
    TextView tvBlacklistDialogExpansionCommunity;
    LinearLayout itemOthersDialogExpansionCommunity;
    TextView tvRemoveWorkDialogExpansionCommunity;
    TextView tvCancelDialogExpansionBottom;
    private Context context;
    private boolean isMine; //是否是自己
    private boolean isBlack; //是否被拉黑
    /**
     * onViewClicked calls this without a null check, so callers must pass a non-null listener.
     */
    private OnClickListener listener;

    public ExpansionCommunityDialog(Context context, boolean isMine, boolean isBlack, OnClickListener listener) {
        super(context, R.style.ActionSheetDialogTheme);
        this.context = context;
        this.isMine = isMine;
        this.isBlack = isBlack;
        this.listener = listener;
    }

    public interface OnClickListener {
        void onReportProblem();

        void onBlacklist();

        void onRemoveWork();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_expansion_community); //设置布局
        // This must follow setContentView, because the binding looks up required views by id in
        // the inflated content and fails if they are not there yet.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true); //外部点击取消
        Window window = this.getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        if (wl != null) {
            wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
            //显示在底部
            wl.gravity = Gravity.BOTTOM;
            window.setAttributes(wl);
        }

        // When isMine is true, isBlack is never consulted; only the remove row shows. Otherwise
        // the blacklist row's label flips between the add and remove strings.
        if (isMine) {
            tvRemoveWorkDialogExpansionCommunity.setVisibility(View.VISIBLE);
            itemOthersDialogExpansionCommunity.setVisibility(View.GONE);
        } else {
            tvRemoveWorkDialogExpansionCommunity.setVisibility(View.GONE);
            itemOthersDialogExpansionCommunity.setVisibility(View.VISIBLE);
            if (isBlack) {
                tvBlacklistDialogExpansionCommunity.setText(IApp.getResString(R.string.text_blacklist_remove));
            } else {
                tvBlacklistDialogExpansionCommunity.setText(IApp.getResString(R.string.text_blacklist));
            }
        }
    }

    /**
     * Every tap dismisses the sheet first. The cancel row's id matches no case and lands in
     * default, so it only closes the sheet.
     */
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.tv_report_problem_dialog_expansion_community:
                listener.onReportProblem();
                break;
            case R.id.tv_blacklist_dialog_expansion_community:
                listener.onBlacklist();
                break;
            case R.id.tv_remove_work_dialog_expansion_community:
                listener.onRemoveWork();
                break;
            default:
                break;
        }
    }
}
