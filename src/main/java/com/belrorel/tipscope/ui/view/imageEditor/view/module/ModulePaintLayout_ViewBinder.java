/*
 * Lets ButterKnife create a ModulePaintLayout_ViewBinding, whose constructor does every lookup;
 * the returned Unbinder later clears those bindings.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModulePaintLayout_ViewBinder implements ViewBinder<ModulePaintLayout> {
  @Override
  public Unbinder bind(Finder finder, ModulePaintLayout target, Object source) {
    return new ModulePaintLayout_ViewBinding<ModulePaintLayout>(target, finder, source);
  }
}
