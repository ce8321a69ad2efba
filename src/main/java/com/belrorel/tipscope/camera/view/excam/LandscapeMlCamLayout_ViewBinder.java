/*
 * Hands the finder, target and source to a new LandscapeMlCamLayout_ViewBinding, which does all
 * lookups in its constructor and is returned as the Unbinder.
 */
package com.belrorel.tipscope.camera.view.excam;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LandscapeMlCamLayout_ViewBinder implements ViewBinder<LandscapeMlCamLayout> {
  @Override
  public Unbinder bind(Finder finder, LandscapeMlCamLayout target, Object source) {
    return new LandscapeMlCamLayout_ViewBinding<>(target, finder, source);
  }
}
