/*
 * Binds works to one of four layouts: the work's own item type picks photo or video, and the
 * list-or-grid flag picks the form. Each bind fills text, avatar and picture, then registers the
 * views whose taps go to the adapter's child click listener. Likes, tags and the follow button go
 * through three helpers that also reset state a reused holder may carry. Changing the form rebinds
 * every row under its new view type.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.models.singleton.MUser;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * The community's works as a list (author, follow button, picture or cover, tags, like, comment
 * and share) or as a two-column grid (picture or cover, title, author and like). Each work is a
 * photo (0) or a video (1); the grid rows use their own view types, so switching the layout never
 * binds a row of the other form.
 */
public class CommunityContentRvAdapter extends BaseMultiItemQuickAdapter<NWorkBean, BaseViewHolder> {

    /**
     * The list types equal the work types themselves, and the grid types are those plus
     * TYPE_GRID_PHOTO, so these four values and their order must stay as they are.
     */
    private static final int TYPE_LINEAR_PHOTO = 0;
    private static final int TYPE_LINEAR_VIDEO = 1;
    private static final int TYPE_GRID_PHOTO = 2;
    private static final int TYPE_GRID_VIDEO = 3;

    /**
     * Read on every view type lookup; it changes only through changeLayout, so rows are rebound
     * whenever it flips.
     */
    private boolean isLinear;

    /**
     * All four layouts are registered up front, so either form can be shown without a new adapter.
     */
    public CommunityContentRvAdapter(List<NWorkBean> data, boolean isLinear) {
        super(data);
        this.isLinear = isLinear;
        addItemType(TYPE_LINEAR_PHOTO, R.layout.item_rv_community_content_linear_photo);
        addItemType(TYPE_LINEAR_VIDEO, R.layout.item_rv_community_content_linear_video);
        addItemType(TYPE_GRID_PHOTO, R.layout.item_rv_community_content_grid_photo);
        addItemType(TYPE_GRID_VIDEO, R.layout.item_rv_community_content_grid_video);
    }

    /**
     * Shows the works as a list (true) or as a grid (false).
     */
    public void changeLayout(boolean isLinear) {
        this.isLinear = isLinear;
        // Notifying every row makes each one ask for its view type again; without this, visible
        // rows would keep holders of the old form.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Grid form shifts the work's type by 2: a photo (0) becomes TYPE_GRID_PHOTO (2) and a
        // video (1) becomes TYPE_GRID_VIDEO (3), while list form keeps 0 and 1. A work type
        // outside 0 and 1 would map to none of the four registered types.
        return isLinear ? super.getItemViewType(position) : super.getItemViewType(position) + TYPE_GRID_PHOTO;
    }

    @Override
    protected void convert(BaseViewHolder helper, NWorkBean item) {
        // The holder's view type, not the work's type, picks the case, so the ids used always
        // belong to the layout that was inflated.
        switch (helper.getItemViewType()) {
            case TYPE_LINEAR_PHOTO:
                helper.setText(R.id.tv_nick_name_rv_community_content_linear_photo, item.getNickname());
                helper.setText(R.id.tv_date_rv_community_content_linear_photo, DateTimeUtils.getCommunityDate(item.getCreatedAt()));
                helper.setText(R.id.tv_title_rv_community_content_linear_photo, item.getTitle());
                // The count is concatenated into text, since a bare int would be read as a string
                // resource id.
                helper.setText(R.id.tv_like_count_rv_community_content_linear_photo, "" + item.getLikes());
                setTag(helper, R.id.tv_tag_rv_community_content_linear_photo, item);
                // In the list form the heart icon and the tappable like area are separate views,
                // and the icon only shows the state.
                setLike(helper, R.id.iv_like_rv_community_content_linear_photo, R.id.item_like_rv_community_content_linear_photo, item);
                // Only the list forms carry a follow button.
                setFollow(helper.getView(R.id.tv_follow_rv_community_content_linear_photo), item);
                ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_community_content_linear_photo));
                // Photos show their own url and videos their cover url, both drawn with corner
                // radius 5.
                ImageLoader.loadPicRound(helper.itemView.getContext(), item.getUrl(), helper.getView(R.id.iv_content_rv_community_content_linear_photo), 5);
                helper.addOnClickListener(R.id.iv_avatar_rv_community_content_linear_photo);
                helper.addOnClickListener(R.id.tv_nick_name_rv_community_content_linear_photo);
                helper.addOnClickListener(R.id.tv_follow_rv_community_content_linear_photo);
                // For a photo the picture itself is the tap target; the video form registers its
                // play icon instead.
                helper.addOnClickListener(R.id.iv_content_rv_community_content_linear_photo);
                helper.addOnClickListener(R.id.item_comment_rv_community_content_linear_photo);
                helper.addOnClickListener(R.id.iv_share_rv_community_content_linear_photo);
                break;
            case TYPE_LINEAR_VIDEO:
                helper.setText(R.id.tv_nick_name_rv_community_content_linear_video, item.getNickname());
                helper.setText(R.id.tv_date_rv_community_content_linear_video, DateTimeUtils.getCommunityDate(item.getCreatedAt()));
                helper.setText(R.id.tv_title_rv_community_content_linear_video, item.getTitle());
                helper.setText(R.id.tv_like_count_rv_community_content_linear_video, "" + item.getLikes());
                setTag(helper, R.id.tv_tag_rv_community_content_linear_video, item);
                setLike(helper, R.id.iv_like_rv_community_content_linear_video, R.id.item_like_rv_community_content_linear_video, item);
                setFollow(helper.getView(R.id.tv_follow_rv_community_content_linear_video), item);
                ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_community_content_linear_video));
                ImageLoader.loadPicRound(helper.itemView.getContext(), item.getCoverUrl(), helper.getView(R.id.iv_content_rv_community_content_linear_video), 5);
                helper.addOnClickListener(R.id.iv_avatar_rv_community_content_linear_video);
                helper.addOnClickListener(R.id.tv_nick_name_rv_community_content_linear_video);
                helper.addOnClickListener(R.id.tv_follow_rv_community_content_linear_video);
                helper.addOnClickListener(R.id.iv_video_play_rv_community_content_linear_video);
                helper.addOnClickListener(R.id.item_comment_rv_community_content_linear_video);
                helper.addOnClickListener(R.id.iv_share_rv_community_content_linear_video);
                break;
            // Grid rows have no date, tag or follow button, and the whole author strip is one tap
            // target in place of separate avatar and nickname.
            case TYPE_GRID_PHOTO:
                helper.setText(R.id.tv_nick_name_rv_community_content_grid_photo, item.getNickname());
                helper.setText(R.id.tv_title_rv_community_content_grid_photo, item.getTitle());
                helper.setText(R.id.tv_like_count_rv_community_content_grid_photo, "" + item.getLikes());
                // Here the icon and the tap target are the same view, so a liked heart itself
                // stops taking taps.
                setLike(helper, R.id.iv_like_rv_community_content_grid_photo, R.id.iv_like_rv_community_content_grid_photo, item);
                ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_community_content_grid_photo));
                ImageLoader.loadPicRound(helper.itemView.getContext(), item.getUrl(), helper.getView(R.id.iv_content_rv_community_content_grid_photo), 5);
                helper.addOnClickListener(R.id.item_user_info_rv_community_content_grid_photo);
                helper.addOnClickListener(R.id.iv_content_rv_community_content_grid_photo);
                break;
            case TYPE_GRID_VIDEO:
                helper.setText(R.id.tv_nick_name_rv_community_content_grid_video, item.getNickname());
                helper.setText(R.id.tv_title_rv_community_content_grid_video, item.getTitle());
                helper.setText(R.id.tv_like_count_rv_community_content_grid_video, "" + item.getLikes());
                setLike(helper, R.id.iv_like_rv_community_content_grid_video, R.id.iv_like_rv_community_content_grid_video, item);
                ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_community_content_grid_video));
                ImageLoader.loadPicRound(helper.itemView.getContext(), item.getCoverUrl(), helper.getView(R.id.iv_content_rv_community_content_grid_video), 5);
                helper.addOnClickListener(R.id.item_user_info_rv_community_content_grid_video);
                helper.addOnClickListener(R.id.iv_video_play_rv_community_content_grid_video);
                break;
            // A work type outside 0 and 1 ends up here and binds nothing.
            default:
                break;
        }
    }

    /**
     * A liked work shows the red heart and its like target (the grid's icon, the list's like item)
     * takes no tap.
     */
    private void setLike(BaseViewHolder helper, int likeIconId, int likeTargetId, NWorkBean item) {
        // Holders are reused, so both branches set the icon. The liked branch also turns off
        // clickability that an earlier unliked row may have turned on through addOnClickListener.
        if (item.isLike()) {
            helper.setImageDrawable(likeIconId, IApp.getResDrawable(R.drawable.ic_like_red));
            helper.getView(likeTargetId).setClickable(false);
        } else {
            helper.setImageDrawable(likeIconId, IApp.getResDrawable(R.drawable.ic_like_grey));
            helper.addOnClickListener(likeTargetId);
        }
    }

    private void setTag(BaseViewHolder helper, int tagViewId, NWorkBean item) {
        // True shows the view, so an empty or null tag removes it from the layout; the text is set
        // either way.
        helper.setGone(tagViewId, !TextUtils.isEmpty(item.getTag()));
        helper.setText(tagViewId, item.getTag());
    }

    /**
     * The author's follow button, hidden on my own works.
     */
    private void setFollow(TextView tvFollow, NWorkBean item) {
        // An empty author id hides the button as well; otherwise the id is compared with the
        // signed-in user's id from MUser.
        if (TextUtils.isEmpty(item.getUserId()) || item.getUserId().equals(MUser.getInstance().getId())) {
            tvFollow.setVisibility(View.GONE);
            return;
        }
        // Set visible every time, because a reused holder may have hidden the button for one of my
        // own works.
        tvFollow.setVisibility(View.VISIBLE);
        // Text, colour and background are set in both branches, so nothing of the previous row's
        // follow state survives.
        if (item.isFollower()) {
            tvFollow.setText(IApp.getResString(R.string.text_followed));
            tvFollow.setTextColor(IApp.getResColor(R.color.colorCommunityFollowed));
            tvFollow.setBackgroundResource(R.drawable.ic_bg_follow_community_followed);
        } else {
            tvFollow.setText(IApp.getResString(R.string.text_follow));
            tvFollow.setTextColor(IApp.getResColor(R.color.colorCommunityNotFollowed));
            tvFollow.setBackgroundResource(R.drawable.ic_bg_follow_community_not_followed);
        }
    }
}
