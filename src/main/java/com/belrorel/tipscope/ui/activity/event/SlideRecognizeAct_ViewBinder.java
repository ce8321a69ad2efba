/*
 * Creates a SlideRecognizeAct_ViewBinding for the target; all of the lookups and listener wiring
 * happen in its constructor, and the result serves as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.event;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlideRecognizeAct_ViewBinder implements ViewBinder<SlideRecognizeAct> {
  @Override
  public Unbinder bind(Finder finder, SlideRecognizeAct target, Object source) {
    return new SlideRecognizeAct_ViewBinding<>(target, finder, source);
  }
}
