/*
 * Produces the binding for a LanguageSettingAct by constructing LanguageSettingAct_ViewBinding
 * with the same finder and source, returned as its Unbinder.
 */
package com.belrorel.tipscope.ui.activity.setting;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LanguageSettingAct_ViewBinder implements ViewBinder<LanguageSettingAct> {
  @Override
  public Unbinder bind(Finder finder, LanguageSettingAct target, Object source) {
    return new LanguageSettingAct_ViewBinding<>(target, finder, source);
  }
}
