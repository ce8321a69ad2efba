/*
 * Lets ButterKnife bind MediaUploadAct's views by creating a MediaUploadAct_ViewBinding for the
 * given target and source.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MediaUploadAct_ViewBinder implements ViewBinder<MediaUploadAct> {
  @Override
  public Unbinder bind(Finder finder, MediaUploadAct target, Object source) {
    return new MediaUploadAct_ViewBinding<>(target, finder, source);
  }
}
