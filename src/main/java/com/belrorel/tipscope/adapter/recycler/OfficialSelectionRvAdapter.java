/*
 * Shows official selection entries from NSelectionBean items in the single layout given to the
 * constructor. Each row shows the title, the item's column value and the cover image with corners
 * rounded at radius 10.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.home.NSelectionBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class OfficialSelectionRvAdapter extends BaseQuickAdapter<NSelectionBean, BaseViewHolder> {

    public OfficialSelectionRvAdapter(int layoutResId, @Nullable List<NSelectionBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NSelectionBean item) {
        helper.setText(R.id.tv_title_rv_official_selection, item.getTitle());
        // The content text view shows getColumn, not a body text field.
        helper.setText(R.id.tv_content_rv_official_selection, item.getColumn());
        ImageLoader.loadPicRound(
                helper.itemView.getContext(),
                item.getCover_url(),
                helper.getView(R.id.iv_cover_rv_official_selection),
                10
        );
    }
}
