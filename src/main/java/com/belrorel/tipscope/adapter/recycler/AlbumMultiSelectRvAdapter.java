/*
 * Binds album entries to three layouts by item type. Photos and videos get a thumbnail and a
 * selection circle taken from the item's own flag, videos also their length. The camera type binds
 * nothing.
 */
package com.belrorel.tipscope.adapter.recycler;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

/**
 * The album grid to pick several media: each photo or video shows whether it is selected; the
 * camera tile (type 2) comes first.
 */
public class AlbumMultiSelectRvAdapter extends BaseMultiItemQuickAdapter<StorageMedia.Media, BaseViewHolder> {

    public AlbumMultiSelectRvAdapter(List<StorageMedia.Media> data) {
        super(data);
        addItemType(StorageMedia.Media.TYPE_PHOTO, R.layout.item_rv_album_select_photo);
        addItemType(StorageMedia.Media.TYPE_VIDEO, R.layout.item_rv_album_select_video);
        addItemType(StorageMedia.Media.TYPE_CAMERA, R.layout.item_rv_album_select_camera);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageMedia.Media item) {
        // The holder's view type is the item type registered above, so each case uses only ids of
        // its own layout.
        switch (helper.getItemViewType()) {
            case StorageMedia.Media.TYPE_PHOTO:
                // True shows the view, so in this adapter the circle is always visible, unlike
                // AlbumRvAdapter where it follows select mode.
                helper.setGone(R.id.iv_select_rv_album_select_photo, true);
                helper.setImageDrawable(R.id.iv_select_rv_album_select_photo, IApp.getResDrawable(getSelectIcon(item)));
                ImageLoader.loadLocalMedia(helper.itemView.getContext(), item.getPath(), helper.getView(R.id.iv_content_rv_album_select_photo));
                break;
            case StorageMedia.Media.TYPE_VIDEO:
                helper.setGone(R.id.iv_select_rv_album_select_video, true);
                helper.setImageDrawable(R.id.iv_select_rv_album_select_video, IApp.getResDrawable(getSelectIcon(item)));
                // Only video-type items reach here; the cast needs them to be Video objects.
                helper.setText(R.id.tv_duration_rv_album_select_video, AlbumSelectRvAdapter.getDurationText((StorageMedia.Video) item));
                ImageLoader.loadLocalMedia(helper.itemView.getContext(), item.getPath(), helper.getView(R.id.iv_content_rv_album_select_video));
                break;
            // The camera tile has nothing to bind.
            default:
                break;
        }
    }

    /**
     * The icon follows the item's flag only when the row is bound, so a changed flag shows after
     * that row is rebound.
     */
    private int getSelectIcon(StorageMedia.Media item) {
        return item.isSelected() ? R.drawable.ic_selected_circle : R.drawable.ic_unselected_circle_black;
    }
}
