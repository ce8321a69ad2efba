/*
 * Creates the binding for a SlideSearchInputDialog. The returned Unbinder later clears its view
 * fields and both click listeners.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlideSearchInputDialog_ViewBinder implements ViewBinder<SlideSearchInputDialog> {
  @Override
  public Unbinder bind(Finder finder, SlideSearchInputDialog target, Object source) {
    return new SlideSearchInputDialog_ViewBinding<>(target, finder, source);
  }
}
