/*
 * Fills a MoreCancelTipDialog's message field from the given source and sends taps on the close
 * item, the cancel button and the confirm button to the dialog's onViewClicked. Those three views
 * have no field on the dialog, so this binding keeps its own references purely to remove their
 * listeners in unbind. unbind works once; a second call throws IllegalStateException because
 * target is already null.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class MoreCancelTipDialog_ViewBinding<T extends MoreCancelTipDialog> implements Unbinder {
  protected T target;

  private View view7f080126;

  private View view7f080142;

  private View view7f080144;

  public MoreCancelTipDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvContentDialogTipMoreCancel = finder.findRequiredViewAsType(source, R.id.tv_content_dialog_tip_more_cancel, "field 'tvContentDialogTipMoreCancel'", TextView.class);
    // Described only by the method, since the close item is not assigned to any dialog field.
    view = finder.findRequiredView(source, R.id.item_close_dialog_tip_more_cancel, "method 'onViewClicked'");
    view7f080126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_tip_more_cancel, "method 'onViewClicked'");
    view7f080142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_tip_more_cancel, "method 'onViewClicked'");
    view7f080144 = view;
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

    target.tvContentDialogTipMoreCancel = null;

    // Listeners come off before the references are dropped so no tap reaches the released dialog.
    view7f080126.setOnClickListener(null);
    view7f080126 = null;
    view7f080142.setOnClickListener(null);
    view7f080142 = null;
    view7f080144.setOnClickListener(null);
    view7f080144 = null;

    this.target = null;
  }
}
