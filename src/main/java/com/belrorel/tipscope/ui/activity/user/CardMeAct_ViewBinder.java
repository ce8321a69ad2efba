/*
 * Binds CardMeAct's views by returning a new CardMeAct_ViewBinding built from the target, the
 * finder and the source.
 */
package com.belrorel.tipscope.ui.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardMeAct_ViewBinder implements ViewBinder<CardMeAct> {
  @Override
  public Unbinder bind(Finder finder, CardMeAct target, Object source) {
    return new CardMeAct_ViewBinding<>(target, finder, source);
  }
}
