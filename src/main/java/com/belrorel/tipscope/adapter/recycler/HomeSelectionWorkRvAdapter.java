/*
 * Binds the home selection list of works. Each NWorkBean item's type picks one of two row layouts:
 * type 0 is a photo row and type 1 a video row. convert fills the nickname, title, rounded picture
 * and avatar for the chosen layout. It then builds a nested horizontal tag list in that row
 * through getTagRecyclerView, getTagList and SelectionWorkTagRvAdapter. Taps on the user info area
 * and the video play button go to the adapter's item-child click listener, keyed by view id.
 */
package com.belrorel.tipscope.adapter.recycler;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.community.NWorkBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.Arrays;
import java.util.List;

public class HomeSelectionWorkRvAdapter extends BaseMultiItemQuickAdapter<NWorkBean, BaseViewHolder> {

    /**
     * Type 0 maps to the photo layout and type 1 to the video layout. convert and
     * getTagRecyclerView switch on the same two numbers, so a new type needs entries in all three
     * places.
     */
    public HomeSelectionWorkRvAdapter(List<NWorkBean> beanList) {
        super(beanList);
        addItemType(0, R.layout.item_rv_selection_work_photo);
        addItemType(1, R.layout.item_rv_selection_work_video);
    }

    @Override
    protected void convert(BaseViewHolder helper, NWorkBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                helper.setText(R.id.tv_nick_name_rv_selection_work_photo, item.getNickname());
                helper.setText(R.id.tv_title_rv_selection_work_photo, item.getTitle());
                // Photo rows show the work's url itself, with corners rounded at radius 10.
                ImageLoader.loadPicRound(
                        helper.itemView.getContext(),
                        item.getUrl(),
                        helper.getView(R.id.iv_content_rv_selection_work_photo),
                        10
                );
                ImageLoader.loadAvatar(
                        helper.itemView.getContext(),
                        item.getAvatar(),
                        helper.getView(R.id.iv_avatar_rv_selection_work_photo)
                );
                break;
            case 1:
                helper.setText(R.id.tv_nick_name_rv_selection_work_video, item.getNickname());
                helper.setText(R.id.tv_title_rv_selection_work_video, item.getTitle());
                // Video rows show the cover url rather than the video. They then load the shadow
                // drawable into a separate view with the same radius 10, so both layers have
                // matching corners.
                ImageLoader.loadPicRound(
                        helper.itemView.getContext(),
                        item.getCoverUrl(),
                        helper.getView(R.id.iv_content_rv_selection_work_video),
                        10
                );
                ImageLoader.loadPicRound(
                        helper.itemView.getContext(),
                        R.drawable.ic_shadow,
                        helper.getView(R.id.iv_shadow_rv_selection_work_video),
                        10
                );
                ImageLoader.loadAvatar(
                        helper.itemView.getContext(),
                        item.getAvatar(),
                        helper.getView(R.id.iv_avatar_rv_selection_work_video)
                );
                break;
            default:
                break;
        }
        // This runs for every row type after the switch. A fresh tag adapter and layout manager
        // are set on each bind, so a reused row shows only the current item's tags.
        RecyclerView recyclerView = getTagRecyclerView(helper);
        recyclerView.setAdapter(new SelectionWorkTagRvAdapter(R.layout.item_rv_tag_selection_work, getTagList(item.getTag())));
        LinearLayoutManager manager = new LinearLayoutManager(helper.itemView.getContext());
        // Horizontal orientation lays the tags out in one line that scrolls sideways.
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);
        // Ids from both layouts are registered on every row, so the listener can tell by view id
        // whether the user info area or the play button was tapped.
        helper.addOnClickListener(R.id.item_user_info_rv_selection_work_photo);
        helper.addOnClickListener(R.id.item_user_info_rv_selection_work_video);
        helper.addOnClickListener(R.id.iv_video_play_rv_selection_work_video);
    }

    /**
     * 提取标签
     *
     * @param tags tags
     * @return tags
     */
    private List<String> getTagList(String tags) {
        // String.split drops trailing empty pieces: "art,film," gives [art, film], while "" gives
        // a list with one empty tag. Arrays.asList returns a fixed-size list backed by the split
        // array.
        return Arrays.asList(tags.split(","));
    }

    /**
     * 获取标签RecyclerView
     *
     * @param helper helper
     * @return RecyclerView
     */
    private RecyclerView getTagRecyclerView(BaseViewHolder helper) {
        RecyclerView recyclerView;
        // View type 1 picks the video row's tag list. Type 0 and any other value fall through to
        // the photo row's list.
        switch (helper.getItemViewType()) {
            case 0:
            default:
                recyclerView = helper.getView(R.id.rv_tag_rv_selection_work_photo);
                break;
            case 1:
                recyclerView = helper.getView(R.id.rv_tag_rv_selection_work_video);
                break;
        }
        return recyclerView;
    }
}
