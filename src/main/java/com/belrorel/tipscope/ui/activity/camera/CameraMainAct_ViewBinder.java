/*
 * Binds CameraMainAct's views: bind wraps the target, finder and source in a new
 * CameraMainAct_ViewBinding and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.camera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraMainAct_ViewBinder implements ViewBinder<CameraMainAct> {
  @Override
  public Unbinder bind(Finder finder, CameraMainAct target, Object source) {
    return new CameraMainAct_ViewBinding<>(target, finder, source);
  }
}
