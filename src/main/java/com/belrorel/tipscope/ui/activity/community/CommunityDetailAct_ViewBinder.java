/*
 * Hands ButterKnife a binder for CommunityDetailAct: each bind call builds a new
 * CommunityDetailAct_ViewBinding and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.community;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityDetailAct_ViewBinder
    implements ViewBinder<CommunityDetailAct> {
  @Override
  public Unbinder bind(Finder finder, CommunityDetailAct target, Object source) {
    return new CommunityDetailAct_ViewBinding<>(target, finder, source);
  }
}
