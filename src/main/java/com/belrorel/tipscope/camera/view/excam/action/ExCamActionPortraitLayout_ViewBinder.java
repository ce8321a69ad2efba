/*
 * Bind entry for the portrait layout: bind only builds the portrait view binding, which looks up
 * the views and attaches clicks when constructed.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamActionPortraitLayout_ViewBinder implements ViewBinder<ExCamActionPortraitLayout> {
  @Override
  public Unbinder bind(Finder finder, ExCamActionPortraitLayout target, Object source) {
    return new ExCamActionPortraitLayout_ViewBinding<>(target, finder, source);
  }
}
