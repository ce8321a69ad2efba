/*
 * Shows one tag string per row. The community search adapter creates this adapter with each work's
 * split tag list.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;

import java.util.List;

public class HomeSearchWorkTagRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public HomeSearchWorkTagRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The tag string is displayed unchanged.
        helper.setText(R.id.tv_tag_rv_tag_home_search_community, item);
    }
}
