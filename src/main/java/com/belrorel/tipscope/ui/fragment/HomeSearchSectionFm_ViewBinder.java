/*
 * Creates a HomeSearchSectionFm_ViewBinding for the fragment, passing along the finder and view
 * source so ButterKnife can look up its views.
 */
package com.belrorel.tipscope.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSearchSectionFm_ViewBinder implements ViewBinder<HomeSearchSectionFm> {
  @Override
  public Unbinder bind(Finder finder, HomeSearchSectionFm target, Object source) {
    return new HomeSearchSectionFm_ViewBinding<>(target, finder, source);
  }
}
