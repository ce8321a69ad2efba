/*
 * Binds an UpdateAppAct by building an UpdateAppAct_ViewBinding from the finder, target and
 * source; that binding is the Unbinder returned.
 */
package com.belrorel.tipscope.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateAppAct_ViewBinder implements ViewBinder<UpdateAppAct> {
  @Override
  public Unbinder bind(Finder finder, UpdateAppAct target, Object source) {
    return new UpdateAppAct_ViewBinding<>(target, finder, source);
  }
}
