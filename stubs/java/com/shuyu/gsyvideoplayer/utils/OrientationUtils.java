// Stand-in for the GSYVideoPlayer library, which no registry serves; written from this app's calls.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Turns the player's activity between portrait and landscape (full screen). */
public class OrientationUtils {

    private Activity activity;
    /** 0 in landscape, 1 in portrait. */
    private int screenType = 1;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    /** Switches to landscape from portrait, and back. */
    public void resolveByClick() {
        if (activity == null) {
            return;
        }
        if (screenType == 1) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            screenType = 0;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            screenType = 1;
        }
    }

    public int getScreenType() {
        return screenType;
    }

    /** Lets go of the activity; later clicks do nothing. */
    public void releaseListener() {
        activity = null;
    }
}
