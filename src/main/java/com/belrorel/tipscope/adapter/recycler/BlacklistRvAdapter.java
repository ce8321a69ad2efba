/*
 * Binds each blocked user's nickname and avatar into the row layout the caller supplies.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.user.NBlacklistBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * A blocked user: avatar and nickname. The whole row is the only click target.
 */
public class BlacklistRvAdapter extends BaseQuickAdapter<NBlacklistBean, BaseViewHolder> {

    /**
     * The caller's layout must contain the nickname and avatar ids bound below; the list may be
     * null.
     */
    public BlacklistRvAdapter(int layoutResId, @Nullable List<NBlacklistBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NBlacklistBean item) {
        helper.setText(R.id.tv_nick_name_rv_blacklist, item.getNickname());
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_blacklist));
    }
}
