/*
 * Creates the MoreCancelTipDialog binding for a target and source and returns it as the Unbinder
 * that releases it.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MoreCancelTipDialog_ViewBinder implements ViewBinder<MoreCancelTipDialog> {
  @Override
  public Unbinder bind(Finder finder, MoreCancelTipDialog target, Object source) {
    return new MoreCancelTipDialog_ViewBinding<>(target, finder, source);
  }
}
