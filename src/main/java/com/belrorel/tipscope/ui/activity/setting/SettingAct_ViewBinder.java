/*
 * Gives ButterKnife a SettingAct_ViewBinding for the target, finder and source; that binding does
 * all the work.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SettingAct_ViewBinder implements ViewBinder<SettingAct> {
  @Override
  public Unbinder bind(Finder finder, SettingAct target, Object source) {
    return new SettingAct_ViewBinding<>(target, finder, source);
  }
}
