package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * The featured videos page: cover, title and column of each video. The play icon plays it, the
 * rest of the row opens the video's tweet.
 */
public class FeaturedVideoRvAdapter extends BaseQuickAdapter<NFeaturedVideoBean, BaseViewHolder> {

    public FeaturedVideoRvAdapter(int layoutResId, @Nullable List<NFeaturedVideoBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NFeaturedVideoBean item) {
        helper.setText(R.id.tv_title_rv_featured_video, item.getTitle());
        helper.setText(R.id.tv_content_rv_featured_video, item.getColumn());
        ImageLoader.loadPicRound(helper.itemView.getContext(), item.getCover_url(), helper.getView(R.id.iv_cover_rv_featured_video), 5);
        helper.addOnClickListener(R.id.iv_video_play_rv_featured_video);
    }
}
