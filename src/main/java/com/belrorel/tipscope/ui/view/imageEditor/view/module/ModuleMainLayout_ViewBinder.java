/*
 * Hands the finder, target and source to a new ModuleMainLayout_ViewBinding and returns it as the
 * Unbinder that the caller keeps.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ModuleMainLayout_ViewBinder implements ViewBinder<ModuleMainLayout> {
  @Override
  public Unbinder bind(Finder finder, ModuleMainLayout target, Object source) {
    return new ModuleMainLayout_ViewBinding<>(target, finder, source);
  }
}
