/*
 * Shows earlier search keywords, writing each string as it is into the chip's text view; no child
 * click is registered, so taps reach the adapter's item-click listener.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;

import java.util.List;

/**
 * One earlier search keyword per chip.
 */
public class CommunitySearchHistoryRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CommunitySearchHistoryRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content_rv_search_history_community, item);
    }
}
