/*
 * Creates a LandscapePlanetCamLayout_ViewBinding for the target and source; its constructor
 * assigns the views and click listeners, and it is returned as the Unbinder.
 */
package com.belrorel.tipscope.camera.view.excam;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LandscapePlanetCamLayout_ViewBinder implements ViewBinder<LandscapePlanetCamLayout> {
  @Override
  public Unbinder bind(Finder finder, LandscapePlanetCamLayout target, Object source) {
    return new LandscapePlanetCamLayout_ViewBinding<>(target, finder, source);
  }
}
