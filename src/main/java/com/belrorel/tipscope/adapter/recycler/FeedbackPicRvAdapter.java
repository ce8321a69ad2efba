/*
 * Binds the pictures picked for a feedback, one local path per slot, each loaded through
 * ImageLoader.loadLocalMedia.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * The pictures picked for a feedback. An empty path is the "add picture" slot, which shows the add
 * sign and has no delete button.
 */
public class FeedbackPicRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public FeedbackPicRvAdapter(@Nullable List<String> data) {
        super(R.layout.item_rv_feedback_pic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // setGone(id, true) shows a view and false hides it; TextUtils.isEmpty also treats null as
        // the add slot. The add slot registers no child click, so its taps reach the item-click
        // listener, while a picture's delete icon is a child click.
        if (TextUtils.isEmpty(item)) {
            helper.setGone(R.id.iv_pic_rv_feedback_pic, false);
            helper.setGone(R.id.iv_delete_rv_feedback_pic, false);
            helper.setGone(R.id.tv_add_rv_feedback_pic, true);
        } else {
            helper.setGone(R.id.iv_pic_rv_feedback_pic, true);
            helper.setGone(R.id.iv_delete_rv_feedback_pic, true);
            helper.setGone(R.id.tv_add_rv_feedback_pic, false);
            ImageLoader.loadLocalMedia(helper.itemView.getContext(), item, helper.getView(R.id.iv_pic_rv_feedback_pic));
            helper.addOnClickListener(R.id.iv_delete_rv_feedback_pic);
        }
    }
}
