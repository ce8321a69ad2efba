/*
 * Hands ButterKnife a CameraOptionAct_ViewBinding for the activity; unbinding that object releases
 * its views and click listener.
 */
package com.belrorel.tipscope.ui.activity.camera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraOptionAct_ViewBinder implements ViewBinder<CameraOptionAct> {
  @Override
  public Unbinder bind(Finder finder, CameraOptionAct target, Object source) {
    return new CameraOptionAct_ViewBinding<>(target, finder, source);
  }
}
