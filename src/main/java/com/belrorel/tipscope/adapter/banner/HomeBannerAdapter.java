/*
 * Binds banner items to image pages: the banner library hands each page's holder and item to
 * onBindView, which loads the item's cover address into the holder's image view.
 */
package com.belrorel.tipscope.adapter.banner;

import android.content.Context;

import com.belrorel.tipscope.net.models.home.NBannerBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home banner: each page shows a banner's cover picture.
 */
public class HomeBannerAdapter extends BannerImageAdapter<NBannerBean> {

    /**
     * Kept for the image loader, since the bind callback gets no context of its own.
     */
    private final Context context;

    public HomeBannerAdapter(Context context, List<NBannerBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public void onBindView(BannerImageHolder holder, NBannerBean data, int position, int size) {
        ImageLoader.loadPic(context, data.getCover_url(), holder.imageView);
    }
}
