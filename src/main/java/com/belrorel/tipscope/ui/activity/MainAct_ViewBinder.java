/*
 * Creates a MainAct_ViewBinding for the given target through the Finder, and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.belrorel.tipscope.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MainAct_ViewBinder implements ViewBinder<MainAct> {
  @Override
  public Unbinder bind(Finder finder, MainAct target, Object source) {
    return new MainAct_ViewBinding<>(target, finder, source);
  }
}
