/*
 * Creates the binding for a SimpleInputDialog. The returned Unbinder is what later clears the
 * dialog's view fields and click listeners.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleInputDialog_ViewBinder implements ViewBinder<SimpleInputDialog> {
  @Override
  public Unbinder bind(Finder finder, SimpleInputDialog target, Object source) {
    return new SimpleInputDialog_ViewBinding<>(target, finder, source);
  }
}
