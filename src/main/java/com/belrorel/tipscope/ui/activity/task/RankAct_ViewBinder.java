/*
 * Gives Butter Knife a factory that binds a RankAct by creating a RankAct_ViewBinding for the
 * given finder and source.
 */
package com.belrorel.tipscope.ui.activity.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("all")
public final class RankAct_ViewBinder implements ViewBinder<RankAct> {
  @Override
  public Unbinder bind(Finder finder, RankAct target, Object source) {
    return new RankAct_ViewBinding<>(target, finder, source);
  }
}
