/*
 * Creates the LogDialog binding for a target and source and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogDialog_ViewBinder implements ViewBinder<LogDialog> {
  @Override
  public Unbinder bind(Finder finder, LogDialog target, Object source) {
    return new LogDialog_ViewBinding<>(target, finder, source);
  }
}
