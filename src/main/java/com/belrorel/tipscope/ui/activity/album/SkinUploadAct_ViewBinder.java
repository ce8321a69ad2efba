/*
 * Creates the SkinUploadAct binding, which wires the views as it is built, and hands it back as
 * the Unbinder that later clears them.
 */
package com.belrorel.tipscope.ui.activity.album;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SkinUploadAct_ViewBinder implements ViewBinder<SkinUploadAct> {
  @Override
  public Unbinder bind(Finder finder, SkinUploadAct target, Object source) {
    return new SkinUploadAct_ViewBinding<>(target, finder, source);
  }
}
