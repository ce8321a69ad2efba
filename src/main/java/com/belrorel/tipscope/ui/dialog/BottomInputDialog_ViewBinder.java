/*
 * Supplies ButterKnife with a BottomInputDialog_ViewBinding for the given dialog, forwarding the
 * finder and source as received.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomInputDialog_ViewBinder implements ViewBinder<BottomInputDialog> {
  @Override
  public Unbinder bind(Finder finder, BottomInputDialog target, Object source) {
    return new BottomInputDialog_ViewBinding<>(target, finder, source);
  }
}
