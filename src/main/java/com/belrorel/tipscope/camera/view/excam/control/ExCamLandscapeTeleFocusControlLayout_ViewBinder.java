/*
 * Gives ButterKnife the binding for ExCamLandscapeTeleFocusControlLayout: bind builds an
 * ExCamLandscapeTeleFocusControlLayout_ViewBinding that finds the views in source and returns it
 * as the Unbinder.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamLandscapeTeleFocusControlLayout_ViewBinder implements ViewBinder<ExCamLandscapeTeleFocusControlLayout> {
  @Override
  public Unbinder bind(Finder finder, ExCamLandscapeTeleFocusControlLayout target, Object source) {
    return new ExCamLandscapeTeleFocusControlLayout_ViewBinding<>(target, finder, source);
  }
}
