/*
 * Gives ButterKnife a factory for FollowersMeAct: bind builds a FollowersMeAct_ViewBinding, which
 * finds the views in source and returns the Unbinder that later clears them.
 */
package com.belrorel.tipscope.ui.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FollowersMeAct_ViewBinder implements ViewBinder<FollowersMeAct> {
  @Override
  public Unbinder bind(final Finder finder, final FollowersMeAct target, Object source) {
    return new FollowersMeAct_ViewBinding<>(target, finder, source);
  }
}
