/*
 * Looks up the title, input, cancel and confirm views in source, assigns them to the dialog's
 * fields, and sends clicks on cancel and confirm to onViewClicked. unbind nulls the four fields,
 * removes both listeners and detaches the target. It may run only once.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class SimpleInputDialog_ViewBinding<T extends SimpleInputDialog> implements Unbinder {
  protected T target;

  /**
   * Keeps the cancel view, and the next field keeps the confirm view, so unbind can take their
   * listeners off after the target's fields are nulled.
   */
  private View view2131231646;

  private View view2131231647;

  public SimpleInputDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup throws, quoting its description, if source lacks the id or the view has another
    // type. The title and the input get no listener.
    target.tvTitleDialogInputSimple = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_input_simple, "field 'tvTitleDialogInputSimple'", TextView.class);
    target.etInputDialogInputSimple = finder.findRequiredViewAsType(source, R.id.et_input_dialog_input_simple, "field 'etInputDialogInputSimple'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_input_simple, "field 'tvCancelDialogInputSimple' and method 'onViewClicked'");
    target.tvCancelDialogInputSimple = finder.castView(view, R.id.tv_cancel_dialog_input_simple, "field 'tvCancelDialogInputSimple'", TextView.class);
    view2131231646 = view;
    // Debouncing drops a rapid second tap, so one double tap does not reach the listener twice
    // before the dialog is dismissed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_input_simple, "field 'tvConfirmDialogInputSimple' and method 'onViewClicked'");
    target.tvConfirmDialogInputSimple = finder.castView(view, R.id.tv_confirm_dialog_input_simple, "field 'tvConfirmDialogInputSimple'", TextView.class);
    view2131231647 = view;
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

    target.tvTitleDialogInputSimple = null;
    target.etInputDialogInputSimple = null;
    target.tvCancelDialogInputSimple = null;
    target.tvConfirmDialogInputSimple = null;

    view2131231646.setOnClickListener(null);
    view2131231646 = null;
    view2131231647.setOnClickListener(null);
    view2131231647 = null;

    this.target = null;
  }
}
