/*
 * Lets a binding lookup create a HomeSearchComplexFm_ViewBinding for the fragment, passing target,
 * finder and source through unchanged.
 */
package com.belrorel.tipscope.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSearchComplexFm_ViewBinder implements ViewBinder<HomeSearchComplexFm> {
  @Override
  public Unbinder bind(Finder finder, HomeSearchComplexFm target, Object source) {
    return new HomeSearchComplexFm_ViewBinding<>(target, finder, source);
  }
}
