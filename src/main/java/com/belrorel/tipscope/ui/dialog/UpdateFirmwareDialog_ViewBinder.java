/*
 * Creates the UpdateFirmwareDialog_ViewBinding for a dialog; its constructor performs every lookup
 * and click wiring, and the returned Unbinder reverses them.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpdateFirmwareDialog_ViewBinder implements ViewBinder<UpdateFirmwareDialog> {
  @Override
  public Unbinder bind(Finder finder, UpdateFirmwareDialog target, Object source) {
    return new UpdateFirmwareDialog_ViewBinding<>(target, finder, source);
  }
}
