/*
 * Creates an OfficialSelectionAct_ViewBinding for the target over the given source; the returned
 * Unbinder drops those view references.
 */
package com.belrorel.tipscope.ui.activity.home;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OfficialSelectionAct_ViewBinder implements ViewBinder<OfficialSelectionAct> {
  @Override
  public Unbinder bind(Finder finder, OfficialSelectionAct target, Object source) {
    return new OfficialSelectionAct_ViewBinding<>(target, finder, source);
  }
}
