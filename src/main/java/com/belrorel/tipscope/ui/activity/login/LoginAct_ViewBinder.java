/*
 * Links the view-binding library to LoginAct by handing the finder, the target and the source to a
 * new LoginAct_ViewBinding and returning it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginAct_ViewBinder implements ViewBinder<LoginAct> {
  @Override
  public Unbinder bind(final Finder finder, final LoginAct target, Object source) {
    return new LoginAct_ViewBinding<>(target, finder, source);
  }
}
