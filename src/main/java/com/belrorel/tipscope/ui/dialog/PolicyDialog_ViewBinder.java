/*
 * Gives ButterKnife a PolicyDialog_ViewBinding, which wires the policy dialog's views in its
 * constructor and is returned as the Unbinder that later clears them.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PolicyDialog_ViewBinder implements ViewBinder<PolicyDialog> {
  @Override
  public Unbinder bind(Finder finder, PolicyDialog target, Object source) {
    return new PolicyDialog_ViewBinding<>(target, finder, source);
  }
}
