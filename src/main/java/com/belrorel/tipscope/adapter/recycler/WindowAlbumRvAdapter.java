/*
 * Lists album groups from StorageMedia. Each row shows the group key, its item count and a cover
 * image, plus a play badge when the cover is a video. The row at adapter position 0 gets a fixed
 * highlight colour and every other row is white, so the top entry stands apart.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.models.singleton.StorageMedia;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class WindowAlbumRvAdapter extends BaseQuickAdapter<StorageMedia.KeyItem, BaseViewHolder> {
    public WindowAlbumRvAdapter(int layoutResId, @Nullable List<StorageMedia.KeyItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StorageMedia.KeyItem item) {
        helper.setText(R.id.tv_key_rv_window_album,item.getKey());
        // The empty-string concatenation always yields text, so the count is never read as a
        // string resource id.
        helper.setText(R.id.tv_count_rv_window_album,""+item.getCount());
        ImageLoader.loadPic(helper.itemView.getContext(),item.getCover(),helper.getView(R.id.iv_media_rv_window_album));
        // Both branches set the badge's visibility, so a recycled row never keeps a badge left
        // over from a video cover.
        if(item.getCoverType()== StorageMedia.Type.Video){
            helper.setGone(R.id.iv_video_play_rv_window_album,true);
        }else {
            helper.setGone(R.id.iv_video_play_rv_window_album,false);
        }
        if(helper.getAdapterPosition()==0){
            helper.setBackgroundColor(R.id.item_rv_window_album, Color.parseColor("#F7F8FA"));
        }else {
            helper.setBackgroundColor(R.id.item_rv_window_album, IApp.getResColor(R.color.colorWhite));
        }
    }
}
