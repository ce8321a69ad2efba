/*
 * ButterKnife entry point for ImageEditorHeader. bind passes target, finder and source to a new
 * ImageEditorHeader_ViewBinding and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class ImageEditorHeader_ViewBinder implements ViewBinder<ImageEditorHeader> {
  @Override
  public Unbinder bind(Finder finder, final ImageEditorHeader target, Object source) {
    return new ImageEditorHeader_ViewBinding<>(target, finder, source);
  }
}
