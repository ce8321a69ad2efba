/*
 * Lets ButterKnife bind a CommentAct by creating a CommentAct_ViewBinding, whose unbind() later
 * releases the views found in source.
 */
package com.belrorel.tipscope.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CommentAct_ViewBinder implements ViewBinder<CommentAct> {
  @Override
  public Unbinder bind(Finder finder, CommentAct target, Object source) {
    return new CommentAct_ViewBinding<>(target, finder, source);
  }
}
