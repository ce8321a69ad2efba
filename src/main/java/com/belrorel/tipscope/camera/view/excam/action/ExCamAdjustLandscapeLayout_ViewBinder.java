/*
 * Butter Knife hook that binds an ExCamAdjustLandscapeLayout by creating its
 * ExCamAdjustLandscapeLayout_ViewBinding, returned as the Unbinder.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamAdjustLandscapeLayout_ViewBinder implements ViewBinder<ExCamAdjustLandscapeLayout> {
  @Override
  public Unbinder bind(Finder finder, ExCamAdjustLandscapeLayout target, Object source) {
    return new ExCamAdjustLandscapeLayout_ViewBinding<>(target, finder, source);
  }
}
