/*
 * Binds album photos and videos to their thumbnail layouts, with a selection circle whose
 * visibility follows a mode flag. Setting the mode rebinds every row, and each bind picks the
 * circle's icon from the item's own selected flag.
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
 * The local album grid of photos and videos. In select mode each one shows whether it is selected.
 */
public class AlbumRvAdapter extends BaseMultiItemQuickAdapter<StorageMedia.Media, BaseViewHolder> {

    /**
     * Starts false, so the circles stay hidden until the screen turns select mode on.
     */
    private boolean isSelectMode = false;

    public AlbumRvAdapter(List<StorageMedia.Media> data) {
        super(data);
        addItemType(StorageMedia.Media.TYPE_PHOTO, R.layout.item_rv_album_select_photo);
        addItemType(StorageMedia.Media.TYPE_VIDEO, R.layout.item_rv_album_select_video);
    }

    /**
     * The full rebind is what makes the new mode appear; a row keeps its old circle until convert
     * runs for it again.
     */
    public void setSelectMode(boolean selectMode) {
        isSelectMode = selectMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageMedia.Media item) {
        // The icon is set for both types even while the circle is hidden.
        int icon = item.isSelected() ? R.drawable.ic_selected_circle : R.drawable.ic_unselected_circle_black;
        switch (helper.getItemViewType()) {
            case StorageMedia.Media.TYPE_PHOTO:
                // True shows the circle, false removes it from the layout.
                helper.setGone(R.id.iv_select_rv_album_select_photo, isSelectMode);
                helper.setImageDrawable(R.id.iv_select_rv_album_select_photo, IApp.getResDrawable(icon));
                ImageLoader.loadLocalMedia(helper.itemView.getContext(), item.getPath(), helper.getView(R.id.iv_content_rv_album_select_photo));
                break;
            case StorageMedia.Media.TYPE_VIDEO:
                helper.setGone(R.id.iv_select_rv_album_select_video, isSelectMode);
                helper.setImageDrawable(R.id.iv_select_rv_album_select_video, IApp.getResDrawable(icon));
                // The cast needs video-type items to be Video objects.
                helper.setText(R.id.tv_duration_rv_album_select_video, AlbumSelectRvAdapter.getDurationText((StorageMedia.Video) item));
                ImageLoader.loadLocalMedia(helper.itemView.getContext(), item.getPath(), helper.getView(R.id.iv_content_rv_album_select_video));
                break;
            // No camera type is registered in this adapter, so only photo and video rows are
            // expected here.
            default:
                break;
        }
    }
}
