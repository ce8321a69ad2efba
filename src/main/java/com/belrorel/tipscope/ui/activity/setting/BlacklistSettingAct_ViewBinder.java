/*
 * Lets ButterKnife bind a BlacklistSettingAct by building a BlacklistSettingAct_ViewBinding for
 * the given target and source.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BlacklistSettingAct_ViewBinder implements ViewBinder<BlacklistSettingAct> {
  @Override
  public Unbinder bind(Finder finder, BlacklistSettingAct target, Object source) {
    return new BlacklistSettingAct_ViewBinding<>(target, finder, source);
  }
}
