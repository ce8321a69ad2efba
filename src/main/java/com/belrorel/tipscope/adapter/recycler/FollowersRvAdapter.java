/*
 * Binds followed users into the same follow-user layout as the fans list: nickname, signature and
 * avatar, with the avatar and the follow button as child clicks.
 */
package com.belrorel.tipscope.adapter.recycler;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.user.NFollowerBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * A list of followed users, in the same rows as the fans list.
 */
public class FollowersRvAdapter extends BaseQuickAdapter<NFollowerBean, BaseViewHolder> {

    public FollowersRvAdapter(List<NFollowerBean> data) {
        super(R.layout.item_rv_follow_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NFollowerBean item) {
        helper.setText(R.id.tv_nick_name_rv_follow_user, item.getNickname());
        helper.setText(R.id.tv_autograph_rv_follow_user, item.getAutograph());
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_follow_user));
        helper.addOnClickListener(R.id.iv_avatar_rv_follow_user);
        helper.addOnClickListener(R.id.tv_follow_rv_follow_user);
        // The shared binder hides the button on the signed-in user's own row and styles it from
        // the follow status, so both lists look alike.
        FansRvAdapter.bindFollowButton(helper, item.getUserId(), item.getFollowStatus());
    }
}
