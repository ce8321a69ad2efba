/*
 * Lets ButterKnife bind MessageOfficialAct by returning a new MessageOfficialAct_ViewBinding over
 * the given source and finder.
 */
package com.belrorel.tipscope.ui.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageOfficialAct_ViewBinder implements ViewBinder<MessageOfficialAct> {
  @Override
  public Unbinder bind(Finder finder, MessageOfficialAct target, Object source) {
    return new MessageOfficialAct_ViewBinding<>(target, finder, source);
  }
}
