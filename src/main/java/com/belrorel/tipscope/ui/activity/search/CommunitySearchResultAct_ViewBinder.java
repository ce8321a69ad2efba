/*
 * ButterKnife entry point for CommunitySearchResultAct. bind hands all lookups and listeners to a
 * new CommunitySearchResultAct_ViewBinding, which is also the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.search;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunitySearchResultAct_ViewBinder
    implements ViewBinder<CommunitySearchResultAct> {
  @Override
  public Unbinder bind(Finder finder, CommunitySearchResultAct target, Object source) {
    return new CommunitySearchResultAct_ViewBinding<>(target, finder, source);
  }
}
