/*
 * Returns a CalibrationCourseDialog_ViewBinding for the dialog so ButterKnife can bind it, with
 * the finder and source passed through as given.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CalibrationCourseDialog_ViewBinder implements ViewBinder<CalibrationCourseDialog> {
  @Override
  public Unbinder bind(Finder finder, CalibrationCourseDialog target, Object source) {
    return new CalibrationCourseDialog_ViewBinding<>(target, finder, source);
  }
}
