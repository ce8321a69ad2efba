/*
 * Creates an ExpansionCommunityDialog_ViewBinding for a dialog, so ButterKnife.bind can wire its
 * views and return an Unbinder that undoes the wiring.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExpansionCommunityDialog_ViewBinder implements ViewBinder<ExpansionCommunityDialog> {
  @Override
  public Unbinder bind(Finder finder, ExpansionCommunityDialog target, Object source) {
    return new ExpansionCommunityDialog_ViewBinding<>(target, finder, source);
  }
}
