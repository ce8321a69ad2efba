/*
 * Returns a new UpdateForceDialog_ViewBinding, which binds the dialog's cancel and confirm views
 * and sends their clicks to onViewClicked.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateForceDialog_ViewBinder implements ViewBinder<UpdateForceDialog> {
  @Override
  public Unbinder bind(Finder finder, UpdateForceDialog target, Object source) {
    return new UpdateForceDialog_ViewBinding<>(target, finder, source);
  }
}
