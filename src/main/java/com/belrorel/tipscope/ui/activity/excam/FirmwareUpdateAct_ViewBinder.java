/*
 * Lets ButterKnife bind a FirmwareUpdateAct by creating the binding whose unbind later clears
 * those views and listeners.
 */
package com.belrorel.tipscope.ui.activity.excam;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FirmwareUpdateAct_ViewBinder implements ViewBinder<FirmwareUpdateAct> {
  @Override
  public Unbinder bind(final Finder finder, final FirmwareUpdateAct target, Object source) {
    return new FirmwareUpdateAct_ViewBinding<>(target, finder, source);
  }
}
