/*
 * Shows one pager item: a path ending in jpeg, jpg or png is loaded into the zoomable photo view,
 * and any other path is played in the video view, with the same path loaded as its thumbnail. Both
 * views are bound from the layout, and the fragment switches which one is visible. Later path
 * changes arrive as bus events matched by the item's position, and the player follows the
 * fragment's resume, pause and destroy steps.
 */
package com.belrorel.tipscope.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.base.BaseFragment;
import com.belrorel.tipscope.base.IApp;
import com.belrorel.tipscope.models.event.ComEvent;
import com.belrorel.tipscope.models.event.DataEvent;
import com.belrorel.tipscope.ui.view.StandardVideoView;
import com.belrorel.tipscope.ui.view.photoView.PhotoView;
import com.belrorel.tipscope.utils.picture.ImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Locale;

public class PhotoPreviewFragment extends BaseFragment {
    PhotoView ivPhotoFragmentPhotoPreview;
    StandardVideoView videoActivityVideoPlayer;

    /**
     * Index of this item in the pager, compared with update events so only the matching page
     * reloads; defaults to 0 when absent.
     */
    private int position;
    private String imgPath;
    private OrientationUtils orientationUtils;

    @Override
    protected void initDataFromArguments(Bundle arguments) {
        // Both bound views are used below, so they must already be bound. A missing path becomes
        // an empty string, which fails the suffix test and takes the video branch.
        imgPath = arguments.getString("imgPath", "");
        position = arguments.getInt("position", 0);
        // The suffix check ignores case, so any path not ending in "jpeg", "jpg" or
        // "png" (in any letter case) is handled as a video.
        String lowerPath = imgPath.toLowerCase(Locale.ROOT);
        if (lowerPath.endsWith("jpeg") || lowerPath.endsWith("jpg") || lowerPath.endsWith("png")) {
            ivPhotoFragmentPhotoPreview.setVisibility(View.VISIBLE);
            videoActivityVideoPlayer.setVisibility(View.GONE);
            ImageLoader.loadPicFitXY(getContext(), imgPath, ivPhotoFragmentPhotoPreview);
        } else {
            ivPhotoFragmentPhotoPreview.setVisibility(View.GONE);
            videoActivityVideoPlayer.setVisibility(View.VISIBLE);

            //外部辅助的旋转，帮助全屏
            orientationUtils = new OrientationUtils(getSupportActivity(), videoActivityVideoPlayer);

            // The thumbnail view is built in code and filled from the same path before it is
            // handed to the player.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setAdjustViewBounds(true);
            ImageLoader.loadPicFitXY(getContext(), imgPath, imageView);

            videoActivityVideoPlayer.setUp(imgPath, true, "");
            videoActivityVideoPlayer.setNeedShowWifiTip(false);
            videoActivityVideoPlayer.setThumbImageView(imageView);

            // Full-screen clicks go through orientationUtils, which is created only in this
            // branch.
            videoActivityVideoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        }
    }

    @Override
    protected void doWhenEmptyArguments() {
        ivPhotoFragmentPhotoPreview.setImageDrawable(IApp.getResDrawable(R.drawable.ic_pic_error));
    }

    @Override
    public void init() {
        ivPhotoFragmentPhotoPreview.enable();
        ivPhotoFragmentPhotoPreview.enableRotate();
    }

    @Override
    public void onMessageEvent(ComEvent event) {
        super.onMessageEvent(event);
        if (event.getFlag() == ComEvent.FLAG_UPDATE_VIEW_PAGER_IMAGE_PATH) {
            // Any event with this flag must be a DataEvent carrying an UpdateImage, or these casts
            // throw ClassCastException.
            DataEvent.UpdateImage updateImage = (DataEvent.UpdateImage) ((DataEvent) event).getData();
            if (position == updateImage.getPosition()) {
                imgPath = updateImage.getPath();
                ImageLoader.loadPicFitXY(getContext(), imgPath, ivPhotoFragmentPhotoPreview);
            }
        }
    }

    @Override
    public int bindLayoutId() {
        return R.layout.fragment_photo_preview;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called in both modes, since the player view stays bound even while it is hidden.
        videoActivityVideoPlayer.onVideoResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoActivityVideoPlayer.onVideoPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        // Null when the item was shown as a photo.
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    public void onViewClicked() {
        EventBus.getDefault().post(new ComEvent(ComEvent.FLAG_PHOTO_PREVIEW_FULLSCREEN, "photo preview fullscreen change"));
    }
}
