/*
 * Previews a list of selected local media, one string per row. Each string is loaded into the
 * row's image view by loadLocalMedia.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class PhotoMultiPreviewRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PhotoMultiPreviewRvAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The context comes from the holder's convert view, which is the row's root view.
        ImageLoader.loadLocalMedia(
                helper.getConvertView().getContext(),
                item,
                helper.getView(R.id.iv_content_rv_photo_multi_preview)
        );
    }
}
