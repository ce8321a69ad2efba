/*
 * Lets ButterKnife bind a CommunityFm: bind wraps target, Finder and source in a new
 * CommunityFm_ViewBinding, returned as the Unbinder.
 */
package com.belrorel.tipscope.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommunityFm_ViewBinder implements ViewBinder<CommunityFm> {
  @Override
  public Unbinder bind(Finder finder, CommunityFm target, Object source) {
    return new CommunityFm_ViewBinding<>(target, finder, source);
  }
}
