/*
 * Shows each tag string as the text of a single view in its row. No click targets are registered,
 * so only a whole-row listener can react to taps.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;

import java.util.List;

public class TweetTagRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TweetTagRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content_rv_tweet_tag,item);
    }
}
