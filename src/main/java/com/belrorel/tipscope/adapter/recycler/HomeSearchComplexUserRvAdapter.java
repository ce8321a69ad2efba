/*
 * Binds user results in the combined search view to rows with a nickname, follower and fan counts,
 * an avatar and a follow button. The button is restyled from the item's follow status. Taps on it
 * are registered as child clicks, so the screen that owns the adapter carries out the follow
 * change and rebinds the row.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.search.NSearchUserContentBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class HomeSearchComplexUserRvAdapter extends BaseQuickAdapter<NSearchUserContentBean, BaseViewHolder> {


    public HomeSearchComplexUserRvAdapter(int layoutResId, @Nullable List<NSearchUserContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NSearchUserContentBean item) {
        helper.setText(R.id.tv_nick_name_rv_home_search_complex_user, item.getNickname());
        // Prefixing with an empty string turns each count into text before it is shown. For
        // example, 12 is displayed as "12".
        helper.setText(R.id.tv_follow_count_rv_home_search_complex_user, "" + item.getFollowers());
        helper.setText(R.id.tv_fan_count_rv_home_search_complex_user, "" + item.getFans());
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_home_search_complex_user));
        // Taps on the follow button go to the item-child click listener instead of the whole-row
        // click.
        helper.addOnClickListener(R.id.tv_follow_rv_home_search_complex_user);
        TextView textView = helper.getView(R.id.tv_follow_rv_home_search_complex_user);
        // Each branch sets the background, the text colour and the label, so a recycled row never
        // keeps another user's look. Only the not-followed label gets a leading "+". The two
        // followed states share a grey colour and background and differ only in their text.
        switch (item.getFollowStatus()) {
            case NotFollowed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_home_search_complex_user_add));
                textView.setTextColor(IApp.getResColor(R.color.colorPrimary));
                textView.setText("+" + IApp.getResString(R.string.text_follow));
                break;
            case Followed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_home_search_complex_user_remove));
                textView.setTextColor(Color.parseColor("#BABABA"));
                textView.setText(IApp.getResString(R.string.text_followed));
                break;
            case MutualFollowed:
                textView.setBackground(IApp.getResDrawable(R.drawable.ic_bg_follow_home_search_complex_user_remove));
                textView.setTextColor(Color.parseColor("#BABABA"));
                textView.setText(IApp.getResString(R.string.text_follow_mutual));
                break;
        }
    }
}
