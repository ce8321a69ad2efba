/*
 * Lets ButterKnife bind a PlanetPitchRepairAct by creating its ViewBinding, which finds the views
 * and serves as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.excam;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlanetPitchRepairAct_ViewBinder implements ViewBinder<PlanetPitchRepairAct> {
  @Override
  public Unbinder bind(Finder finder, PlanetPitchRepairAct target, Object source) {
    return new PlanetPitchRepairAct_ViewBinding<>(target, finder, source);
  }
}
