/*
 * Lets Butter Knife bind a LoginVerificationAct: bind creates the binding object, which finds the
 * views and sets their listeners, and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginVerificationAct_ViewBinder implements ViewBinder<LoginVerificationAct> {
  @Override
  public Unbinder bind(final Finder finder, final LoginVerificationAct target, Object source) {
    return new LoginVerificationAct_ViewBinding<>(target, finder, source);
  }
}
