/*
 * Lets ButterKnife bind a CardVisitorAct by constructing a CardVisitorAct_ViewBinding, with target
 * passed before finder.
 */
package com.belrorel.tipscope.ui.activity.user;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CardVisitorAct_ViewBinder implements ViewBinder<CardVisitorAct> {
  @Override
  public Unbinder bind(Finder finder, CardVisitorAct target, Object source) {
    return new CardVisitorAct_ViewBinding<>(target, finder, source);
  }
}
