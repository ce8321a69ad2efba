/*
 * Creates an ExpansionVisitorDialog_ViewBinding for a dialog, giving ButterKnife.bind an Unbinder
 * that later clears the wiring.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpansionVisitorDialog_ViewBinder implements ViewBinder<ExpansionVisitorDialog> {
  @Override
  public Unbinder bind(Finder finder, ExpansionVisitorDialog target, Object source) {
    return new ExpansionVisitorDialog_ViewBinding<>(target, finder, source);
  }
}
