/*
 * Binds a list of image source strings to rows. Each row's image view is filled through
 * ImageLoader.loadSlideWikiImage using the row view's context.
 */
package com.belrorel.tipscope.adapter.recycler;


import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class SlideWikiImageRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SlideWikiImageRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    /**
     * No click targets are registered here, so rows only display their image.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageLoader.loadSlideWikiImage(helper.itemView.getContext(),item,helper.getView(R.id.iv_content_rv_slide_wiki_image));
    }
}
