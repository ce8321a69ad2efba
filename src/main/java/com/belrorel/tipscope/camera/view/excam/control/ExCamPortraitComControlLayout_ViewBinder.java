/*
 * Hands ButterKnife an ExCamPortraitComControlLayout_ViewBinding, which binds this layout's views
 * from source and later serves as its Unbinder.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ExCamPortraitComControlLayout_ViewBinder implements ViewBinder<ExCamPortraitComControlLayout> {
  @Override
  public Unbinder bind(Finder finder, ExCamPortraitComControlLayout target, Object source) {
    return new ExCamPortraitComControlLayout_ViewBinding<>(target, finder, source);
  }
}
