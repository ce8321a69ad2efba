/*
 * Creates the ModuleAdjustLayout_ViewBinding for the given target, finder and source, so
 * ButterKnife can bind this layout through its generic ViewBinder interface.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModuleAdjustLayout_ViewBinder implements ViewBinder<ModuleAdjustLayout> {
  @Override
  public Unbinder bind(Finder finder, ModuleAdjustLayout target, Object source) {
    return new ModuleAdjustLayout_ViewBinding<>(target, finder, source);
  }
}
