// Stand-in for the GSYVideoPlayer library, which no registry serves; written from this app's calls.
package com.shuyu.gsyvideoplayer.listener;

/** Playback events of a StandardGSYVideoPlayer. */
public interface VideoAllCallBack {

    void onPrepared(String url);

    void onAutoComplete(String url);
}
