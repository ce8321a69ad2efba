/*
 * Binds a HelpAct by constructing HelpAct_ViewBinding, whose constructor does every lookup; the
 * returned Unbinder reverses them.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpAct_ViewBinder implements ViewBinder<HelpAct> {
  @Override
  public Unbinder bind(Finder finder, HelpAct target, Object source) {
    return new HelpAct_ViewBinding<>(target, finder, source);
  }
}
