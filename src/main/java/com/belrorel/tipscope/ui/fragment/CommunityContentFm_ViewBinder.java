/*
 * Lets ButterKnife bind a CommunityContentFm by creating a CommunityContentFm_ViewBinding for the
 * given target and source.
 */
package com.belrorel.tipscope.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityContentFm_ViewBinder implements ViewBinder<CommunityContentFm> {
  @Override
  public Unbinder bind(Finder finder, CommunityContentFm target, Object source) {
    return new CommunityContentFm_ViewBinding<>(target, finder, source);
  }
}
