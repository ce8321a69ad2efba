/*
 * Lets ButterKnife bind an ExCamExpansionAct: it passes the finder, target and view source to a
 * new binding, whose unbind later releases them.
 */
package com.belrorel.tipscope.ui.activity.excam;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamExpansionAct_ViewBinder implements ViewBinder<ExCamExpansionAct> {
  @Override
  public Unbinder bind(final Finder finder, final ExCamExpansionAct target, Object source) {
    return new ExCamExpansionAct_ViewBinding<>(target, finder, source);
  }
}
