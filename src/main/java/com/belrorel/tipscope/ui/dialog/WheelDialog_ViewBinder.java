/*
 * Makes a WheelDialog_ViewBinding, which fills the dialog's title, wheel and button fields and
 * wires both buttons to onViewClicked.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WheelDialog_ViewBinder implements ViewBinder<WheelDialog> {
  @Override
  public Unbinder bind(Finder finder, WheelDialog target, Object source) {
    return new WheelDialog_ViewBinding<>(target, finder, source);
  }
}
