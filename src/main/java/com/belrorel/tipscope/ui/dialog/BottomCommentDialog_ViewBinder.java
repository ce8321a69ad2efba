/*
 * Hands ButterKnife a BottomCommentDialog_ViewBinding for the dialog, passing the finder and
 * source through unchanged.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BottomCommentDialog_ViewBinder implements ViewBinder<BottomCommentDialog> {
  @Override
  public Unbinder bind(Finder finder, BottomCommentDialog target, Object source) {
    return new BottomCommentDialog_ViewBinding<>(target, finder, source);
  }
}
