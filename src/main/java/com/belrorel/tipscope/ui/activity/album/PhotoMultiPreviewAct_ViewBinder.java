/*
 * ButterKnife entry point for PhotoMultiPreviewAct: bind creates a
 * PhotoMultiPreviewAct_ViewBinding, whose constructor does every view lookup, and returns it as
 * the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoMultiPreviewAct_ViewBinder implements ViewBinder<PhotoMultiPreviewAct> {
  @Override
  public Unbinder bind(Finder finder, PhotoMultiPreviewAct target, Object source) {
    return new PhotoMultiPreviewAct_ViewBinding<>(target, finder, source);
  }
}
