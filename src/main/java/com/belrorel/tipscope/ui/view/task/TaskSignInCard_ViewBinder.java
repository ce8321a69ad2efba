/*
 * Creates a TaskSignInCard_ViewBinding for the target, which resolves the card's views and its
 * action-button click handler.
 */
package com.belrorel.tipscope.ui.view.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TaskSignInCard_ViewBinder implements ViewBinder<TaskSignInCard> {
  @Override public Unbinder bind(Finder finder, TaskSignInCard target, Object source) {
    return new TaskSignInCard_ViewBinding<>(target, finder, source);
  }
}
