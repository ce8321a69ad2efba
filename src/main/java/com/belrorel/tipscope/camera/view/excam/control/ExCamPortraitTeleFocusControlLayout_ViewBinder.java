/*
 * Gives ButterKnife an ExCamPortraitTeleFocusControlLayout_ViewBinding, which finds this layout's
 * views in source and, when unbound, releases them.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamPortraitTeleFocusControlLayout_ViewBinder implements ViewBinder<ExCamPortraitTeleFocusControlLayout> {
  @Override
  public Unbinder bind(Finder finder, ExCamPortraitTeleFocusControlLayout target, Object source) {
    return new ExCamPortraitTeleFocusControlLayout_ViewBinding<>(target, finder, source);
  }
}
