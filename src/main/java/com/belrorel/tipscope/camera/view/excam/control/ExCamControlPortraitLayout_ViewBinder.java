/*
 * Lets Butter Knife bind ExCamControlPortraitLayout: bind passes the target, finder and source to
 * ExCamControlPortraitLayout_ViewBinding, whose Unbinder later releases the bound views.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamControlPortraitLayout_ViewBinder implements ViewBinder<ExCamControlPortraitLayout> {
  @Override
  public Unbinder bind(Finder finder, ExCamControlPortraitLayout target, Object source) {
    return new ExCamControlPortraitLayout_ViewBinding<>(target, finder, source);
  }
}
