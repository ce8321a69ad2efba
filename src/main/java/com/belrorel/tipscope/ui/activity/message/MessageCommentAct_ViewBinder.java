/*
 * Links the view-binding library to MessageCommentAct by handing the finder, the target and the
 * source to a new MessageCommentAct_ViewBinding, returned as the Unbinder.
 */
package com.belrorel.tipscope.ui.activity.message;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageCommentAct_ViewBinder implements ViewBinder<MessageCommentAct> {
  @Override
  public Unbinder bind(final Finder finder, final MessageCommentAct target, Object source) {
    return new MessageCommentAct_ViewBinding<>(target, finder, source);
  }
}
