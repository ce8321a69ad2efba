/*
 * Binds recommended users to list rows with a nickname, an avatar and a follow button. The
 * button's background, text colour and label follow the item's follow status. Taps on the button
 * are registered as child clicks, so the screen that owns the adapter handles the follow action
 * and can then rebind the row with the new status.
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

public class HomeRecommendUserRvAdapter extends BaseQuickAdapter<NRecommendUserBean, BaseViewHolder> {


    public HomeRecommendUserRvAdapter(int layoutResId, @Nullable List<NRecommendUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NRecommendUserBean item) {
        helper.setText(R.id.tv_nick_name_rv_recommend_user_fragment_home, item.getNickname());
        ImageLoader.loadPic(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_recommend_user_fragment_home));
        // Child-click registration sends taps on this button to the adapter's item-child click
        // listener, not to the whole-row item click listener.
        helper.addOnClickListener(R.id.tv_follow_rv_recommend_user_fragment_home);
        TextView textView = helper.getView(R.id.tv_follow_rv_recommend_user_fragment_home);
        // Every branch sets the background, the colour and the label together, because a recycled
        // row still carries the last user's styling. Followed and MutualFollowed look the same and
        // differ only in their label.
        switch (item.getFollowStatus()) {
            case NotFollowed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_fragment_home_add));
                textView.setTextColor(IApp.getResColor(R.color.colorWhite));
                textView.setText(IApp.getResString(R.string.text_follow));
                break;
            case Followed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_fragment_home_remove));
                textView.setTextColor(IApp.getResColor(R.color.colorPrimary));
                textView.setText(IApp.getResString(R.string.text_followed));
                break;
            case MutualFollowed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_fragment_home_remove));
                textView.setTextColor(IApp.getResColor(R.color.colorPrimary));
                textView.setText(IApp.getResString(R.string.text_follow_mutual));
                break;
        }
    }
}
