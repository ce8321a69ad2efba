/*
 * Binds the two buttons of an UpdateForceDialog. Each view found in source is stored in the
 * dialog's field, remembered here, and given a click listener that forwards to onViewClicked. That
 * dialog is set not cancelable, so these two listeners carry the user's only way to close it.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class UpdateForceDialog_ViewBinding<T extends UpdateForceDialog> implements Unbinder {
  protected T target;

  private View view2131231573;

  private View view2131231691;

  public UpdateForceDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_update_force, "field 'tvCancelDialogUpdateForce' and method 'onViewClicked'");
    target.tvCancelDialogUpdateForce = finder.castView(view, R.id.tv_cancel_dialog_update_force, "field 'tvCancelDialogUpdateForce'", TextView.class);
    view2131231573 = view;
    // The anonymous listener captures target. Butter Knife debounces its clicks, so a quick second
    // tap is ignored until clicks are re-enabled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_update_force, "field 'tvConfirmDialogUpdateForce' and method 'onViewClicked'");
    target.tvConfirmDialogUpdateForce = finder.castView(view, R.id.tv_confirm_dialog_update_force, "field 'tvConfirmDialogUpdateForce'", TextView.class);
    view2131231691 = view;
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

    target.tvCancelDialogUpdateForce = null;
    target.tvConfirmDialogUpdateForce = null;

    // Each listener is removed before the view field is nulled, since that field is this binding's
    // only reference to the view.
    view2131231573.setOnClickListener(null);
    view2131231573 = null;
    view2131231691.setOnClickListener(null);
    view2131231691 = null;

    this.target = null;
  }
}
