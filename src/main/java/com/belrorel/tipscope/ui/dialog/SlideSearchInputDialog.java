/*
 * Starts a search three ways. The icon and the search text go through onViewClicked, and the
 * keyboard's search or done action goes through onEditorAction. Each path trims the entry, passes
 * it to search for comparison with the keyword given at construction, and then dismisses.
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

/**
 * Full-width search box of the slide list, anchored to the top and prefilled with the current
 * keyword. It calls onSearch only when the trimmed entry differs from that keyword.
 */
public class SlideSearchInputDialog extends Dialog implements TextView.OnEditorActionListener {
    ImageView ivSearchDialogInputSlideSearch;
    EditText etSearchDialogInputSlideSearch;
    TextView tvSearchDialogInputSlideSearch;

    private SlideSearchInputDialog.OnClickListener listener;
    /**
     * This is the keyword the dialog was opened with. It is shown in the box and is the value
     * search compares against, and nothing here changes it.
     */
    private String keyword;

    public SlideSearchInputDialog(Context context, String keyword, SlideSearchInputDialog.OnClickListener listener) {
        super(context, R.style.DialogTheme);
        this.keyword = keyword;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input_slide_search);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        Window win = getWindow();
        // Dropping the decor view's padding lets the MATCH_PARENT width set below reach the screen
        // edges instead of being inset.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.TOP;
            win.setAttributes(lp);
        }
        etSearchDialogInputSlideSearch.setText(keyword);
        // Makes onEditorAction receive the keyboard's action key for this box.
        etSearchDialogInputSlideSearch.setOnEditorActionListener(this);
    }

    /**
     * Every bound click dismisses the dialog; the icon and the text search first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_search_dialog_input_slide_search:
            case R.id.tv_search_dialog_input_slide_search:
                search(etSearchDialogInputSlideSearch.getText().toString().trim());
                break;
        }
        dismiss();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search and done actions are handled, and returning true marks them consumed.
        // Any other action returns false so its default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            search(v.getText().toString().trim());
            dismiss();
            return true;
        }
        return false;
    }

    private void search(String keyword) {
        // An unchanged entry is dropped. With keyword "cat", typing " cat " trims to "cat" and
        // nothing is reported, while "cats" reaches onSearch. If the dialog was built with a null
        // keyword, equals is false, so every entry is reported.
        if (!keyword.equals(this.keyword)) {
            listener.onSearch(keyword);
        }
    }

    public interface OnClickListener {
        void onSearch(String keyword);
    }
}
