/*
 * Binds community works from search results to one of two row layouts, chosen by each item's type:
 * 0 for photo rows and 1 for video rows. convert fills in the fields for that layout and hides the
 * top divider on the first row. It then puts a fresh horizontal tag list into the row, built from
 * the item's comma-separated tag string. getTagRecyclerView finds the tag list view for the row's
 * type, and getTagList splits the tag string into the list that list shows.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.utils.DateTimeUtils;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class HomeSearchCommunityRvAdapter extends BaseMultiItemQuickAdapter<NWorkBean, BaseViewHolder> {


    /**
     * The multi-item base class reads each item's type through the MultiItemEntity contract and
     * inflates the layout registered for that type. Type 0 gets the photo layout and type 1 gets
     * the video layout.
     */
    public HomeSearchCommunityRvAdapter(@Nullable List<NWorkBean> data) {
        super(data);
        addItemType(0, R.layout.item_rv_home_search_community_photo);
        addItemType(1, R.layout.item_rv_home_search_community_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NWorkBean item) {
        //处理不同类型的条目
        switch (helper.getItemViewType()) {
            case 0://图片条目
                // In this library, setGone takes a visibility flag: false makes the view GONE and
                // true makes it VISIBLE. So the first row has no divider above it, and every later
                // row shows one.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.divider_rv_home_search_community_photo, false);
                } else {
                    helper.setGone(R.id.divider_rv_home_search_community_photo, true);
                }
                helper.setText(R.id.tv_nick_name_rv_home_search_community_photo, item.getNickname());
                helper.setText(R.id.tv_title_rv_home_search_community_photo, item.getTitle());
                helper.setText(R.id.tv_date_rv_home_search_community_photo, DateTimeUtils.getCommunityDate(item.getCreatedAt()));
                ImageLoader.loadPicRound(helper.itemView.getContext(), item.getUrl(), helper.getView(R.id.iv_content_rv_home_search_community_photo), 5);
                ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_home_search_community_photo));
                break;
            case 1://视频条目
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.divider_rv_home_search_community_video, false);
                } else {
                    helper.setGone(R.id.divider_rv_home_search_community_video, true);
                }
                helper.setText(R.id.tv_nick_name_rv_home_search_community_video, item.getNickname());
                helper.setText(R.id.tv_title_rv_home_search_community_video, item.getTitle());
                helper.setText(R.id.tv_date_rv_home_search_community_video, DateTimeUtils.getCommunityDate(item.getCreatedAt()));
                ImageLoader.loadPicRound(helper.itemView.getContext(), item.getCoverUrl(), helper.getView(R.id.iv_content_rv_home_search_community_video), 5);
                // A shadow drawable is drawn over the video cover so that the play icon stays
                // readable on any cover.
                ImageLoader.loadPicRound(helper.itemView.getContext(), R.drawable.ic_shadow, helper.getView(R.id.iv_shadow_rv_home_search_community_video), 5);
                ImageLoader.loadAvatar(helper.itemView.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar_rv_home_search_community_video));
                // The play icon is a child click target, so starting playback is left to the
                // adapter's owner.
                helper.addOnClickListener(R.id.iv_video_play_rv_home_search_community_video);
                break;
        }

        // A new tag adapter and a new horizontal LinearLayoutManager are set on every bind.
        // Recycled rows therefore never show the previous item's tags.
        RecyclerView recyclerView = getTagRecyclerView(helper);
        recyclerView.setAdapter(new HomeSearchWorkTagRvAdapter(R.layout.item_rv_tag_home_search_community, getTagList(item.getTag())));
        LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // Both user-info ids are registered for every row, whatever its type. A child-click
        // handler must therefore tell them apart by view id.
        helper.addOnClickListener(R.id.item_user_info_rv_home_search_community_photo);
        helper.addOnClickListener(R.id.item_user_info_rv_home_search_community_video);

    }

    /**
     * Splits on commas and drops trailing empty pieces. For example, "bird,insect," gives ["bird",
     * "insect"]. Arrays.asList returns a fixed-size list backed by the array, so the tag adapter's
     * data cannot be added to in place.
     */
    private List<String> getTagList(String tags) {
        String[] array = tags.split(",");
        return Arrays.asList(array);
    }

    /**
     * Returns the tag list view of the row's layout. Any type other than 0 or 1 falls back to the
     * photo layout's id.
     */
    private RecyclerView getTagRecyclerView(BaseViewHolder helper) {
        switch (helper.getItemViewType()) {
            case 0:
                return helper.getView(R.id.rv_tag_rv_home_search_community_photo);
            case 1:
                return helper.getView(R.id.rv_tag_rv_home_search_community_video);
        }
        return helper.getView(R.id.rv_tag_rv_home_search_community_photo);
    }


}
