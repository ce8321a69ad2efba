/*
 * Binds the slides shown in the combined search results. For each item, convert sets the title and
 * the alias in two text views and loads the cover image through ImageLoader.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class HomeSearchComplexSlideRvAdapter extends BaseQuickAdapter<NSlideBean, BaseViewHolder> {

    public HomeSearchComplexSlideRvAdapter(int layoutResId, @Nullable List<NSlideBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NSlideBean item) {
        helper.setText(R.id.tv_name_chinese_rv_home_search_complex_slide, item.getTitle());
        helper.setText(R.id.tv_name_english_rv_home_search_complex_slide, item.getAlias());
        // The cover is loaded without rounding, unlike the community and official search rows.
        ImageLoader.loadPic(helper.itemView.getContext(), item.getCover(), helper.getView(R.id.iv_cover_rv_home_search_complex_slide));
    }

}
