/*
 * Connects ButterKnife to ImageEditorFooter. bind builds an ImageEditorFooter_ViewBinding, which
 * fills the target's fields from source, and returns it as the Unbinder.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("ALL")
public final class ImageEditorFooter_ViewBinder implements ViewBinder<ImageEditorFooter> {
  @Override
  public Unbinder bind(Finder finder, final ImageEditorFooter target, Object source) {
    return new ImageEditorFooter_ViewBinding<>(target, finder, source);
  }
}
