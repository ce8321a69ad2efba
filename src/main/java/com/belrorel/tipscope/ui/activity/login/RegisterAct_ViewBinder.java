/*
 * Lets Butter Knife bind a RegisterAct: bind creates the binding object and returns it as the
 * Unbinder for that activity.
 */
package com.belrorel.tipscope.ui.activity.login;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RegisterAct_ViewBinder implements ViewBinder<RegisterAct> {
  @Override
  public Unbinder bind(final Finder finder, final RegisterAct target, Object source) {
    return new RegisterAct_ViewBinding<>(target, finder, source);
  }
}
