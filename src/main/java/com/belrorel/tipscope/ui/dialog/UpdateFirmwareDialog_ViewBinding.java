/*
 * Fills an UpdateFirmwareDialog's cancel and confirm fields from views found in source, and routes
 * both views' clicks to the dialog's onViewClicked. The views are also kept in this object's own
 * fields, so unbind can later clear the dialog's fields, detach both listeners and release the
 * dialog. A second unbind throws.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class UpdateFirmwareDialog_ViewBinding<T extends UpdateFirmwareDialog> implements Unbinder {
  protected T target;

  private View view2131231689;

  private View view2131231690;

  public UpdateFirmwareDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A layout without this id, or one whose view here is not a TextView when castView runs, fails
    // with an exception quoting the field description.
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_update_firmware, "field 'tvCancelDialogUpdateFirmware' and method 'onViewClicked'");
    target.tvCancelDialogUpdateFirmware = finder.castView(view, R.id.tv_cancel_dialog_update_firmware, "field 'tvCancelDialogUpdateFirmware'", TextView.class);
    // Kept for unbind, which needs the view itself to remove the listener after the dialog's field
    // is cleared.
    view2131231689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_update_firmware, "field 'tvConfirmDialogUpdateFirmware' and method 'onViewClicked'");
    target.tvConfirmDialogUpdateFirmware = finder.castView(view, R.id.tv_confirm_dialog_update_firmware, "field 'tvConfirmDialogUpdateFirmware'", TextView.class);
    view2131231690 = view;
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

    target.tvCancelDialogUpdateFirmware = null;
    target.tvConfirmDialogUpdateFirmware = null;

    view2131231689.setOnClickListener(null);
    view2131231689 = null;
    view2131231690.setOnClickListener(null);
    view2131231690 = null;

    this.target = null;
  }
}
