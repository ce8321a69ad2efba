/*
 * Creates an ExpansionTweetDialog_ViewBinding for a dialog, giving ButterKnife.bind an Unbinder
 * that later clears the wiring.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpansionTweetDialog_ViewBinder implements ViewBinder<ExpansionTweetDialog> {
  @Override
  public Unbinder bind(Finder finder, ExpansionTweetDialog target, Object source) {
    return new ExpansionTweetDialog_ViewBinding<>(target, finder, source);
  }
}
