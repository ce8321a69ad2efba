/*
 * Binds reply rows and registers the views whose taps go to the adapter's child click listener.
 * The like state decides both the heart drawable and whether the like icon is registered at all.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.comment.NCommentDetailChildBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * The replies under one comment: author, date, text and likes. Avatar and nickname taps open the
 * author; the like icon takes a tap only while the reply is not liked yet.
 */
public class CommentChildRvAdapter extends BaseQuickAdapter<NCommentDetailChildBean, BaseViewHolder> {

    public CommentChildRvAdapter(int layoutResId, @Nullable List<NCommentDetailChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NCommentDetailChildBean item) {
        helper.setText(R.id.tv_nick_name_rv_comment_child, item.getNickname());
        helper.setText(R.id.tv_date_rv_comment_child, DateTimeUtils.getSimpleDate(item.getCreated_at()));
        helper.setText(R.id.tv_content_rv_comment_child, item.getContent());
        // Concatenation turns the count into text; a bare int would be taken as a string resource
        // id.
        helper.setText(R.id.tv_like_count_rv_comment_child, "" + item.getLikes());
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_comment_child));
        ImageView ivLike = helper.getView(R.id.iv_like_rv_comment_child);
        if (item.isLike()) {
            helper.setImageDrawable(R.id.iv_like_rv_comment_child, IApp.getResDrawable(R.drawable.ic_like_red));
            // Holders are reused, so a like icon made clickable by an earlier unliked reply has to
            // be turned off here or it would still take taps.
            ivLike.setClickable(false);
        } else {
            helper.setImageDrawable(R.id.iv_like_rv_comment_child, IApp.getResDrawable(R.drawable.ic_like_grey));
            // Registering makes the icon clickable and routes its taps to the adapter's child
            // click listener.
            helper.addOnClickListener(R.id.iv_like_rv_comment_child);
        }
        helper.addOnClickListener(R.id.iv_avatar_rv_comment_child);
        helper.addOnClickListener(R.id.tv_nick_name_rv_comment_child);
    }
}
