/*
 * Lets ButterKnife bind PhotoMultiShowAct by creating a PhotoMultiShowAct_ViewBinding, which binds
 * at once and is returned as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoMultiShowAct_ViewBinder implements ViewBinder<PhotoMultiShowAct> {
  @Override
  public Unbinder bind(Finder finder, PhotoMultiShowAct target, Object source) {
    return new PhotoMultiShowAct_ViewBinding<>(target, finder, source);
  }
}
