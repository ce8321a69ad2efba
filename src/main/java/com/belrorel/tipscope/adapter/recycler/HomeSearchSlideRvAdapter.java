/*
 * Binds slide search results to rows with a category, a title, an alias and a detail button. Each
 * row's category background is chosen from the item's numeric category. A category placeholder is
 * shown only when the context's language is Chinese. A vertical divider is shown or hidden in
 * every row by a flag fixed when the adapter is built.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.slide.NSlideBean;
import com.belrorel.tipscope.utils.LanguageUtils;

import java.util.List;

public class HomeSearchSlideRvAdapter extends BaseQuickAdapter<NSlideBean, BaseViewHolder> {
    /**
     * Passed straight to setGone, so true shows the vertical divider in every row and false hides
     * it in every row.
     */
    private boolean isShowVerticalDivider;

    public HomeSearchSlideRvAdapter(int layoutResId, @Nullable List<NSlideBean> data, boolean isShowVerticalDivider) {
        super(layoutResId, data);
        this.isShowVerticalDivider = isShowVerticalDivider;
    }

    @Override
    protected void convert(BaseViewHolder helper, NSlideBean item) {
        helper.setText(R.id.tv_category_rv_home_search_slide, item.getCategory());
        helper.setText(R.id.tv_name_chinese_rv_home_search_slide, item.getTitle());
        helper.setText(R.id.tv_name_english_rv_home_search_slide, item.getAlias());

        // The placeholder is VISIBLE when the language check is true and GONE otherwise.
        if (LanguageUtils.isChinese(helper.itemView.getContext())) {
            helper.setGone(R.id.item_placeholder_category_rv_home_search_slide, true);
        } else {
            helper.setGone(R.id.item_placeholder_category_rv_home_search_slide, false);
        }

        // Categories 1 through 5 each map to their own background drawable. Any other value leaves
        // the background that the recycled row already had.
        switch (item.getCate()) {
            case 1:
                helper.setBackgroundRes(R.id.item_category_rv_home_search_slide, R.drawable.ic_bg_cate_insect);
                break;
            case 2:
                helper.setBackgroundRes(R.id.item_category_rv_home_search_slide, R.drawable.ic_bg_cate_animal);
                break;
            case 3:
                helper.setBackgroundRes(R.id.item_category_rv_home_search_slide, R.drawable.ic_bg_cate_plant);
                break;
            case 4:
                helper.setBackgroundRes(R.id.item_category_rv_home_search_slide, R.drawable.ic_bg_cate_vegetables);
                break;
            case 5:
                helper.setBackgroundRes(R.id.item_category_rv_home_search_slide, R.drawable.ic_bg_cate_mixture);
                break;
        }
        // Hides the top divider on the first row and shows it on all the others.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.divider_rv_home_search_slide, false);
        } else {
            helper.setGone(R.id.divider_rv_home_search_slide, true);
        }
        helper.setGone(R.id.divider_vertical_rv_home_search_slide, isShowVerticalDivider);
        // The detail button becomes a child click target for the adapter's owner.
        helper.addOnClickListener(R.id.tv_detail_rv_home_search_slide);
    }
}
