/*
 * Creates a TaskCard_ViewBinding for the target, which resolves the card's views and its folding
 * click handler.
 */
package com.belrorel.tipscope.ui.view.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskCard_ViewBinder implements ViewBinder<TaskCard> {
  @Override public Unbinder bind(Finder finder, TaskCard target, Object source) {
    return new TaskCard_ViewBinding<>(target, finder, source);
  }
}
