/*
 * Creates the binding for an OtgSettingAct; constructing OtgSettingAct_ViewBinding does all the
 * lookups and listener wiring, and the returned Unbinder releases them.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OtgSettingAct_ViewBinder implements ViewBinder<OtgSettingAct> {
  @Override
  public Unbinder bind(Finder finder, OtgSettingAct target, Object source) {
    return new OtgSettingAct_ViewBinding<>(target, finder, source);
  }
}
