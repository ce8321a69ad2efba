/*
 * Binds a TaskAct by returning a new TaskAct_ViewBinding for the given finder and source; callers
 * keep it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TaskAct_ViewBinder implements ViewBinder<TaskAct> {
  @Override
  public Unbinder bind(Finder finder, TaskAct target, Object source) {
    return new TaskAct_ViewBinding<>(target, finder, source);
  }
}
