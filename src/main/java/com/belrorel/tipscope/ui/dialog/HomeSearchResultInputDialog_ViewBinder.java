/*
 * Creates the HomeSearchResultInputDialog binding for a target and source, returning it as the
 * Unbinder that later releases the views.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeSearchResultInputDialog_ViewBinder implements ViewBinder<HomeSearchResultInputDialog> {
  @Override
  public Unbinder bind(Finder finder, HomeSearchResultInputDialog target, Object source) {
    return new HomeSearchResultInputDialog_ViewBinding<>(target, finder, source);
  }
}
