/*
 * Binds FeedbackAct's views by creating a FeedbackAct_ViewBinding for the target, whose Unbinder
 * later clears them.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackAct_ViewBinder implements ViewBinder<FeedbackAct> {
  @Override
  public Unbinder bind(Finder finder, FeedbackAct target, Object source) {
    return new FeedbackAct_ViewBinding<>(target, finder, source);
  }
}
