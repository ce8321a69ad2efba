/*
 * Entry point the binding library calls to bind CameraSettingAct; it only creates the
 * CameraSettingAct_ViewBinding that does the work.
 */
package com.belrorel.tipscope.ui.activity.camera;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CameraSettingAct_ViewBinder implements ViewBinder<CameraSettingAct> {
  @Override
  public Unbinder bind(Finder finder, CameraSettingAct target, Object source) {
    return new CameraSettingAct_ViewBinding<>(target, finder, source);
  }
}
