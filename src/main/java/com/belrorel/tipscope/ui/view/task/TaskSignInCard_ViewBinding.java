/*
 * Looks up TaskSignInCard's icon, title, content and action views by id and stores them in the
 * card's package-visible fields. It also connects the action button's clicks to onViewClicked
 * through a debouncing listener. unbind nulls those fields and removes the listener, and it can
 * run only once.
 */
package com.belrorel.tipscope.ui.view.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class TaskSignInCard_ViewBinding<T extends TaskSignInCard> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener from the action button.
   */
  private View tvActionCardTaskSignInView;

  public TaskSignInCard_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.ivIconCardTaskSignIn = finder.findRequiredViewAsType(source, R.id.iv_icon_card_task_sign_in, "field 'ivIconCardTaskSignIn'", ImageView.class);
    target.tvTitleCardTaskSignIn = finder.findRequiredViewAsType(source, R.id.tv_title_card_task_sign_in, "field 'tvTitleCardTaskSignIn'", TextView.class);
    target.tvContentCardTaskSignIn = finder.findRequiredViewAsType(source, R.id.tv_content_card_task_sign_in, "field 'tvContentCardTaskSignIn'", TextView.class);
    // The action button is both a field and a click source, so it is found once and then cast to
    // TextView.
    View view = finder.findRequiredView(source, R.id.tv_action_card_task_sign_in, "field 'tvActionCardTaskSignIn' and method 'onViewClicked'");
    target.tvActionCardTaskSignIn = finder.castView(view, R.id.tv_action_card_task_sign_in, "field 'tvActionCardTaskSignIn'", TextView.class);
    tvActionCardTaskSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivIconCardTaskSignIn = null;
    target.tvTitleCardTaskSignIn = null;
    target.tvContentCardTaskSignIn = null;
    target.tvActionCardTaskSignIn = null;

    // Removing the listener drops the anonymous listener's reference to the target.
    tvActionCardTaskSignInView.setOnClickListener(null);
    tvActionCardTaskSignInView = null;

    this.target = null;
  }
}
