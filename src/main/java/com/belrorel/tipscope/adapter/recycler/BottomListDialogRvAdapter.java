/*
 * Shows each string of the list as one row's text, in list order.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;

import java.util.List;

/**
 * One option text per row of the bottom list dialog.
 */
public class BottomListDialogRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The layout the caller passes must hold the text view id set in convert.
     */
    public BottomListDialogRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content_rv_dialog_bottom_list, item);
    }
}
