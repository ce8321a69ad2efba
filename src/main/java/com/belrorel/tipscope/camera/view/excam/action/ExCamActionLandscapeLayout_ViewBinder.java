/*
 * Bind entry for the landscape layout: ButterKnife's Finder-based binding calls bind, which only
 * builds the view binding that wires views and clicks into the target.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamActionLandscapeLayout_ViewBinder implements ViewBinder<ExCamActionLandscapeLayout> {
  @Override
  public Unbinder bind(Finder finder, ExCamActionLandscapeLayout target, Object source) {
    return new ExCamActionLandscapeLayout_ViewBinding<>(target, finder, source);
  }
}
