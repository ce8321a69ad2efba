/*
 * Binds featured-video entries to list rows. The quick-adapter base class inflates the layout id
 * given to the constructor and calls convert once for each bound item. convert fills in the title,
 * the column text and a rounded cover image.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class HomeFeaturedVideoRvAdapter extends BaseQuickAdapter<NFeaturedVideoBean, BaseViewHolder> {


    public HomeFeaturedVideoRvAdapter(int layoutResId, @Nullable List<NFeaturedVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NFeaturedVideoBean item) {
        helper.setText(R.id.tv_title_rv_featured_video_fragment_home, item.getTitle());
        helper.setText(R.id.tv_content_rv_featured_video_fragment_home, item.getColumn());
        // The image is requested through the row view's own context, so no activity reference has
        // to be passed into the adapter.
        ImageLoader.loadPicRound(helper.itemView.getContext(), item.getCover_url(), helper.getView(R.id.iv_cover_rv_featured_video_fragment_home), 5);
    }
}
