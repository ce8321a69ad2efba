/*
 * Lays out a tweet body as a sequence of sections, where the item type picks one of five layouts:
 * text, photo, video cover, long picture and text picture. convert branches on the holder's view
 * type. It loads media either through ImageLoader or directly through Glide with explicit sizing.
 * Photo, video and long-picture rows report taps through the child-click listener, while text and
 * text-picture rows register none.
 */
package com.belrorel.tipscope.adapter.recycler;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.net.models.tweet.NTweetSectionsBean;
import com.belrorel.tipscope.utils.picture.ImageLoader;

import java.util.List;

public class TweetDetailRvAdapter extends BaseMultiItemQuickAdapter<NTweetSectionsBean, BaseViewHolder> {

    public TweetDetailRvAdapter(List<NTweetSectionsBean> data) {
        super(data);
        // Each number pairs an item type with the layout inflated for rows of that type, and
        // convert switches on the same numbers.
        addItemType(1, R.layout.item_rv_tweet_detail_text);
        addItemType(2, R.layout.item_rv_tweet_detail_photo);
        addItemType(3, R.layout.item_rv_tweet_detail_video);
        addItemType(4, R.layout.item_rv_tweet_detail_long_picture);
        addItemType(5, R.layout.item_rv_tweet_detail_text_pic);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void convert(BaseViewHolder helper, NTweetSectionsBean item) {
        switch (helper.getItemViewType()) {
            case 1:
                TextView tvText = helper.getView(R.id.tv_text_rv_tweet_detail_text);
                tvText.setText(item.getContent());
                // Align type 1 means start, 2 means centre and 3 means end. Any other value leaves
                // the gravity as the layout or a recycled row last had it.
                switch (item.getAlignType()) {
                    case 1:
                        tvText.setGravity(Gravity.START);
                        break;
                    case 2:
                        tvText.setGravity(Gravity.CENTER);
                        break;
                    case 3:
                        tvText.setGravity(Gravity.END);
                        break;
                }
                break;
            case 2:
                helper.addOnClickListener(R.id.iv_photo_rv_tweet_detail_photo);
                ImageLoader.loadTweetImage(helper.convertView.getContext(), item.getContent(), helper.getView(R.id.iv_photo_rv_tweet_detail_photo));
                break;
            case 3:
                helper.addOnClickListener(R.id.item_video_rv_tweet_detail_video);
                // Video rows use cover_url when it is non-empty; otherwise the content string is
                // passed to the loader as the cover source.
                String videoCover = TextUtils.isEmpty(item.getCover_url()) ? item.getContent() : item.getCover_url();
                ImageLoader.loadTweetVideo(helper.convertView.getContext(), videoCover, helper.getView(R.id.iv_video_rv_tweet_detail_video));
                break;
            case 4:
                helper.addOnClickListener(R.id.iv_photo_rv_tweet_detail_long_picture);
                RequestOptions requestOptions = new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .override(500, Target.SIZE_ORIGINAL);
                        Glide.with(helper.itemView.getContext())
                        .load(item.getContent())
                        .apply(requestOptions)
                        .thumbnail(0.3f)
                        .into((ImageView) helper.getView(R.id.iv_photo_rv_tweet_detail_long_picture));
                break;
            case 5:
                // Text-picture rows load at the image's original width and height, unlike the
                // 500-pixel width used for long pictures.
                Glide.with(helper.itemView.getContext())
                        .load(item.getContent())
                        .apply(new RequestOptions()
                                .diskCacheStrategy(DiskCacheStrategy.ALL)
                                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        )
                        .thumbnail(0.3f)
                        .into((ImageView) helper.getView(R.id.iv_photo_rv_tweet_detail_text_pic));
                break;
        }
    }
}
