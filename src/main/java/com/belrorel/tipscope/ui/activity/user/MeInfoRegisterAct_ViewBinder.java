/*
 * Gives ButterKnife a factory for MeInfoRegisterAct: bind builds a MeInfoRegisterAct_ViewBinding,
 * which finds the form's views in source and returns the Unbinder that later clears them.
 */
package com.belrorel.tipscope.ui.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeInfoRegisterAct_ViewBinder implements ViewBinder<MeInfoRegisterAct> {
  @Override
  public Unbinder bind(final Finder finder, final MeInfoRegisterAct target, Object source) {
    return new MeInfoRegisterAct_ViewBinding<>(target, finder, source);
  }
}
