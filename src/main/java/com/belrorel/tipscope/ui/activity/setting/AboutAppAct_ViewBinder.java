/*
 * Lets ButterKnife bind an AboutAppAct by creating an AboutAppAct_ViewBinding, whose unbind clears
 * those bindings again.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutAppAct_ViewBinder implements ViewBinder<AboutAppAct> {
  @Override
  public Unbinder bind(Finder finder, AboutAppAct target, Object source) {
    return new AboutAppAct_ViewBinding<>(target, finder, source);
  }
}
