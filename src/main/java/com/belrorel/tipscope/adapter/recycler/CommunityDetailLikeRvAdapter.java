/*
 * Binds each like of a work to a row: the liker's nickname, the like time formatted by
 * DateTimeUtils.getSimpleDate, and the avatar loaded through ImageLoader. The avatar and the
 * nickname are both registered as child clicks, so the owner's child-click listener receives taps
 * on either and tells them apart by view id.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.community.NWorkLikeBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * The users who liked a work; avatar and nickname taps open the user.
 */
public class CommunityDetailLikeRvAdapter extends BaseQuickAdapter<NWorkLikeBean, BaseViewHolder> {

    public CommunityDetailLikeRvAdapter(int layoutResId, @Nullable List<NWorkLikeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NWorkLikeBean item) {
        helper.setText(R.id.tv_nick_name_rv_community_detail_like, item.getNickname());
        helper.setText(R.id.tv_date_rv_community_detail_like, DateTimeUtils.getSimpleDate(item.getCreated_at()));
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_community_detail_like));
        // Registering these two views sends their taps to the adapter's child-click listener; the
        // rest of the row gets only the plain item click.
        helper.addOnClickListener(R.id.iv_avatar_rv_community_detail_like);
        helper.addOnClickListener(R.id.tv_nick_name_rv_community_detail_like);
    }
}
