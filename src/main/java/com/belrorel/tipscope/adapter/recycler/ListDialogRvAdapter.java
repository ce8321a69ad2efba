/*
 * Shows a plain list of strings in a dialog, one string per row in the layout passed to the
 * constructor. convert only writes the item into the row's content text view.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;

import java.util.List;

public class ListDialogRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ListDialogRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content_rv_dialog_list, item);
    }
}
