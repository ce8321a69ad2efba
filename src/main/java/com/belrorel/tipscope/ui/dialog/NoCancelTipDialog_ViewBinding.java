/*
 * Binds the tip dialog's title, content and confirm views and sends taps on the confirm view to
 * onViewClicked. unbind clears the fields and the listener, and may run only once.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class NoCancelTipDialog_ViewBinding<T extends NoCancelTipDialog> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener. The title and content views have no
   * listener and need no such reference.
   */
  private View confirmDialogView;

  public NoCancelTipDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView, naming the field in the message.
    target.tvTitleDialogTip = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_tip, "field 'tvTitleDialogTip'", TextView.class);
    target.tvContentDialogTip = finder.findRequiredViewAsType(source, R.id.tv_content_dialog_tip, "field 'tvContentDialogTip'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_tip, "field 'tvConfirmDialogTip' and method 'onViewClicked'");
    target.tvConfirmDialogTip = finder.castView(view, R.id.tv_confirm_dialog_tip, "field 'tvConfirmDialogTip'", TextView.class);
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
    // A second call throws, because the fields and the listener are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleDialogTip = null;
    target.tvContentDialogTip = null;
    target.tvConfirmDialogTip = null;

    confirmDialogView.setOnClickListener(null);
    confirmDialogView = null;

    this.target = null;
  }
}
