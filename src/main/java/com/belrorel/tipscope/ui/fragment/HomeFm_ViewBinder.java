/*
 * Gives Butter Knife a factory for HomeFm bindings; the returned HomeFm_ViewBinding does every
 * view lookup and click hookup in its constructor.
 */
package com.belrorel.tipscope.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeFm_ViewBinder implements ViewBinder<HomeFm> {
  @Override
  public Unbinder bind(Finder finder, HomeFm target, Object source) {
    return new HomeFm_ViewBinding<>(target, finder, source);
  }
}
