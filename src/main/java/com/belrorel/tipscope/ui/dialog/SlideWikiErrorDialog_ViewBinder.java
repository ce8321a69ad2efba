/*
 * Creates the binding for a SlideWikiErrorDialog. The returned Unbinder later clears its list and
 * close fields and the close listener.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SlideWikiErrorDialog_ViewBinder implements ViewBinder<SlideWikiErrorDialog> {
  @Override
  public Unbinder bind(Finder finder, SlideWikiErrorDialog target, Object source) {
    return new SlideWikiErrorDialog_ViewBinding<>(target, finder, source);
  }
}
