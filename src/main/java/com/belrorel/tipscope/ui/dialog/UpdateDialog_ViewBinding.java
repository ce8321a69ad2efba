/*
 * Finds an UpdateDialog's cancel and confirm text views in source and fills the dialog's fields
 * with them. Clicks on both views go to UpdateDialog.onViewClicked, which tells them apart by view
 * id. unbind undoes this once: it clears the fields, removes both listeners and drops the target.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class UpdateDialog_ViewBinding<T extends UpdateDialog> implements Unbinder {
  protected T target;

  private View view2131231687;

  private View view2131231688;

  public UpdateDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_update, "field 'tvCancelDialogUpdate' and method 'onViewClicked'");
    target.tvCancelDialogUpdate = finder.castView(view, R.id.tv_cancel_dialog_update, "field 'tvCancelDialogUpdate'", TextView.class);
    view2131231687 = view;
    // Butter Knife's debouncing listener drops a click that arrives before the main thread
    // re-enables clicks, so a double tap cannot call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_update, "field 'tvConfirmDialogUpdate' and method 'onViewClicked'");
    target.tvConfirmDialogUpdate = finder.castView(view, R.id.tv_confirm_dialog_update, "field 'tvConfirmDialogUpdate'", TextView.class);
    view2131231688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancelDialogUpdate = null;
    target.tvConfirmDialogUpdate = null;

    // Listeners are removed as well as the fields cleared, because each anonymous listener holds
    // the dialog and would keep it reachable from the view.
    view2131231687.setOnClickListener(null);
    view2131231687 = null;
    view2131231688.setOnClickListener(null);
    view2131231688 = null;

    this.target = null;
  }
}
