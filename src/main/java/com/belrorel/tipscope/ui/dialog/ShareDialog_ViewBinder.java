/*
 * Gives ButterKnife a ShareDialog_ViewBinding, whose constructor connects the share sheet's views
 * and which is returned so that connection can be undone later.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareDialog_ViewBinder implements ViewBinder<ShareDialog> {
  @Override
  public Unbinder bind(Finder finder, ShareDialog target, Object source) {
    return new ShareDialog_ViewBinding<>(target, finder, source);
  }
}
