/*
 * Binds the policy dialog's content, cancel and confirm views and sends taps on both buttons to
 * onViewClicked through debouncing listeners. The content view gets no listener here; its taps go
 * to the spans that onCreate sets. unbind clears the fields and listeners and may run only once.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class PolicyDialog_ViewBinding<T extends PolicyDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the listeners from the two buttons.
   */
  private View cancelDialogView;

  private View confirmDialogView;

  public PolicyDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvContentDialogPolicy = finder.findRequiredViewAsType(source, R.id.tv_content_dialog_policy, "field 'tvContentDialogPolicy'", TextView.class);
    // Throws if the id is absent or the view is not a TextView, with this text in the message.
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_policy, "field 'tvCancelDialogPolicy' and method 'onViewClicked'");
    target.tvCancelDialogPolicy = finder.castView(view, R.id.tv_cancel_dialog_policy, "field 'tvCancelDialogPolicy'", TextView.class);
    cancelDialogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_policy, "field 'tvConfirmDialogPolicy' and method 'onViewClicked'");
    target.tvConfirmDialogPolicy = finder.castView(view, R.id.tv_confirm_dialog_policy, "field 'tvConfirmDialogPolicy'", TextView.class);
    confirmDialogView = view;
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
    // A second unbind throws rather than touching references that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContentDialogPolicy = null;
    target.tvCancelDialogPolicy = null;
    target.tvConfirmDialogPolicy = null;

    cancelDialogView.setOnClickListener(null);
    cancelDialogView = null;
    confirmDialogView.setOnClickListener(null);
    confirmDialogView = null;

    this.target = null;
  }
}
