/*
 * Renders a private chat thread from NPrivateMessageBean items, with the item type choosing among
 * four layouts: left-side text, right-side text, left-side picture and right-side picture. Every
 * row shows the date from DateTimeUtils and the avatar. Text rows put the content in a text view,
 * while picture rows treat the content as the picture source for loadChatPic. Picture rows also
 * register the picture as a child click target and opt out of holder recycling.
 */
package com.belrorel.tipscope.adapter.recycler;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.message.NPrivateMessageBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class PrivateMessageRvAdapter extends BaseMultiItemQuickAdapter<NPrivateMessageBean, BaseViewHolder> {

    public PrivateMessageRvAdapter(List<NPrivateMessageBean> data) {
        super(data);
        // Even types are left-side and odd types right-side. Types 0 and 1 are text, and types 2
        // and 3 are pictures.
        addItemType(0, R.layout.item_rv_private_message_left_text);
        addItemType(1, R.layout.item_rv_private_message_right_text);
        addItemType(2, R.layout.item_rv_private_message_left_pic);
        addItemType(3, R.layout.item_rv_private_message_right_pic);
    }

    @Override
    protected void convert(BaseViewHolder helper, NPrivateMessageBean item) {
        // The cases are ordered left text, left picture, right text, right picture. Each matches
        // its type number exactly, so the order does not change the result.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_date_rv_private_message_left_text, DateTimeUtils.getMessageDate(item.getCreated_at()));
                helper.setText(R.id.tv_content_rv_private_message_left_text, item.getContent());
                ImageLoader.loadAvatar(
                        helper.getConvertView().getContext(),
                        item.getAvatar(),
                        helper.getView(R.id.iv_avatar_rv_private_message_left_text)
                );
                break;
            case 2:
                helper.setText(R.id.tv_date_rv_private_message_left_pic, DateTimeUtils.getMessageDate(item.getCreated_at()));
                // In picture rows the content string holds the picture source, not text.
                ImageLoader.loadChatPic(
                        helper.getConvertView().getContext(),
                        item.getContent(),
                        helper.getView(R.id.iv_content_rv_private_message_left_pic)
                );
                ImageLoader.loadAvatar(
                        helper.getConvertView().getContext(),
                        item.getAvatar(),
                        helper.getView(R.id.iv_avatar_rv_private_message_left_pic)
                );
                // This marks the holder as not recyclable, so RecyclerView will not hand it to
                // another position. The adapter never sets the flag back to true. Registering the
                // picture afterwards lets the child-click listener receive taps on the image.
                helper.setIsRecyclable(false);
                helper.addOnClickListener(R.id.iv_content_rv_private_message_left_pic);
                break;
            case 1:
                helper.setText(R.id.tv_date_rv_private_message_right_text, DateTimeUtils.getMessageDate(item.getCreated_at()));
                helper.setText(R.id.tv_content_rv_private_message_right_text, item.getContent());
                ImageLoader.loadAvatar(
                        helper.getConvertView().getContext(),
                        item.getAvatar(),
                        helper.getView(R.id.iv_avatar_rv_private_message_right_text)
                );
                break;
            case 3:
                helper.setText(R.id.tv_date_rv_private_message_right_pic, DateTimeUtils.getMessageDate(item.getCreated_at()));
                ImageLoader.loadChatPic(
                        helper.getConvertView().getContext(),
                        item.getContent(),
                        helper.getView(R.id.iv_content_rv_private_message_right_pic)
                );
                ImageLoader.loadAvatar(
                        helper.getConvertView().getContext(),
                        item.getAvatar(),
                        helper.getView(R.id.iv_avatar_rv_private_message_right_pic)
                );
                // Right-side picture rows get the same recycling opt-out and picture click target
                // as left-side picture rows.
                helper.setIsRecyclable(false);
                helper.addOnClickListener(R.id.iv_content_rv_private_message_right_pic);
                break;
            default:
                break;
        }
    }
}
