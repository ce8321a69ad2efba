/*
 * Gives ButterKnife a binding for this dialog. bind builds a NewbieCourseDialog_ViewBinding, whose
 * constructor does all view lookup, and returns it as the Unbinder for later cleanup.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NewbieCourseDialog_ViewBinder implements ViewBinder<NewbieCourseDialog> {
  @Override
  public Unbinder bind(Finder finder, NewbieCourseDialog target, Object source) {
    return new NewbieCourseDialog_ViewBinding<>(target, finder, source);
  }
}
