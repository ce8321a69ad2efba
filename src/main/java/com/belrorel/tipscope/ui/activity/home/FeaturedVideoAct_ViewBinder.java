/*
 * Creates a FeaturedVideoAct_ViewBinding for the target over the given source; the returned
 * Unbinder releases those view references.
 */
package com.belrorel.tipscope.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeaturedVideoAct_ViewBinder implements ViewBinder<FeaturedVideoAct> {
  @Override
  public Unbinder bind(Finder finder, FeaturedVideoAct target, Object source) {
    return new FeaturedVideoAct_ViewBinding<>(target, finder, source);
  }
}
