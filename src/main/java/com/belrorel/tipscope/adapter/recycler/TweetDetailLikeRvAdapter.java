/*
 * Lists the users who liked a tweet, showing each one's nickname, a simplified date and an avatar.
 * A bundled default avatar drawable is used when the avatar string is empty. Nickname and avatar
 * taps are reported through the adapter's child-click listener.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.tweet.NTweetLikeBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class TweetDetailLikeRvAdapter extends BaseQuickAdapter<NTweetLikeBean, BaseViewHolder> {
    public TweetDetailLikeRvAdapter(int layoutResId, @Nullable List<NTweetLikeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NTweetLikeBean item) {
        helper.setText(R.id.tv_nick_name_rv_tweet_detail_like,item.getNickname());
        // DateTimeUtils.getSimpleDate turns created_at into display text, the same call the
        // comment list uses for its dates.
        helper.setText(R.id.tv_date_rv_tweet_detail_like, DateTimeUtils.getSimpleDate(item.getCreated_at()));
        // An empty or null avatar shows the default avatar, as a new row does.
        if(!TextUtils.isEmpty(item.getAvatar())) {
            ImageLoader.loadAvatar(helper.convertView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_tweet_detail_like));
        } else {
            ImageLoader.loadAvatar(helper.convertView.getContext(), R.drawable.ic_avatar_origin, helper.getView(R.id.iv_avatar_rv_tweet_detail_like));
        }
        // Both the nickname and the avatar register as click targets, so a listener must tell them
        // apart by view id.
        helper.addOnClickListener(R.id.tv_nick_name_rv_tweet_detail_like);
        helper.addOnClickListener(R.id.iv_avatar_rv_tweet_detail_like);
    }
}
