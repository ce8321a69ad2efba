/*
 * Produces a WifiSelectDialog_ViewBinding, which binds the dialog's two choice items and its
 * cancel button to onViewClicked.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WifiSelectDialog_ViewBinder implements ViewBinder<WifiSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, WifiSelectDialog target, Object source) {
    return new WifiSelectDialog_ViewBinding<>(target, finder, source);
  }
}
