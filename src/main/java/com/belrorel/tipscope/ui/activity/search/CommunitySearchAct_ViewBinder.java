/*
 * ButterKnife entry point for CommunitySearchAct. bind hands all view lookups to a new
 * CommunitySearchAct_ViewBinding and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunitySearchAct_ViewBinder
    implements ViewBinder<CommunitySearchAct> {
  @Override
  public Unbinder bind(Finder finder, CommunitySearchAct target, Object source) {
    return new CommunitySearchAct_ViewBinding<>(target, finder, source);
  }
}
