/*
 * Binds a RulerCourseAct by constructing RulerCourseAct_ViewBinding, which does the lookup and
 * listener wiring at once and is returned as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RulerCourseAct_ViewBinder implements ViewBinder<RulerCourseAct> {
  @Override
  public Unbinder bind(Finder finder, RulerCourseAct target, Object source) {
    return new RulerCourseAct_ViewBinding<>(target, finder, source);
  }
}
