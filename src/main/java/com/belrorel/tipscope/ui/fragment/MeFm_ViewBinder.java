/*
 * Lets ButterKnife bind MeFm's views: bind wraps the target, finder and source in a new
 * MeFm_ViewBinding and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFm_ViewBinder implements ViewBinder<MeFm> {
  @Override
  public Unbinder bind(Finder finder, MeFm target, Object source) {
    return new MeFm_ViewBinding<>(target, finder, source);
  }
}
