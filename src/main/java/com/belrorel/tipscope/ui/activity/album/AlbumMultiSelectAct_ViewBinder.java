/*
 * Binds AlbumMultiSelectAct's views by creating an AlbumMultiSelectAct_ViewBinding for the given
 * target and source, and returns it as the Unbinder that later releases those bindings.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumMultiSelectAct_ViewBinder implements ViewBinder<AlbumMultiSelectAct> {
  @Override
  public Unbinder bind(Finder finder, AlbumMultiSelectAct target, Object source) {
    return new AlbumMultiSelectAct_ViewBinding<>(target, finder, source);
  }
}
