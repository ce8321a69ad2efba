/*
 * Binds a user's works in two layouts picked by each bean's item type. Type 0 loads the work's url
 * as a photo rounded by 5, type 1 loads its cover url with the same rounding, and both show the
 * title. The two types differ in layout and in the view that becomes a child click.
 */
package com.belrorel.tipscope.adapter.recycler;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * A user's works on the user card: type 0 a photo, type 1 a video. A tap on the photo opens it,
 * a tap on the video's play icon plays it.
 */
public class ContributionCardUserRvAdapter extends BaseMultiItemQuickAdapter<NWorkBean, BaseViewHolder> {

    public ContributionCardUserRvAdapter(List<NWorkBean> beanList) {
        super(beanList);
        addItemType(0, R.layout.item_rv_contribution_card_user_photo);
        addItemType(1, R.layout.item_rv_contribution_card_user_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NWorkBean item) {
        // The view type is the item type the bean reports, mapped to a layout in the constructor;
        // any other type leaves the row unbound.
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_title_rv_contribution_card_user_photo, item.getTitle());
                ImageLoader.loadPicRound(
                        helper.itemView.getContext(),
                        item.getUrl(),
                        helper.getView(R.id.iv_content_rv_contribution_card_user_photo),
                        5
                );
                // For a photo the image itself is the click target; for a video only the play icon
                // is, so a tap on the video cover is no child click.
                helper.addOnClickListener(R.id.iv_content_rv_contribution_card_user_photo);
                break;
            case 1:
                helper.setText(R.id.tv_title_rv_contribution_card_user_video, item.getTitle());
                ImageLoader.loadPicRound(
                        helper.itemView.getContext(),
                        item.getCoverUrl(),
                        helper.getView(R.id.iv_content_rv_contribution_card_user_video),
                        5
                );
                helper.addOnClickListener(R.id.iv_video_play_rv_contribution_card_user_video);
                break;
            default:
                break;
        }
    }
}
