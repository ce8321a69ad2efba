/*
 * Creates a GenderSelectDialog_ViewBinding for a dialog, giving ButterKnife.bind an Unbinder that
 * later clears the wiring.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GenderSelectDialog_ViewBinder implements ViewBinder<GenderSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, GenderSelectDialog target, Object source) {
    return new GenderSelectDialog_ViewBinding<>(target, finder, source);
  }
}
