/*
 * Creates a FeedbackWriteAct_ViewBinding for the target activity, binding its views now and
 * returning the Unbinder that clears them.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FeedbackWriteAct_ViewBinder implements ViewBinder<FeedbackWriteAct> {
  @Override
  public Unbinder bind(Finder finder, FeedbackWriteAct target, Object source) {
    return new FeedbackWriteAct_ViewBinding<>(target, finder, source);
  }
}
