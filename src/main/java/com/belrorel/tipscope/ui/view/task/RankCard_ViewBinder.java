/*
 * ButterKnife entry for RankCard: bind returns a RankCard_ViewBinding that fills the card's view
 * fields from source.
 */
package com.belrorel.tipscope.ui.view.task;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RankCard_ViewBinder implements ViewBinder<RankCard> {
  @Override
  public Unbinder bind(Finder finder, RankCard target, Object source) {
    return new RankCard_ViewBinding<>(target, finder, source);
  }
}
