/*
 * Lets ButterKnife bind a ModifyPasswordAct by creating its ViewBinding, which does the lookups
 * and serves as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.excam;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModifyPasswordAct_ViewBinder implements ViewBinder<ModifyPasswordAct> {
  @Override
  public Unbinder bind(Finder finder, ModifyPasswordAct target, Object source) {
    return new ModifyPasswordAct_ViewBinding<>(target, finder, source);
  }
}
