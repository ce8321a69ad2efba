/*
 * Binds album entries for picking one item. Photos get a thumbnail, videos a thumbnail and a
 * length label, and the camera type binds nothing. Its duration formatter is package-visible and
 * also serves the other two album adapters.
 */
package com.belrorel.tipscope.adapter.recycler;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;
import java.util.Locale;

/**
 * The album grid to pick one photo or video: photos, videos with their length, and the camera
 * tile (type 2) that the screen puts first.
 */
public class AlbumSelectRvAdapter extends BaseMultiItemQuickAdapter<StorageMedia.Media, BaseViewHolder> {

    public AlbumSelectRvAdapter(List<StorageMedia.Media> data) {
        super(data);
        addItemType(StorageMedia.Media.TYPE_PHOTO, R.layout.item_rv_album_select_photo);
        addItemType(StorageMedia.Media.TYPE_VIDEO, R.layout.item_rv_album_select_video);
        addItemType(StorageMedia.Media.TYPE_CAMERA, R.layout.item_rv_album_select_camera);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageMedia.Media item) {
        switch (helper.getItemViewType()) {
            case StorageMedia.Media.TYPE_PHOTO:
                ImageLoader.loadLocalMedia(helper.itemView.getContext(), item.getPath(), helper.getView(R.id.iv_content_rv_album_select_photo));
                break;
            case StorageMedia.Media.TYPE_VIDEO:
                // The cast needs video-type items to be Video objects.
                helper.setText(R.id.tv_duration_rv_album_select_video, getDurationText((StorageMedia.Video) item));
                ImageLoader.loadLocalMedia(helper.itemView.getContext(), item.getPath(), helper.getView(R.id.iv_content_rv_album_select_video));
                break;
            default:
                break;
        }
    }

    /**
     * Minutes and seconds, e.g. 65 000 ms gives "01:05".
     */
    static String getDurationText(StorageMedia.Video video) {
        // Integer division drops the leftover milliseconds, so 65 999 ms still reads 01:05.
        long seconds = video.getDuration() / 1000;
        // Minutes are not folded into hours: one hour prints 60:00, and 100 minutes or more print
        // three digits. Locale.US keeps ASCII digits whatever the device locale.
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
