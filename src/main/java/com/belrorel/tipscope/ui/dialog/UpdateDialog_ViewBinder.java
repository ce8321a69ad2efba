/*
 * Hands an UpdateDialog to a new UpdateDialog_ViewBinding, which finds its cancel and confirm
 * views and wires their clicks.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateDialog_ViewBinder implements ViewBinder<UpdateDialog> {
  @Override
  public Unbinder bind(Finder finder, UpdateDialog target, Object source) {
    return new UpdateDialog_ViewBinding<>(target, finder, source);
  }
}
