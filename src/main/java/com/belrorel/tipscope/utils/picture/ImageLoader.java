package com.belrorel.tipscope.utils.picture;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.belrorel.tipscope.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads the app's pictures into views through Glide. A source is a URL, a file path or a drawable
 * id; while it loads a placeholder shows, and a source that fails shows the error picture (the
 * default avatar for avatars).
 */
public class ImageLoader {

    private static RequestOptions picOptions() {
        return new RequestOptions().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_pic_error);
    }

    private static RequestOptions avatarOptions() {
        return new RequestOptions().circleCrop()
                .placeholder(R.drawable.ic_avatar_origin).error(R.drawable.ic_avatar_origin);
    }

    private static RequestOptions roundOptions(int radiusDp) {
        return picOptions().transform(new CenterCrop(), new RoundedCorners(Math.max(1, DisplayUtils.dp2Px(radiusDp))));
    }

    private static RequestBuilder<Drawable> load(Context context, Object source) {
        return Glide.with(context).load(source);
    }

    /**
     * A round avatar.
     */
    public static void loadAvatar(Context context, String url, ImageView imageView) {
        load(context, url).apply(avatarOptions()).into(imageView);
    }

    public static void loadAvatar(Context context, int resId, ImageView imageView) {
        load(context, resId).apply(avatarOptions()).into(imageView);
    }

    /**
     * Fills the view, cropping the overflow.
     */
    public static void loadPic(Context context, String url, ImageView imageView) {
        load(context, url).apply(picOptions().centerCrop()).into(imageView);
    }

    /**
     * Unchanged, so the view's own scale type places it.
     */
    public static void loadPicFitXY(Context context, String url, ImageView imageView) {
        load(context, url).apply(picOptions().dontTransform()).into(imageView);
    }

    public static void loadPicFitXY(Context context, int resId, ImageView imageView) {
        load(context, resId).apply(picOptions().dontTransform()).into(imageView);
    }

    /**
     * Fills the view, with corners rounded by radiusDp.
     */
    public static void loadPicRound(Context context, String url, ImageView imageView, int radiusDp) {
        load(context, url).apply(roundOptions(radiusDp)).into(imageView);
    }

    public static void loadPicRound(Context context, int resId, ImageView imageView, int radiusDp) {
        load(context, resId).apply(roundOptions(radiusDp)).into(imageView);
    }

    /**
     * The whole work, at its full size, fitted into the view.
     */
    public static void loadCommunityDetailContent(Context context, String url, ImageView imageView) {
        load(context, url).apply(picOptions().fitCenter().override(Target.SIZE_ORIGINAL)).into(imageView);
    }

    /**
     * A picture in a chat bubble, corners rounded.
     */
    public static void loadChatPic(Context context, String url, ImageView imageView) {
        load(context, url).apply(roundOptions(5)).into(imageView);
    }

    /**
     * A photo or video (its first frame) from the phone's storage.
     */
    public static void loadLocalMedia(Context context, String path, ImageView imageView) {
        load(context, path).apply(picOptions().centerCrop()).into(imageView);
    }

    public static void loadSlideWikiImage(Context context, String url, ImageView imageView) {
        load(context, url).apply(picOptions().fitCenter()).into(imageView);
    }

    /**
     * A tweet's picture at its full size, fitted to the view's width.
     */
    public static void loadTweetImage(Context context, String url, ImageView imageView) {
        load(context, url).apply(picOptions().fitCenter().override(Target.SIZE_ORIGINAL)).into(imageView);
    }

    /**
     * The cover of a tweet's video.
     */
    public static void loadTweetVideo(Context context, String coverUrl, ImageView imageView) {
        load(context, coverUrl).apply(picOptions().centerCrop()).into(imageView);
    }
}
