/*
 * Butter Knife entry point that creates a ComWebAct_ViewBinding for the target and returns it as
 * the Unbinder used to clear the views later.
 */
package com.belrorel.tipscope.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComWebAct_ViewBinder implements ViewBinder<ComWebAct> {
  @Override
  public Unbinder bind(Finder finder, ComWebAct target, Object source) {
    return new ComWebAct_ViewBinding<>(target, finder, source);
  }
}
