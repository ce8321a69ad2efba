/*
 * Gives ButterKnife a BottomListDialog_ViewBinding for the dialog, passing the finder and source
 * along unchanged.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomListDialog_ViewBinder implements ViewBinder<BottomListDialog> {
  @Override
  public Unbinder bind(Finder finder, BottomListDialog target, Object source) {
    return new BottomListDialog_ViewBinding<>(target, finder, source);
  }
}
