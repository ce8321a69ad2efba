/*
 * Creates the ViewBinding for an ExCamAdjustPortraitLayout target, passing on the finder and
 * source; the returned Unbinder undoes that binding.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamAdjustPortraitLayout_ViewBinder implements ViewBinder<ExCamAdjustPortraitLayout> {
  @Override
  public Unbinder bind(Finder finder, ExCamAdjustPortraitLayout target, Object source) {
    return new ExCamAdjustPortraitLayout_ViewBinding<>(target, finder, source);
  }
}
