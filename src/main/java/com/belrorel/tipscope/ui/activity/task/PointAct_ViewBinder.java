/*
 * Gives Butter Knife a factory that binds a PointAct by creating a PointAct_ViewBinding for the
 * given finder and source.
 */
package com.belrorel.tipscope.ui.activity.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class PointAct_ViewBinder implements ViewBinder<PointAct> {
  @Override
  public Unbinder bind(Finder finder, PointAct target, Object source) {
    return new PointAct_ViewBinding<>(target, finder, source);
  }
}
