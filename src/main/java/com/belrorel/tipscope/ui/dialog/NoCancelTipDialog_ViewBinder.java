/*
 * ButterKnife calls bind to get a NoCancelTipDialog_ViewBinding, which fills the dialog's views in
 * its constructor and later clears them through unbind.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoCancelTipDialog_ViewBinder implements ViewBinder<NoCancelTipDialog> {
  @Override
  public Unbinder bind(Finder finder, NoCancelTipDialog target, Object source) {
    return new NoCancelTipDialog_ViewBinding<>(target, finder, source);
  }
}
