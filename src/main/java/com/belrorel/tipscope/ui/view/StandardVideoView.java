/*
 * Extends the standard GSY player with a row of two square image buttons pinned to its top end
 * corner. Clicks go to whichever OnVideoClickListener is set when they happen.
 */
package com.belrorel.tipscope.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The app's video player: the standard player with an upload and a delete button at the top
 * right, which report to an OnVideoClickListener. The upload button can be hidden.
 */
public class StandardVideoView extends StandardGSYVideoPlayer {
    private ImageView ivUpload;
    /**
     * The click lambdas read this field on each click, so the listener can be set at any time;
     * with none set, clicks do nothing.
     */
    private OnVideoClickListener onVideoClickListener;

    public StandardVideoView(Context context) {
        super(context);
        init(context);
    }

    public StandardVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // 48 dp in pixels, for example 96 px at density 2, used for each button's width and height
        // and for the row's height.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout actions = new LinearLayout(context);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        ivUpload = new ImageView(context);
        ivUpload.setImageResource(android.R.drawable.ic_menu_upload);
        ivUpload.setContentDescription("Upload");
        ivUpload.setOnClickListener(v -> {
            if (onVideoClickListener != null) onVideoClickListener.onUploadClick();
        });
        actions.addView(ivUpload, new LinearLayout.LayoutParams(size, size));
        ImageView ivDelete = new ImageView(context);
        ivDelete.setImageResource(android.R.drawable.ic_menu_delete);
        ivDelete.setContentDescription("Delete");
        ivDelete.setOnClickListener(v -> {
            if (onVideoClickListener != null) onVideoClickListener.onDeleteClick();
        });
        actions.addView(ivDelete, new LinearLayout.LayoutParams(size, size));
        // The row is added after the player's own children, so it draws above them.
        addView(actions, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.END));
    }

    public void setUploadVisible(boolean visible) {
        // GONE rather than INVISIBLE, so the row shrinks to the delete button alone, which stays
        // at the top end.
        ivUpload.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnVideoClickListener(OnVideoClickListener onVideoClickListener) {
        this.onVideoClickListener = onVideoClickListener;
    }

    public interface OnVideoClickListener {
        void onUploadClick();

        void onDeleteClick();
    }
}
