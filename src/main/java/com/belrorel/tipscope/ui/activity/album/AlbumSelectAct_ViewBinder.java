/*
 * Lets ButterKnife bind AlbumSelectAct by creating its view binding, which finds and wires the
 * views at once.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AlbumSelectAct_ViewBinder implements ViewBinder<AlbumSelectAct> {
  @Override
  public Unbinder bind(Finder finder, AlbumSelectAct target, Object source) {
    return new AlbumSelectAct_ViewBinding<>(target, finder, source);
  }
}
