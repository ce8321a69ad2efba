/*
 * Lets ButterKnife bind a ModifyWifiChannelAct by creating its ViewBinding, which finds the views
 * and serves as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.excam;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyWifiChannelAct_ViewBinder implements ViewBinder<ModifyWifiChannelAct> {
  @Override
  public Unbinder bind(Finder finder, ModifyWifiChannelAct target, Object source) {
    return new ModifyWifiChannelAct_ViewBinding<>(target, finder, source);
  }
}
