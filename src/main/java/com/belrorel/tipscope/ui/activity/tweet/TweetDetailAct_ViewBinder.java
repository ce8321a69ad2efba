/*
 * Butter Knife entry point that binds a TweetDetailAct by building a TweetDetailAct_ViewBinding,
 * whose unbind reverses it.
 */
package com.belrorel.tipscope.ui.activity.tweet;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TweetDetailAct_ViewBinder implements ViewBinder<TweetDetailAct> {
  @Override
  public Unbinder bind(Finder finder, TweetDetailAct target, Object source) {
    return new TweetDetailAct_ViewBinding<>(target, finder, source);
  }
}
