/*
 * Lets ButterKnife bind an ImageEditorAct by creating an ImageEditorAct_ViewBinding, which then
 * owns clearing the bound view.
 */
package com.belrorel.tipscope.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageEditorAct_ViewBinder implements ViewBinder<ImageEditorAct> {
  @Override
  public Unbinder bind(Finder finder, ImageEditorAct target, Object source) {
    return new ImageEditorAct_ViewBinding<>(target, finder, source);
  }
}
