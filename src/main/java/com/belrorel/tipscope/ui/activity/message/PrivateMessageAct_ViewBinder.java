/*
 * Lets ButterKnife bind PrivateMessageAct: bind builds a PrivateMessageAct_ViewBinding over the
 * views in source and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrivateMessageAct_ViewBinder implements ViewBinder<PrivateMessageAct> {
  @Override
  public Unbinder bind(final Finder finder, final PrivateMessageAct target, Object source) {
    return new PrivateMessageAct_ViewBinding<>(target, finder, source);
  }
}
