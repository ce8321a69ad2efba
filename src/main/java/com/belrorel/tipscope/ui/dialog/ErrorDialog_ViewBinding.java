/*
 * Looks up the error dialog's title, cancel and confirm views by id, stores them on the dialog,
 * and sends taps on both labels to onViewClicked. The two clickable views are kept so unbind can
 * detach their listeners. unbind also clears the dialog's fields and throws if it runs twice.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ErrorDialog_ViewBinding<T extends ErrorDialog> implements Unbinder {
  protected T target;

  private View cancelDialogErrorView;

  private View confirmDialogErrorView;

  public ErrorDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvTitleDialogError = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_error, "field 'tvTitleDialogError'", TextView.class);
    View view;
    // findRequiredView fails on a missing id, and castView then fails if the view is not a
    // TextView.
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_error, "field 'tvCancelDialogError' and method 'onViewClicked'");
    target.tvCancelDialogError = finder.castView(view, R.id.tv_cancel_dialog_error, "field 'tvCancelDialogError'", TextView.class);
    cancelDialogErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_error, "field 'tvConfirmDialogError' and method 'onViewClicked'");
    target.tvConfirmDialogError = finder.castView(view, R.id.tv_confirm_dialog_error, "field 'tvConfirmDialogError'", TextView.class);
    confirmDialogErrorView = view;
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
    // A null target means the binding was already released, so a repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleDialogError = null;
    target.tvCancelDialogError = null;
    target.tvConfirmDialogError = null;

    cancelDialogErrorView.setOnClickListener(null);
    cancelDialogErrorView = null;
    confirmDialogErrorView.setOnClickListener(null);
    confirmDialogErrorView = null;

    this.target = null;
  }
}
