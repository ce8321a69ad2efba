/*
 * Binds official messages from NOfficialMessageBean items, with the item type choosing between two
 * layouts: type 0 is a text-only message and type 1 a tweet card. Text rows put the content into
 * their one text view. Tweet rows use that same content as the card title and load the cover
 * image.
 */
package com.belrorel.tipscope.adapter.recycler;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.message.NOfficialMessageBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class OfficialMessageRvAdapter extends BaseMultiItemQuickAdapter<NOfficialMessageBean, BaseViewHolder> {

    public OfficialMessageRvAdapter(List<NOfficialMessageBean> data) {
        super(data);
        addItemType(0, R.layout.item_rv_official_message_text);
        addItemType(1, R.layout.item_rv_official_message_tweet);
    }

    @Override
    protected void convert(BaseViewHolder helper, NOfficialMessageBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_content_rv_official_message_text, item.getContent());
                break;
            case 1:
                helper.setText(R.id.tv_title_rv_official_message_tweet, item.getContent());
                // The cover is loaded through loadPicFitXY rather than a rounded loader, with no
                // corner radius argument.
                ImageLoader.loadPicFitXY(
                        helper.itemView.getContext(),
                        item.getCover(),
                        helper.getView(R.id.iv_cover_rv_official_message_tweet)
                );
                // Only tweet rows register the detail area as a click target. Text rows register
                // no child click at all.
                helper.addOnClickListener(R.id.item_detail_rv_official_message_tweet);
                break;
            default:
                break;
        }
    }
}
