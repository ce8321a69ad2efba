/*
 * Bridges a TipDialog to its binding: bind builds a TipDialog_ViewBinding, whose constructor does
 * every lookup and listener wiring.
 */
package com.belrorel.tipscope.ui.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TipDialog_ViewBinder implements ViewBinder<TipDialog> {
  @Override
  public Unbinder bind(Finder finder, TipDialog target, Object source) {
    return new TipDialog_ViewBinding<>(target, finder, source);
  }
}
