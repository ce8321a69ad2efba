/*
 * Creates the binding object that fills the fragment's two view fields and its click handler from
 * the given source.
 */
package com.belrorel.tipscope.ui.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoPreviewFragment_ViewBinder implements ViewBinder<PhotoPreviewFragment> {
  @Override
  public Unbinder bind(Finder finder, PhotoPreviewFragment target, Object source) {
    return new PhotoPreviewFragment_ViewBinding<>(target, finder, source);
  }
}
