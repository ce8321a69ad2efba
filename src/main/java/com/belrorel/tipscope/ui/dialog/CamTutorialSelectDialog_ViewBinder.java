/*
 * Reached through ButterKnife.bind on CamTutorialSelectDialog; it builds the binding that attaches
 * the item click listeners and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CamTutorialSelectDialog_ViewBinder implements ViewBinder<CamTutorialSelectDialog> {
  @Override
  public Unbinder bind(Finder finder, CamTutorialSelectDialog target, Object source) {
    return new CamTutorialSelectDialog_ViewBinding<>(target, finder, source);
  }
}
