/*
 * Binds the single video player view into VideoShowAct and clears it on unbind. The lookup fails
 * if the layout lacks that ID or the view is not a StandardVideoView.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.StandardVideoView;

public class VideoShowAct_ViewBinding<T extends VideoShowAct> implements Unbinder {
  protected T target;

  public VideoShowAct_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.videoActivityVideoPlayer = finder.findRequiredViewAsType(source, R.id.video_activity_video_player, "field 'videoActivityVideoPlayer'", StandardVideoView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.videoActivityVideoPlayer = null;

    this.target = null;
  }
}
