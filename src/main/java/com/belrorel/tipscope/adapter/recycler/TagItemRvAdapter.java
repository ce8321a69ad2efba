/*
 * Renders TagItem rows as text chips whose background and text colour follow each item's
 * isSelected flag. The isCustom flag is given at construction and can be changed only through its
 * setter.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.models.TagItem;

import java.util.List;

public class TagItemRvAdapter extends BaseQuickAdapter<TagItem, BaseViewHolder> {
    /**
     * Read back through isCustom(); the rendering in convert does not consult it.
     */
    private boolean isCustom;
    public TagItemRvAdapter(int layoutResId, @Nullable List<TagItem> data,boolean isCustom) {
        super(layoutResId, data);
        this.isCustom=isCustom;
    }

    @Override
    protected void convert(BaseViewHolder helper, TagItem item) {
        TextView tvTag = helper.getView(R.id.tv_tag_rv_tag_item);
        tvTag.setText(item.getTag());
        // Both branches set the background and the text colour, so a recycled chip never keeps the
        // previous item's selected or unselected look.
        if(item.isSelected()) {
            tvTag.setBackgroundResource(R.drawable.ic_bg_tag_selected);
            tvTag.setTextColor(IApp.getResColor(R.color.colorWhite));
        }else {
            tvTag.setBackgroundResource(R.drawable.ic_bg_tag_unselected);
            tvTag.setTextColor(IApp.getResColor(R.color.colorPrimary));
        }
    }

    public boolean isCustom() {
        return isCustom;
    }

    public void setCustom(boolean custom) {
        isCustom = custom;
    }
}
