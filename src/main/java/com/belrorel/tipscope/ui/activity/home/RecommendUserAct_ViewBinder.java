/*
 * Creates the RecommendUserAct_ViewBinding that looks up this activity's views from the given
 * source, and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RecommendUserAct_ViewBinder implements ViewBinder<RecommendUserAct> {
  @Override
  public Unbinder bind(Finder finder, RecommendUserAct target, Object source) {
    return new RecommendUserAct_ViewBinding<>(target, finder, source);
  }
}
