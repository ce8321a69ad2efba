/*
 * Returns a CalibrationTipDialog_ViewBinding so ButterKnife can bind the dialog, forwarding the
 * finder and source unchanged.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CalibrationTipDialog_ViewBinder implements ViewBinder<CalibrationTipDialog> {
  @Override
  public Unbinder bind(Finder finder, CalibrationTipDialog target, Object source) {
    return new CalibrationTipDialog_ViewBinding<>(target, finder, source);
  }
}
