/*
 * Creates the InputDialog binding for a target and source and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InputDialog_ViewBinder implements ViewBinder<InputDialog> {
  @Override
  public Unbinder bind(Finder finder, InputDialog target, Object source) {
    return new InputDialog_ViewBinding<>(target, finder, source);
  }
}
