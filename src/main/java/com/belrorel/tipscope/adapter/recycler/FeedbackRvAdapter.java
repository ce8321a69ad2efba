/*
 * Binds a feedback thread in four layouts keyed by each bean's item type. The feedback field
 * carries the message text for types 0 and 1 and a picture address for 2 and 3, which
 * ImageLoader.loadChatPic loads; every row shows its time through DateTimeUtils.getMessageDate.
 * The user's rows load the bean's avatar, the reply rows the circular app logo drawable. Only the
 * two picture views register child clicks.
 */
package com.belrorel.tipscope.adapter.recycler;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.user.NFeedbackBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * The feedback thread, chat style: my messages with my avatar, the replies with the app's logo.
 * Type 0 and 1 are texts, 2 and 3 pictures (mine, the reply's); a tap on a picture opens it.
 */
public class FeedbackRvAdapter extends BaseMultiItemQuickAdapter<NFeedbackBean, BaseViewHolder> {

    public FeedbackRvAdapter(List<NFeedbackBean> data) {
        super(data);
        addItemType(0, R.layout.item_rv_feedback_user_text);
        addItemType(1, R.layout.item_rv_feedback_official_text);
        addItemType(2, R.layout.item_rv_feedback_user_pic);
        addItemType(3, R.layout.item_rv_feedback_official_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, NFeedbackBean item) {
        // The view type is the bean's item type; each case writes only to the view ids of its own
        // layout, and a type outside 0 to 3 leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_date_rv_feedback_user_text, DateTimeUtils.getMessageDate(item.getCreated_at()));
                helper.setText(R.id.tv_content_rv_feedback_user_text, item.getFeedback());
                ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_feedback_user_text));
                break;
            case 1:
                helper.setText(R.id.tv_date_rv_feedback_official_text, DateTimeUtils.getMessageDate(item.getCreated_at()));
                helper.setText(R.id.tv_content_rv_feedback_official_text, item.getFeedback());
                // Reply rows ignore the bean's avatar and always show the logo drawable.
                ImageLoader.loadAvatar(helper.itemView.getContext(), R.drawable.ic_logo_tipscope_circle, helper.getView(R.id.iv_avatar_rv_feedback_official_text));
                break;
            case 2:
                helper.setText(R.id.tv_date_rv_feedback_user_pic, DateTimeUtils.getMessageDate(item.getCreated_at()));
                // Here the feedback field is the picture's address, not text.
                ImageLoader.loadChatPic(helper.itemView.getContext(), item.getFeedback(), helper.getView(R.id.iv_content_rv_feedback_user_pic));
                ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_feedback_user_pic));
                // Making only the picture a child click lets the owner open it by position; the
                // text rows take no child clicks.
                helper.addOnClickListener(R.id.iv_content_rv_feedback_user_pic);
                break;
            case 3:
                helper.setText(R.id.tv_date_rv_feedback_official_pic, DateTimeUtils.getMessageDate(item.getCreated_at()));
                ImageLoader.loadChatPic(helper.itemView.getContext(), item.getFeedback(), helper.getView(R.id.iv_content_rv_feedback_official_pic));
                ImageLoader.loadAvatar(helper.itemView.getContext(), R.drawable.ic_logo_tipscope_circle, helper.getView(R.id.iv_avatar_rv_feedback_official_pic));
                helper.addOnClickListener(R.id.iv_content_rv_feedback_official_pic);
                break;
            default:
                break;
        }
    }
}
