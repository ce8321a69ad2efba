/*
 * Binds fan rows in the shared follow-user layout and holds bindFollowButton, which the
 * followed-users list calls as well. Each row shows nickname, signature and avatar, registers the
 * avatar and the follow button as child clicks, then styles the button from the bean's follow
 * status.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.mvp.fun.follow.FollowContract;
import com.belrorel.tipscope.net.models.user.NFanBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * A list of fans: avatar, nickname, signature and a follow button (none on the signed-in user's
 * own row). The avatar and the button are child clicks.
 */
public class FansRvAdapter extends BaseQuickAdapter<NFanBean, BaseViewHolder> {

    public FansRvAdapter(List<NFanBean> data) {
        super(R.layout.item_rv_follow_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NFanBean item) {
        helper.setText(R.id.tv_nick_name_rv_follow_user, item.getNickname());
        helper.setText(R.id.tv_autograph_rv_follow_user, item.getAutograph());
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_follow_user));
        helper.addOnClickListener(R.id.iv_avatar_rv_follow_user);
        helper.addOnClickListener(R.id.tv_follow_rv_follow_user);
        bindFollowButton(helper, item.getUserId(), item.getFollowStatus());
    }

    /**
     * Shared by both follow lists so a status looks the same in each. Shows the button only when
     * userId differs from MUser's id, then sets background, white text and label by status: a plus
     * sign before the follow text when not followed, the followed or mutual text otherwise. The
     * button is styled even when it is hidden.
     */
    static void bindFollowButton(BaseViewHolder helper, String userId, FollowContract.FollowStatus status) {
        // setGone with true shows the view: the signed-in user's own row gets no button, every
        // other row gets one.
        helper.setGone(R.id.tv_follow_rv_follow_user, !MUser.getInstance().getId().equals(userId));
        TextView textView = helper.getView(R.id.tv_follow_rv_follow_user);
        switch (status) {
            case NotFollowed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_search_user_add));
                textView.setTextColor(IApp.getResColor(R.color.colorWhite));
                textView.setText("+" + IApp.getResString(R.string.text_follow));
                break;
            case Followed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_search_user_remove));
                textView.setTextColor(IApp.getResColor(R.color.colorWhite));
                textView.setText(IApp.getResString(R.string.text_followed));
                break;
            case MutualFollowed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_search_user_remove));
                textView.setTextColor(IApp.getResColor(R.color.colorWhite));
                textView.setText(IApp.getResString(R.string.text_follow_mutual));
                break;
        }
    }
}
