/*
 * Binds CameraPostAct's views: bind wraps the target, finder and source in a new
 * CameraPostAct_ViewBinding and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.camera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraPostAct_ViewBinder implements ViewBinder<CameraPostAct> {
  @Override
  public Unbinder bind(Finder finder, CameraPostAct target, Object source) {
    return new CameraPostAct_ViewBinding<>(target, finder, source);
  }
}
