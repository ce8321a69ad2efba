/*
 * Butter Knife's binder for ExCamControlLandscapeLayout: bind passes the finder, target and source
 * to ExCamControlLandscapeLayout_ViewBinding, which does all lookup and click wiring.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ExCamControlLandscapeLayout_ViewBinder implements ViewBinder<ExCamControlLandscapeLayout> {
  @Override public Unbinder bind(Finder finder, ExCamControlLandscapeLayout target, Object source) {
    return new ExCamControlLandscapeLayout_ViewBinding<>(target, finder, source);
  }
}
