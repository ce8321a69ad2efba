/*
 * Hands ButterKnife a ConnectRouterAct_ViewBinding, which looks up the target's views through the
 * given finder and source.
 */
package com.belrorel.tipscope.ui.activity.excam;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConnectRouterAct_ViewBinder implements ViewBinder<ConnectRouterAct> {
  @Override
  public Unbinder bind(Finder finder, ConnectRouterAct target, Object source) {
    return new ConnectRouterAct_ViewBinding<>(target, finder, source);
  }
}
