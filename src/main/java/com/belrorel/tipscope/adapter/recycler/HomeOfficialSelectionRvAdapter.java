/*
 * Binds official-selection entries to list rows. It works like the featured-video adapter: convert
 * runs once for each bound item and fills in the title, the column text and a rounded cover. Only
 * the view ids and the last ImageLoader argument differ.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.home.NSelectionBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class HomeOfficialSelectionRvAdapter extends BaseQuickAdapter<NSelectionBean, BaseViewHolder> {


    public HomeOfficialSelectionRvAdapter(int layoutResId, @Nullable List<NSelectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NSelectionBean item) {
        helper.setText(R.id.tv_title_rv_official_selection_fragment_home, item.getTitle());
        helper.setText(R.id.tv_content_rv_official_selection_fragment_home, item.getColumn());
        // The context comes from the row view itself, so the adapter keeps no reference to the
        // hosting screen.
        ImageLoader.loadPicRound(helper.itemView.getContext(), item.getCover_url(), helper.getView(R.id.iv_cover_rv_official_selection_fragment_home), 10);
    }
}
