/*
 * Creates a PhotoShowAct_ViewBinding for a target and view source; the returned Unbinder later
 * releases those bindings.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("deprecation")
public final class PhotoShowAct_ViewBinder implements ViewBinder<PhotoShowAct> {
  @Override
  public Unbinder bind(final Finder finder, final PhotoShowAct target, Object source) {
    return new PhotoShowAct_ViewBinding<>(target, finder, source);
  }
}
