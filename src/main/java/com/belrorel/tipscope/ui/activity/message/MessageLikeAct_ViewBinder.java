/*
 * Lets ButterKnife bind MessageLikeAct by returning a new MessageLikeAct_ViewBinding over the
 * given source.
 */
package com.belrorel.tipscope.ui.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageLikeAct_ViewBinder implements ViewBinder<MessageLikeAct> {
  @Override
  public Unbinder bind(Finder finder, MessageLikeAct target, Object source) {
    return new MessageLikeAct_ViewBinding<>(target, finder, source);
  }
}
