/*
 * Shows a list of slides from NSlideBean items in the layout given to the constructor. Each row
 * puts the title in the Chinese-name view, the alias in the English-name view and loads the cover
 * image. Only the detail text view is registered as a child click target.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class SlideListRvAdapter extends BaseQuickAdapter<NSlideBean, BaseViewHolder> {

    public SlideListRvAdapter(int layoutResId, @Nullable List<NSlideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NSlideBean item) {
        helper.setText(R.id.tv_name_chinese_rv_slide_list, item.getTitle());
        helper.setText(R.id.tv_name_english_rv_slide_list, item.getAlias());
        // This uses plain loadPic with no corner radius, unlike the rounded covers in several of
        // the other list adapters.
        ImageLoader.loadPic(
                helper.itemView.getContext(),
                item.getCover(),
                helper.getView(R.id.iv_cover_rv_slide_list)
        );
        helper.addOnClickListener(R.id.tv_detail_rv_slide_list);
    }
}
