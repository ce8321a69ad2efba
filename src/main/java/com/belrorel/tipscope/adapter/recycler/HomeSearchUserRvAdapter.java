/*
 * Binds user search results to rows with a nickname, follower and fan counts, an avatar and a
 * follow button. The button's look depends on the item's follow status. The button is registered
 * as a child click, so the owning screen performs the follow action and refreshes the row
 * afterwards.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class HomeSearchUserRvAdapter extends BaseQuickAdapter<NSearchUserContentBean, BaseViewHolder> {


    public HomeSearchUserRvAdapter(int layoutResId, @Nullable List<NSearchUserContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NSearchUserContentBean item) {
        helper.setText(R.id.tv_nick_name_rv_home_search_user, item.getNickname());
        // The counts are turned into text by concatenating them with an empty string. For example,
        // 5 followers shows "5".
        helper.setText(R.id.tv_follow_count_rv_home_search_user, "" + item.getFollowers());
        helper.setText(R.id.tv_fan_count_rv_home_search_user, "" + item.getFans());
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_home_search_user));
        // Taps on the follow button reach the item-child click listener, not the row's item click.
        helper.addOnClickListener(R.id.tv_follow_rv_home_search_user);
        TextView textView = helper.getView(R.id.tv_follow_rv_home_search_user);
        // All three branches use white text. The not-followed state has its own background and a
        // "+" before its label. Followed and MutualFollowed share a background and differ only in
        // their label. Every branch resets all three properties, so a recycled row keeps nothing
        // from another user.
        switch (item.getFollowStatus()) {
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
