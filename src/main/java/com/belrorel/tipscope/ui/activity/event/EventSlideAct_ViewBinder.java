package com.belrorel.tipscope.ui.activity.event;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Builds an EventSlideAct_ViewBinding for the target and returns it as the Unbinder that later
 * releases those bindings.
 */
public final class EventSlideAct_ViewBinder implements ViewBinder<EventSlideAct> {
  @Override
  public Unbinder bind(final Finder finder, final EventSlideAct target, Object source) {
    return new EventSlideAct_ViewBinding<>(target, finder, source);
  }
}
