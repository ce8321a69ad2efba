/*
 * Connects Butter Knife to HomeSearchAct: bind creates a HomeSearchAct_ViewBinding, which does the
 * view lookups and is returned as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSearchAct_ViewBinder implements ViewBinder<HomeSearchAct> {
  @Override
  public Unbinder bind(Finder finder, HomeSearchAct target, Object source) {
    return new HomeSearchAct_ViewBinding<>(target, finder, source);
  }
}
