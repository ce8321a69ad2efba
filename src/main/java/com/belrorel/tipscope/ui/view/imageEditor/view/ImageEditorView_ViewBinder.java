package com.belrorel.tipscope.ui.view.imageEditor.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Returns a new ImageEditorView_ViewBinding, which binds the target's three views from source as
 * it is built.
 */
public final class ImageEditorView_ViewBinder implements ViewBinder<ImageEditorView> {
  @Override
  public Unbinder bind(Finder finder, ImageEditorView target, Object source) {
    return new ImageEditorView_ViewBinding<>(target, finder, source);
  }

}
