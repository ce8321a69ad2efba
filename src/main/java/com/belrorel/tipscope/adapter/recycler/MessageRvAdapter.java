/*
 * Builds each row of the message list from an NMessageBean. Every row uses one layout, and the
 * item's numeric type decides what is shown. convert sets a content preview, a date from
 * DateTimeUtils, a title, an avatar and an unread badge. The title is the sender's nickname plus
 * an action phrase in Chinese or English. Type 9 rows use fixed title text and the app logo as
 * avatar, type 0 titles start with the official account's name, and types 10 and 11 show only the
 * nickname. Taps on the avatar, the delete button and the content area go to the adapter's
 * item-child click listener.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.net.models.message.NMessageBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.LanguageUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class MessageRvAdapter extends BaseQuickAdapter<NMessageBean, BaseViewHolder> {

    public MessageRvAdapter(int layoutResId, @Nullable List<NMessageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NMessageBean item) {
        // This switches on the item's own type, not the view type, because this adapter has only
        // one layout. Type 11 always shows the bracketed picture label in place of its content.
        switch (item.getType()) {
            case 11:
                helper.setText(R.id.tv_content_rv_message, "[" + IApp.getResString(R.string.text_picture) + "]");
                break;
            default:
                // Type 9 content that contains "http" anywhere is treated as a picture and shown
                // as the bracketed label. Text such as "thanks", and empty or null content, goes
                // to the else branch and is set as is.
                if (item.getType() == 9) {
                    if (!TextUtils.isEmpty(item.getContent()) && item.getContent().contains("http")) {
                        helper.setText(R.id.tv_content_rv_message, "[" + IApp.getResString(R.string.text_picture) + "]");
                    } else {
                        helper.setText(R.id.tv_content_rv_message, item.getContent());
                    }
                } else {
                    helper.setText(R.id.tv_content_rv_message, item.getContent());
                }
                break;
        }
        helper.setText(R.id.tv_date_rv_message, DateTimeUtils.getMessageDate(item.getCreated_at()));
        // The title is built per type below. Types outside 0 to 11 append nothing, so the title
        // view gets an empty string.
        StringBuilder title = new StringBuilder();
        if (LanguageUtils.isChinese(helper.itemView.getContext())) {
            // Types 2 and 5 share the reply phrase, and types 4, 6 and 7 share the liked-comment
            // phrase, so the title alone does not tell those types apart.
            switch (item.getType()) {
                case 0:
                    title.append(IApp.getResString(R.string.text_tipscope_official));
                    title.append("发表了一篇推文");
                    break;
                case 1:
                    title.append(item.getNickname());
                    title.append("评论了您的作品");
                    break;
                case 2:
                    title.append(item.getNickname());
                    title.append("回复了您的评论");
                    break;
                case 3:
                    title.append(item.getNickname());
                    title.append("点赞了您的作品");
                    break;
                case 4:
                    title.append(item.getNickname());
                    title.append("点赞了您的评论");
                    break;
                case 5:
                    title.append(item.getNickname());
                    title.append("回复了您的评论");
                    break;
                case 6:
                    title.append(item.getNickname());
                    title.append("点赞了您的评论");
                    break;
                case 7:
                    title.append(item.getNickname());
                    title.append("点赞了您的评论");
                    break;
                case 8:
                    title.append(item.getNickname());
                    title.append("关注了您");
                    break;
                // Type 9 ignores the nickname and uses fixed feedback text.
                case 9:
                    title.append("反馈消息");
                    break;
                // Types 10 and 11 show the bare nickname, and their content line carries the
                // message itself.
                case 10:
                    title.append(item.getNickname());
                    break;
                case 11:
                    title.append(item.getNickname());
                    break;
                default:
                    break;
            }
        } else {
            // This branch uses the same type-to-phrase mapping as the Chinese branch, with a
            // leading space before each phrase. A change to one branch needs the same change in
            // the other to keep both languages in step.
            switch (item.getType()) {
                case 0:
                    title.append(IApp.getResString(R.string.text_tipscope_official));
                    title.append(" published a tweet");
                    break;
                case 1:
                    title.append(item.getNickname());
                    title.append(" commented your contribution");
                    break;
                case 2:
                    title.append(item.getNickname());
                    title.append(" replied your comment");
                    break;
                case 3:
                    title.append(item.getNickname());
                    title.append(" liked your contribution");
                    break;
                case 4:
                    title.append(item.getNickname());
                    title.append(" liked your comment");
                    break;
                case 5:
                    title.append(item.getNickname());
                    title.append(" replied your comment");
                    break;
                case 6:
                    title.append(item.getNickname());
                    title.append(" liked your comment");
                    break;
                case 7:
                    title.append(item.getNickname());
                    title.append(" liked your comment");
                    break;
                case 8:
                    title.append(item.getNickname());
                    title.append(" followed you");
                    break;
                case 9:
                    title.append("feedback");
                    break;
                case 10:
                    title.append(item.getNickname());
                    break;
                case 11:
                    title.append(item.getNickname());
                    break;
                default:
                    break;
            }
        }
        helper.setText(R.id.tv_title_rv_message, title.toString());
        // Type 9 rows use the app's round logo drawable in place of the item's avatar, matching
        // their fixed feedback title.
        if (item.getType() == 9) {
            ImageLoader.loadAvatar(
                    helper.itemView.getContext(),
                    R.drawable.ic_logo_tipscope_circle,
                    helper.getView(R.id.iv_avatar_rv_message)
            );
        } else {
            ImageLoader.loadAvatar(
                    helper.itemView.getContext(),
                    item.getAvatar(),
                    helper.getView(R.id.iv_avatar_rv_message)
            );
        }
        // An unread count of 0 hides the badge. Any other value, including a negative one, shows
        // the badge, and appending an empty string turns the count into text, e.g. 3 becomes "3".
        // Both branches set visibility, so a reused row never keeps the previous item's badge
        // state.
        if (item.getUnread() == 0) {
            helper.setVisible(R.id.item_unread_rv_message, false);
        } else {
            helper.setVisible(R.id.item_unread_rv_message, true);
            helper.setText(R.id.tv_unread_count_rv_message, item.getUnread() + "");
        }
        // The delete button and the content area are separate targets, so the listener can
        // distinguish them by view id.
        helper.addOnClickListener(R.id.iv_avatar_rv_message);
        helper.addOnClickListener(R.id.tv_delete_rv_message);
        helper.addOnClickListener(R.id.item_content_rv_message);
    }
}
