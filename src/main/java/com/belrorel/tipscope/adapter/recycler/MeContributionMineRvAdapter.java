/*
 * Binds the current user's own contributions from NWorkBean items, using a photo row for type 0
 * and a video row for type 1. Each row shows the title and a thumbnail with corners rounded at
 * radius 5. The thumbnail request asks the image host for a reduced-height image rather than the
 * full file. No child click listeners are registered here.
 */
package com.belrorel.tipscope.adapter.recycler;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class MeContributionMineRvAdapter extends BaseMultiItemQuickAdapter<NWorkBean, BaseViewHolder> {

    public MeContributionMineRvAdapter(List<NWorkBean> beanList) {
        super(beanList);
        addItemType(0, R.layout.item_rv_contribution_mine_fragment_me_photo);
        addItemType(1, R.layout.item_rv_contribution_mine_fragment_me_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NWorkBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_title_rv_contribution_mine_fragment_me_photo, item.getTitle());
                // The appended query asks the image host for a resize to a height of 300. For a
                // url ending in a.jpg, the request becomes a.jpg?x-oss-process=image/resize,h_300.
                ImageLoader.loadPicRound(
                        helper.itemView.getContext(),
                        item.getUrl() + "?x-oss-process=image/resize,h_300",
                        helper.getView(R.id.iv_content_rv_contribution_mine_fragment_me_photo),
                        5
                );
                break;
            case 1:
                helper.setText(R.id.tv_title_rv_contribution_mine_fragment_me_video, item.getTitle());
                // Video rows apply the same resize query to the cover url, because the thumbnail
                // is an image and not the video.
                ImageLoader.loadPicRound(
                        helper.itemView.getContext(),
                        item.getCoverUrl() + "?x-oss-process=image/resize,h_300",
                        helper.getView(R.id.iv_content_rv_contribution_mine_fragment_me_video),
                        5
                );
                break;
            default:
                break;
        }
    }
}
