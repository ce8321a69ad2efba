/*
 * Binds a MeInfoAct by creating a MeInfoAct_ViewBinding, which looks up the views and is returned
 * as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeInfoAct_ViewBinder implements ViewBinder<MeInfoAct> {
  @Override
  public Unbinder bind(final Finder finder, final MeInfoAct target, Object source) {
    return new MeInfoAct_ViewBinding<>(target, finder, source);
  }
}
