/*
 * Binds an AlbumAct by constructing an AlbumAct_ViewBinding from the finder, target and source,
 * which becomes the returned Unbinder.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumAct_ViewBinder implements ViewBinder<AlbumAct> {
  @Override
  public Unbinder bind(final Finder finder, final AlbumAct target, Object source) {
    return new AlbumAct_ViewBinding<>(target, finder, source);
  }
}
