// Stand-in for the GSYVideoPlayer library, which no registry serves; written from this app's calls.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/** Tracks the one player that plays at a time. */
public class GSYVideoManager {

    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer current;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    /** Stops and releases whatever plays now. */
    public static void releaseAllVideos() {
        if (INSTANCE.current != null) {
            INSTANCE.current.release();
            INSTANCE.current = null;
        }
    }

    /** Makes this the playing player, releasing the one that played before. */
    public void setCurrent(StandardGSYVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /** The players stream straight from their source and keep no cache, so nothing is left to clear. */
    public void clearAllDefaultCache(Context context) {
    }
}
