// Stand-in for the GSYVideoPlayer library, which no registry serves; written from this app's calls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

/**
 * A video view played by Android's MediaPlayer: a picture surface with the thumbnail over it until
 * playback starts, a title with a back button at the top, a play/pause button in the middle and a
 * full-screen button at the bottom right.
 */
public class StandardGSYVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    private final FrameLayout thumbContainer;
    private final ImageView startButton;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final TextView titleView;
    private String url;
    private MediaPlayer player;
    private Surface surface;
    private boolean prepared;
    private boolean pausedByOwner;
    private VideoAllCallBack videoAllCallBack;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        int button = (int) (48 * getResources().getDisplayMetrics().density);
        TextureView textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams titleParams = new LayoutParams(LayoutParams.MATCH_PARENT, button, Gravity.TOP);
        titleParams.leftMargin = button;
        addView(titleView, titleParams);
        startButton = new ImageView(context);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        startButton.setOnClickListener(v -> clickStart());
        addView(startButton, new LayoutParams(button, button, Gravity.CENTER));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));
    }

    /** Sets what to play and the title shown; the video is streamed, never cached. */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        titleView.setText(title);
        return true;
    }

    /** The view shown in place of the picture until playback starts and after it ends. */
    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** This player shows no tip about playing over mobile data, so there is nothing to turn off. */
    public void setNeedShowWifiTip(boolean needShowWifiTip) {
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        videoAllCallBack = callBack;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    /** Starts playing from the beginning; any other player stops. */
    public void startPlayLogic() {
        GSYVideoManager.instance().setCurrent(this);
        release();
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
            thumbContainer.setVisibility(GONE);
            startButton.setImageResource(android.R.drawable.ic_media_pause);
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url);
            }
        });
        player.setOnCompletionListener(mp -> {
            showStopped();
            if (videoAllCallBack != null) {
                videoAllCallBack.onAutoComplete(url);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            release();
            return true;
        });
        if (surface != null) {
            player.setSurface(surface);
        }
        try {
            player.setDataSource(getContext(), Uri.parse(url));
            player.prepareAsync();
        } catch (Exception e) {
            release();
        }
    }

    private void clickStart() {
        if (player == null || !prepared) {
            startPlayLogic();
        } else if (player.isPlaying()) {
            player.pause();
            startButton.setImageResource(android.R.drawable.ic_media_play);
        } else {
            player.start();
            thumbContainer.setVisibility(GONE);
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /** Pauses a running video, e.g. when the screen goes to the background. */
    public void onVideoPause() {
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
            pausedByOwner = true;
            startButton.setImageResource(android.R.drawable.ic_media_play);
        }
    }

    /** Resumes a video that onVideoPause paused. */
    public void onVideoResume() {
        if (player != null && pausedByOwner) {
            pausedByOwner = false;
            player.start();
            startButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    /** Stops and frees the MediaPlayer and shows the thumbnail again. */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
        pausedByOwner = false;
        showStopped();
    }

    private void showStopped() {
        thumbContainer.setVisibility(VISIBLE);
        startButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (player != null) {
            player.setSurface(null);
        }
        surface.release();
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
