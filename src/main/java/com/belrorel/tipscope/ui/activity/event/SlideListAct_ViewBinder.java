/*
 * Creates the view binding for a SlideListAct, passing the finder and source straight through to
 * it.
 */
package com.belrorel.tipscope.ui.activity.event;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlideListAct_ViewBinder implements ViewBinder<SlideListAct> {
  @Override
  public Unbinder bind(Finder finder, SlideListAct target, Object source) {
    return new SlideListAct_ViewBinding<>(target, finder, source);
  }
}
