/*
 * Binds recommended users from NRecommendUserBean items into one layout. Each row shows the
 * nickname, follower and fan counts, the avatar and a follow button. The button's background,
 * white text colour and label are chosen from the item's follow status. A tap on the button goes
 * to the adapter's item-child click listener.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.home.NRecommendUserBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class RecommendUserRvAdapter extends BaseQuickAdapter<NRecommendUserBean, BaseViewHolder> {

    public RecommendUserRvAdapter(int layoutResId, @Nullable List<NRecommendUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NRecommendUserBean item) {
        helper.setText(R.id.tv_nick_name_rv_recommend_user, item.getNickname());
        // Appending an empty string turns each count into text before setText.
        helper.setText(R.id.tv_follow_count_rv_recommend_user, item.getFollowers() + "");
        helper.setText(R.id.tv_fan_count_rv_recommend_user, item.getFans() + "");
        ImageLoader.loadAvatar(
                helper.itemView.getContext(),
                item.getAvatar(),
                helper.getView(R.id.iv_avatar_rv_recommend_user)
        );
        helper.addOnClickListener(R.id.tv_follow_rv_recommend_user);
        TextView followTextView = helper.getView(R.id.tv_follow_rv_recommend_user);
        // Each known status sets background, text colour and label together, so a reused row gets
        // all three updated. Followed and MutualFollowed share the remove background and differ
        // only in their label.
        switch (item.getFollowStatus()) {
            case NotFollowed:
                followTextView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_recommend_user_add));
                followTextView.setTextColor(IApp.getResColor(R.color.colorWhite));
                followTextView.setText(IApp.getResString(R.string.text_follow));
                break;
            case Followed:
                followTextView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_recommend_user_remove));
                followTextView.setTextColor(IApp.getResColor(R.color.colorWhite));
                followTextView.setText(IApp.getResString(R.string.text_followed));
                break;
            case MutualFollowed:
                followTextView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_recommend_user_remove));
                followTextView.setTextColor(IApp.getResColor(R.color.colorWhite));
                followTextView.setText(IApp.getResString(R.string.text_follow_mutual));
                break;
            default:
                break;
        }
    }
}
