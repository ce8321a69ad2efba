/*
 * Creates the VideoShowAct binding, which looks up the player as it is built, and returns it as
 * the Unbinder that later clears it.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoShowAct_ViewBinder implements ViewBinder<VideoShowAct> {
  @Override
  public Unbinder bind(Finder finder, VideoShowAct target, Object source) {
    return new VideoShowAct_ViewBinding<>(target, finder, source);
  }
}
