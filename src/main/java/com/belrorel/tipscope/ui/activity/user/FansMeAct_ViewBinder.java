/*
 * Gives ButterKnife a factory for FansMeAct: bind builds a FansMeAct_ViewBinding, which finds the
 * views in source and returns the Unbinder that clears them later.
 */
package com.belrorel.tipscope.ui.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FansMeAct_ViewBinder implements ViewBinder<FansMeAct> {
  @Override
  public Unbinder bind(final Finder finder, final FansMeAct target, Object source) {
    return new FansMeAct_ViewBinding<>(target, finder, source);
  }
}
