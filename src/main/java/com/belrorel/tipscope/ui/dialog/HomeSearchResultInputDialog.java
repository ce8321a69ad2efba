/*
 * Shows a full-width search box pinned to the top of the screen, prefilled with the current
 * keyword. Tapping the search icon or the search text, or pressing Done on the keyboard, trims the
 * typed text and calls listener.onSearch only when it differs from the starting keyword; the
 * dialog then closes either way. The view fields are assigned by ButterKnife.bind in onCreate, so
 * nothing may touch them before the dialog is created.
 */
package com.belrorel.tipscope.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrorel.tipscope.R;

public class HomeSearchResultInputDialog extends Dialog implements TextView.OnEditorActionListener {
    ImageView ivSearchDialogInputHomeSearchResult;
    EditText etSearchDialogInputHomeSearchResult;
    TextView tvSearchDialogInputHomeSearchResult;

    private HomeSearchResultInputDialog.OnClickListener listener;
    /**
     * Starting keyword; it both prefills the box and suppresses a search that would only repeat
     * it.
     */
    private String keyword;

    public HomeSearchResultInputDialog(Context context, String keyword, HomeSearchResultInputDialog.OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.keyword = keyword;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_home_search_result);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.TOP;
            win.setAttributes(lp);
        }
        etSearchDialogInputHomeSearchResult.setText(keyword);
        etSearchDialogInputHomeSearchResult.setOnEditorActionListener(this);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_dialog_input_home_search_result:
            case R.id.tv_search_dialog_input_home_search_result:
                // Trimmed before the compare: with keyword "tea", the input " tea " matches, so no
                // search is fired.
                String keyword = etSearchDialogInputHomeSearchResult.getText().toString().trim();
                if (!keyword.equals(this.keyword)) {
                    listener.onSearch(keyword);
                }
                break;
        }
        // Runs for any clicked id, not only for the two search views.
        dismiss();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (actionId) {
            case EditorInfo.IME_ACTION_DONE:

                // v is the edit box, since this listener is registered only on it in onCreate.
                String keyword = v.getText().toString().trim();
                if (!keyword.equals(this.keyword)) {
                    listener.onSearch(keyword);
                }
                dismiss();
                return true;
        }
        // Other IME actions return false so the editor keeps its default handling.
        return false;
    }

    public interface OnClickListener {
        void onSearch(String keyword);
    }
}
