/*
 * Looks up a WheelDialog's title, wheel, cancel and confirm views in source and assigns them to
 * the dialog's fields, attaching click listeners to the two buttons only. WheelDialog.onCreate
 * reads the title and wheel fields right after binding, so every lookup here must succeed first.
 * unbind later nulls all four fields, detaches both listeners and releases the dialog.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.WheelView;

public class WheelDialog_ViewBinding<T extends WheelDialog> implements Unbinder {
  protected T target;

  private View view2131231694;

  private View view2131231695;

  public WheelDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitleDialogWheel = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_wheel, "field 'tvTitleDialogWheel'", TextView.class);
    // Typed lookup with no listener, because the wheel is only read on confirm. A view at this id
    // that is not a WheelView fails here.
    target.wvDialogWheel = finder.findRequiredViewAsType(source, R.id.wv_dialog_wheel, "field 'wvDialogWheel'", WheelView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_wheel, "field 'tvCancelDialogWheel' and method 'onViewClicked'");
    target.tvCancelDialogWheel = finder.castView(view, R.id.tv_cancel_dialog_wheel, "field 'tvCancelDialogWheel'", TextView.class);
    view2131231694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_wheel, "field 'tvConfirmDialogWheel' and method 'onViewClicked'");
    target.tvConfirmDialogWheel = finder.castView(view, R.id.tv_confirm_dialog_wheel, "field 'tvConfirmDialogWheel'", TextView.class);
    // Held for unbind. The title and wheel need no such field because they get no listener.
    view2131231695 = view;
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

    target.tvTitleDialogWheel = null;
    target.wvDialogWheel = null;
    target.tvCancelDialogWheel = null;
    target.tvConfirmDialogWheel = null;

    view2131231694.setOnClickListener(null);
    view2131231694 = null;
    view2131231695.setOnClickListener(null);
    view2131231695 = null;

    this.target = null;
  }
}
