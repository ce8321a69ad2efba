/*
 * Creates the binding for a SlideWikiDialog. The returned Unbinder later clears its seven view
 * fields and both click listeners.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlideWikiDialog_ViewBinder implements ViewBinder<SlideWikiDialog> {
  @Override
  public Unbinder bind(Finder finder, SlideWikiDialog target, Object source) {
    return new SlideWikiDialog_ViewBinding<>(target, finder, source);
  }
}
