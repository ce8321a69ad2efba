/*
 * Fills one tag string per row. HomeSelectionWorkRvAdapter builds a new instance for each work
 * with the comma-split tag list and shows it in a horizontal line.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;

import java.util.List;

public class SelectionWorkTagRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SelectionWorkTagRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag_rv_tag_selection_work, item);
    }
}
