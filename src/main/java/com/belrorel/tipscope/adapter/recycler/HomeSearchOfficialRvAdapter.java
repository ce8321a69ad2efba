/*
 * Binds official content from search results to rows with a title, a formatted date and a rounded
 * cover. The item's type decides whether the video overlay appears: a shadow and a play icon that
 * can be tapped.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class HomeSearchOfficialRvAdapter extends BaseQuickAdapter<NSearchOfficialContentBean, BaseViewHolder> {


    public HomeSearchOfficialRvAdapter(int layoutResId, @Nullable List<NSearchOfficialContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NSearchOfficialContentBean item) {
        // setGone(id, false) hides the view and setGone(id, true) shows it. The first row
        // therefore has no top divider, and every other row has one.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.divider_rv_home_search_official, false);
        } else {
            helper.setGone(R.id.divider_rv_home_search_official, true);
        }

        helper.setText(R.id.tv_title_rv_home_search_official, item.getTitle());
        helper.setText(R.id.tv_date_rv_home_search_official, DateTimeUtils.getCommunityDate(item.getCreated_at()));
        ImageLoader.loadPicRound(helper.itemView.getContext(), item.getCover_url(), helper.getView(R.id.iv_content_rv_home_search_official), 5);

        // Type 1 hides the shadow and the play icon. Type 2 shows them, draws the shadow drawable
        // and registers the play icon as a child click. Any other type leaves both views as the
        // recycled row had them.
        switch (item.getType()) {
            case 1:
                helper.setGone(R.id.iv_shadow_rv_home_search_official, false);
                helper.setGone(R.id.iv_video_play_rv_home_search_official, false);
                break;
            case 2: //Video
                helper.setGone(R.id.iv_shadow_rv_home_search_official, true);
                helper.setGone(R.id.iv_video_play_rv_home_search_official, true);
                ImageLoader.loadPicRound(helper.itemView.getContext(), R.drawable.ic_shadow, helper.getView(R.id.iv_shadow_rv_home_search_official), 5);
                helper.addOnClickListener(R.id.iv_video_play_rv_home_search_official);
                break;
        }


    }
}
