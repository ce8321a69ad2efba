/*
 * Looks up a TipDialog's title, content, cancel and confirm views inside source and stores them in
 * the dialog's fields, then routes cancel and confirm clicks to TipDialog.onViewClicked. The two
 * clickable views are also kept here so unbind can detach their listeners. unbind may run once;
 * after it, this binding holds no references.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class TipDialog_ViewBinding<T extends TipDialog> implements Unbinder {
  protected T target;

  /**
   * Cancel view, held only so unbind can remove its click listener.
   */
  private View view2131231681;

  private View view2131231682;

  public TipDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitleDialogTip = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_tip, "field 'tvTitleDialogTip'", TextView.class);
    target.tvContentDialogTip = finder.findRequiredViewAsType(source, R.id.tv_content_dialog_tip, "field 'tvContentDialogTip'", TextView.class);
    // Uses findRequiredView and then castView, rather than one typed lookup, because the same view
    // also needs a listener. A missing id or a wrong view type fails with the quoted description.
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_tip, "field 'tvCancelDialogTip' and method 'onViewClicked'");
    target.tvCancelDialogTip = finder.castView(view, R.id.tv_cancel_dialog_tip, "field 'tvCancelDialogTip'", TextView.class);
    view2131231681 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_tip, "field 'tvConfirmDialogTip' and method 'onViewClicked'");
    target.tvConfirmDialogTip = finder.castView(view, R.id.tv_confirm_dialog_tip, "field 'tvConfirmDialogTip'", TextView.class);
    view2131231682 = view;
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
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleDialogTip = null;
    target.tvContentDialogTip = null;
    target.tvCancelDialogTip = null;
    target.tvConfirmDialogTip = null;

    view2131231681.setOnClickListener(null);
    view2131231681 = null;
    view2131231682.setOnClickListener(null);
    view2131231682 = null;

    this.target = null;
  }
}
