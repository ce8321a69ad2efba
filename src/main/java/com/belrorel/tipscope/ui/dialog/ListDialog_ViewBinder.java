/*
 * Creates the ListDialog binding for a target and source and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ListDialog_ViewBinder implements ViewBinder<ListDialog> {
  @Override
  public Unbinder bind(Finder finder, ListDialog target, Object source) {
    return new ListDialog_ViewBinding<>(target, finder, source);
  }
}
