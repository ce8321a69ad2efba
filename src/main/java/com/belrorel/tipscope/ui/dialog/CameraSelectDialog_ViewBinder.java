/*
 * Reached through ButterKnife.bind on CameraSelectDialog; it creates the binding that fills the
 * dialog's views and listeners, returned as the Unbinder.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraSelectDialog_ViewBinder implements ViewBinder<CameraSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, CameraSelectDialog target, Object source) {
    return new CameraSelectDialog_ViewBinding<>(target, finder, source);
  }
}
