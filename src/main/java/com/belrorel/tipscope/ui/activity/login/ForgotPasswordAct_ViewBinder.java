/*
 * Creates a ForgotPasswordAct_ViewBinding for the given target and source. That object's
 * constructor performs the whole binding, and the returned Unbinder clears it.
 */
package com.belrorel.tipscope.ui.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ForgotPasswordAct_ViewBinder implements ViewBinder<ForgotPasswordAct> {
  @Override
  public Unbinder bind(final Finder finder, final ForgotPasswordAct target, Object source) {
    return new ForgotPasswordAct_ViewBinding<>(target, finder, source);
  }
}
