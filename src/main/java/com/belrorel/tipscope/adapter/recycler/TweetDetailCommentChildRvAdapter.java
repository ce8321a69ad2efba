/*
 * Displays a reply to a comment as "nickname : " followed by its content. The nickname is made a
 * child-click target so that TweetDetailCommentRvAdapter can turn a tap into the replier's user
 * id.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentChildBean;

import java.util.List;

public class TweetDetailCommentChildRvAdapter extends BaseQuickAdapter<NTweetCommentChildBean, BaseViewHolder> {
    public TweetDetailCommentChildRvAdapter(int layoutResId, @Nullable List<NTweetCommentChildBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NTweetCommentChildBean item) {
        // String concatenation turns a null nickname into the text "null : " rather than failing.
        helper.setText(R.id.tv_nick_name_rv_tweet_detail_comment_child, item.getNickname()+" : ");
        helper.setText(R.id.tv_content_rv_tweet_detail_comment_child, item.getContent());
        helper.addOnClickListener(R.id.tv_nick_name_rv_tweet_detail_comment_child);
    }
}
