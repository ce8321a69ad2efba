/*
 * Hands each bind request to a new HomeSearchResultAct_ViewBinding, which does the lookups and
 * listener wiring and is returned as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSearchResultAct_ViewBinder implements ViewBinder<HomeSearchResultAct> {
  @Override
  public Unbinder bind(Finder finder, HomeSearchResultAct target, Object source) {
    return new HomeSearchResultAct_ViewBinding<>(target, finder, source);
  }
}
