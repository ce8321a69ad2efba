/*
 * Renders each comment on a tweet with nickname, date, content, like count, avatar and like icon.
 * Replies are shown in a nested RecyclerView built with TweetDetailCommentChildRvAdapter. Taps on
 * the avatar, the nickname, the like icon (while the comment is unliked) and the reply-count link
 * go to this adapter's child-click listener. A tap on a reply's nickname is turned into a user id
 * and passed to the OnCommentChildClickListener set through setListener. Each bind of a row with
 * replies builds a fresh child list and adapter, so the fields holding them refer to the row bound
 * most recently.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;
import com.belrorel.tipscope.net.models.tweet.NTweetCommentChildBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TweetDetailCommentRvAdapter extends BaseQuickAdapter<NTweetCommentBean, BaseViewHolder> {
    /**
     * Replaced on every bind that has replies; each row's RecyclerView keeps the adapter bound to
     * it, not this field.
     */
    private TweetDetailCommentChildRvAdapter childRvAdapter;
    private List<NTweetCommentChildBean>commentChildList;
    /**
     * Reply total of the comment bound most recently; it decides whether the reply-count link
     * appears.
     */
    private int childCount;

    public TweetDetailCommentRvAdapter(int layoutResId, @Nullable List<NTweetCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NTweetCommentBean item) {
        helper.setText(R.id.tv_nick_name_rv_tweet_detail_comment,item.getNickname());
        helper.setText(R.id.tv_date_rv_tweet_detail_comment, DateTimeUtils.getSimpleDate(item.getCreated_at()));
        helper.setText(R.id.tv_content_rv_tweet_detail_comment, item.getContent());
        helper.setText(R.id.tv_like_count_rv_tweet_detail_comment,""+item.getLikes());
        ImageView ivLike = helper.getView(R.id.iv_like_rv_tweet_detail_comment);
        // A liked comment gets the red icon and a non-clickable view. An unliked one gets the grey
        // icon and stays clickable, so a like can be sent from this list only while the comment is
        // unliked.
        if (item.isLike()) {
            helper.setImageDrawable(R.id.iv_like_rv_tweet_detail_comment, IApp.getResDrawable(R.drawable.ic_like_red));
            ivLike.setClickable(false);
        } else {
            helper.setImageDrawable(R.id.iv_like_rv_tweet_detail_comment, IApp.getResDrawable(R.drawable.ic_like_grey));
            ivLike.setClickable(true);
        }
        ImageLoader.loadAvatar(helper.convertView.getContext(),item.getAvatar(),helper.getView(R.id.iv_avatar_rv_tweet_detail_comment));
        helper.addOnClickListener(R.id.iv_avatar_rv_tweet_detail_comment);
        helper.addOnClickListener(R.id.tv_nick_name_rv_tweet_detail_comment);
        // Registered only for unliked comments, in line with the clickable state set above.
        if (!item.isLike()) {
            helper.addOnClickListener(R.id.iv_like_rv_tweet_detail_comment);
        }
        initChildRecyclerView(helper, item);
    }
    private void initChildRecyclerView(BaseViewHolder helper,NTweetCommentBean item){
        // The reply block shows only when the embedded child list is non-null and non-empty and
        // the reported total is positive. For example, one embedded reply with a reported total of
        // 0 still hides the block.
        if(item.getChild()!=null&&item.getChild().size()>0&&item.getChildCount()>0) {
            // In this adapter library, setGone(id, true) makes the view visible and setGone(id,
            // false) hides it with GONE.
            helper.setGone(R.id.item_comment_child_rv_tweet_detail_comment, true);
            // Copying into a new list keeps the child adapter from holding the comment's own list
            // object.
            commentChildList=new ArrayList<>();
            commentChildList.addAll(item.getChild());
            childRvAdapter = new TweetDetailCommentChildRvAdapter(R.layout.item_rv_tweet_detail_comment_child, commentChildList);
            RecyclerView rvChild = helper.getView(R.id.rv_child_rv_tweet_detail_comment);
            // A new LinearLayoutManager is created on every bind; with its default settings it
            // lays the replies out vertically.
            rvChild.setLayoutManager(new LinearLayoutManager(helper.convertView.getContext()));
            childRvAdapter.bindToRecyclerView(rvChild);
            childRvAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.tv_nick_name_rv_tweet_detail_comment_child:
                            if(listener!=null){
                                // The position comes from the child adapter and indexes this
                                // item's children.
                                listener.onCommentChildNicknameClicked(item.getChild().get(position).getUser_id());
                            }
                            break;
                    }
                }
            });
            childCount=item.getChildCount();
        // Above five replies a tappable count appears. For a total of 8 it reads "8 Replies >" in
        // non-Chinese locales and uses the Chinese wording otherwise.
        if(childCount>5) {
            helper.setGone(R.id.tv_comment_child_count_rv_tweet_detail_comment, true);
            if (LanguageUtils.isChinese(helper.itemView.getContext())) {
                helper.setText(R.id.tv_comment_child_count_rv_tweet_detail_comment, "共" + childCount + "条回复 >");
            } else {
                helper.setText(R.id.tv_comment_child_count_rv_tweet_detail_comment, childCount + " Replies" + " >");
            }
            // Taps on the count reach this adapter's child-click listener, not
            // OnCommentChildClickListener.
            helper.addOnClickListener(R.id.tv_comment_child_count_rv_tweet_detail_comment);
        }else {
            helper.setGone(R.id.tv_comment_child_count_rv_tweet_detail_comment, false);
        }
        }else {
            helper.setGone(R.id.item_comment_child_rv_tweet_detail_comment, false);
        }
    }
    private OnCommentChildClickListener listener;
    public void setListener(OnCommentChildClickListener listener) {
        this.listener = listener;
    }
    /**
     * Callback for taps on a reply's nickname; it receives the user id of the tapped reply. While
     * no listener is set, such taps are ignored.
     */
    public interface OnCommentChildClickListener{
        /**昵称被点击*/
        void onCommentChildNicknameClicked(String userId);
    }
}
