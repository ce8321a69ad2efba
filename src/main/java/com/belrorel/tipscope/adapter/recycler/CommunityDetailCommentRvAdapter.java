/*
 * Binds each comment's author, date, text, likes and avatar, then builds a nested list of its
 * replies inside the row. The nested list gets a fresh child adapter on every bind and sends its
 * nickname taps to a listener set on the outer adapter. The reply count link, like the like icon,
 * avatar and nickname, reports taps to the outer adapter's child click listener.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.community.NWorkCommentBean;
import com.belrorel.tipscope.net.models.community.NWorkCommentChildBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * The comments on a work, each with its first replies beneath it. Avatar and nickname taps open
 * the author, the like icon takes a tap while the comment is not liked, and above 5 replies a
 * reply count link opens all of them. A reply's nickname tap goes to the listener.
 */
public class CommunityDetailCommentRvAdapter extends BaseQuickAdapter<NWorkCommentBean, BaseViewHolder> {

    public CommunityDetailCommentRvAdapter(int layoutResId, @Nullable List<NWorkCommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NWorkCommentBean item) {
        helper.setText(R.id.tv_nick_name_rv_community_detail_comment, item.getNickname());
        helper.setText(R.id.tv_date_rv_community_detail_comment, DateTimeUtils.getSimpleDate(item.getCreated_at()));
        helper.setText(R.id.tv_content_rv_community_detail_comment, item.getContent());
        // Concatenation makes the count text rather than a string resource id.
        helper.setText(R.id.tv_like_count_rv_community_detail_comment, "" + item.getLikes());
        ImageView ivLike = helper.getView(R.id.iv_like_rv_community_detail_comment);
        if (item.isLike()) {
            helper.setImageDrawable(R.id.iv_like_rv_community_detail_comment, IApp.getResDrawable(R.drawable.ic_like_red));
            // A reused holder may keep a like icon made clickable by an earlier unliked comment,
            // so the liked branch turns it off.
            ivLike.setClickable(false);
        } else {
            helper.setImageDrawable(R.id.iv_like_rv_community_detail_comment, IApp.getResDrawable(R.drawable.ic_like_grey));
            helper.addOnClickListener(R.id.iv_like_rv_community_detail_comment);
        }
        ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_community_detail_comment));
        helper.addOnClickListener(R.id.iv_avatar_rv_community_detail_comment);
        helper.addOnClickListener(R.id.tv_nick_name_rv_community_detail_comment);
        initChildRecyclerView(helper, item);
    }

    private void initChildRecyclerView(BaseViewHolder helper, NWorkCommentBean item) {
        // All three must hold: a non-null, non-empty reply list and a positive count. For example,
        // two replies with a count of 0 hide the whole block.
        if (item.getChild() != null && item.getChild().size() > 0 && item.getChildCount() > 0) {
            // True shows the reply block; the else branch removes it, so a reused holder never
            // keeps another comment's block.
            helper.setGone(R.id.item_comment_child_rv_community_detail_comment, true);
            // The reply rows get their own copy, so the nickname tap reads the row it shows.
            List<NWorkCommentChildBean> childList = new ArrayList<>(item.getChild());
            // A new adapter per bind means the nested list never shows the replies of the row this
            // holder showed before.
            ChildRvAdapter childRvAdapter = new ChildRvAdapter(R.layout.item_rv_community_detail_comment_child, childList);
            RecyclerView rvChild = helper.getView(R.id.rv_child_rv_community_detail_comment);
            rvChild.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
            // Binding attaches the adapter to this row's nested RecyclerView, replacing any
            // adapter from an earlier bind.
            childRvAdapter.bindToRecyclerView(rvChild);
            // The listener field is read at tap time, so a listener set after binding still gets
            // taps, and with none set the taps are ignored.
            childRvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.tv_nick_name_rv_community_detail_comment_child && listener != null) {
                    // position is the reply's index in this row's nested list.
                    listener.onCommentChildNicknameClicked(childList.get(position));
                }
            });
            int childCount = item.getChildCount();
            // The link appears from six replies up; for example, 12 gives "12 Replies >" in
            // English, and at 5 or fewer the link is removed.
            if (childCount > 5) {
                helper.setGone(R.id.tv_comment_child_count_rv_community_detail_comment, true);
                // A Chinese context gets the count in a Chinese sentence, and every other language
                // gets the English form.
                if (LanguageUtils.isChinese(helper.itemView.getContext())) {
                    helper.setText(R.id.tv_comment_child_count_rv_community_detail_comment, "共" + childCount + "条回复 >");
                } else {
                    helper.setText(R.id.tv_comment_child_count_rv_community_detail_comment, childCount + " Replies" + " >");
                }
                helper.addOnClickListener(R.id.tv_comment_child_count_rv_community_detail_comment);
            } else {
                helper.setGone(R.id.tv_comment_child_count_rv_community_detail_comment, false);
            }
        } else {
            helper.setGone(R.id.item_comment_child_rv_community_detail_comment, false);
        }
    }

    /**
     * Null until setListener is called; it is shared by every row's nested list.
     */
    private OnCommentChildClickListener listener;

    public void setListener(OnCommentChildClickListener listener) {
        this.listener = listener;
    }

    /**
     * A nickname tap inside a comment's replies.
     */
    public interface OnCommentChildClickListener {
        void onCommentChildNicknameClicked(NWorkCommentChildBean model);
    }

    /**
     * One reply under a comment: "nickname : " and the text.
     */
    private static class ChildRvAdapter extends BaseQuickAdapter<NWorkCommentChildBean, BaseViewHolder> {

        ChildRvAdapter(int layoutResId, List<NWorkCommentChildBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NWorkCommentChildBean item) {
            // The separator is appended here, so it shows as part of the tappable nickname text.
            helper.setText(R.id.tv_nick_name_rv_community_detail_comment_child, item.getNickname() + " : ");
            helper.setText(R.id.tv_content_rv_community_detail_comment_child, item.getContent());
            // Each reply's nickname reports taps to the nested adapter, whose handler in the outer
            // adapter passes the reply on.
            helper.addOnClickListener(R.id.tv_nick_name_rv_community_detail_comment_child);
        }
    }
}
