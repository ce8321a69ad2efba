/*
 * Fills an InputDialog's title, text field and both button fields from the given source and sends
 * taps on the negative and positive buttons to the dialog's onViewClicked. Only the buttons get
 * listeners, and those two views are kept so unbind can remove them. unbind nulls the dialog's
 * fields, the listeners and the target; it works once, and another call throws
 * IllegalStateException.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class InputDialog_ViewBinding<T extends InputDialog> implements Unbinder {
  protected T target;

  /**
   * Negative button, kept only for detaching its listener in unbind.
   */
  private View view7f080139;

  /**
   * Positive button, kept only for detaching its listener in unbind.
   */
  private View view7f080147;

  public InputDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitleDialogInput = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_input, "field 'tvTitleDialogInput'", TextView.class);
    target.etInputDialogInput = finder.findRequiredViewAsType(source, R.id.et_input_dialog_input, "field 'etInputDialogInput'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_negative_dialog_input, "field 'tvNegativeDialogInput' and method 'onViewClicked'");
    target.tvNegativeDialogInput = finder.castView(view, R.id.tv_negative_dialog_input, "field 'tvNegativeDialogInput'", TextView.class);
    view7f080139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_positive_dialog_input, "field 'tvPositiveDialogInput' and method 'onViewClicked'");
    target.tvPositiveDialogInput = finder.castView(view, R.id.tv_positive_dialog_input, "field 'tvPositiveDialogInput'", TextView.class);
    view7f080147 = view;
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
    // target becomes null at the end of unbind, so this check stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleDialogInput = null;
    target.etInputDialogInput = null;
    target.tvNegativeDialogInput = null;
    target.tvPositiveDialogInput = null;

    view7f080139.setOnClickListener(null);
    view7f080139 = null;
    view7f080147.setOnClickListener(null);
    view7f080147 = null;

    this.target = null;
  }
}
