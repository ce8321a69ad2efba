/*
 * Lets ButterKnife bind MessagePrivateAct: bind builds a MessagePrivateAct_ViewBinding over the
 * views in source and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessagePrivateAct_ViewBinder implements ViewBinder<MessagePrivateAct> {
  @Override
  public Unbinder bind(final Finder finder, final MessagePrivateAct target, Object source) {
    return new MessagePrivateAct_ViewBinding<>(target, finder, source);
  }
}
