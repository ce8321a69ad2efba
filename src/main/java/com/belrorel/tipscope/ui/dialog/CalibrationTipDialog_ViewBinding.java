/*
 * Looks up the tip dialog's negative and positive views in the source, assigns them to the
 * dialog's fields, and routes clicks on both to onViewClicked with the clicked view. unbind nulls
 * both fields, detaches both click listeners and clears the target. After that, any further unbind
 * throws IllegalStateException.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class CalibrationTipDialog_ViewBinding<T extends CalibrationTipDialog>
        implements Unbinder {

    protected T target;

    /**
     * Kept so unbind can remove each view's listener once the dialog's own fields have been
     * cleared.
     */
    private View tvNegativeDialogCalibrationTipView;
    private View tvPositiveDialogCalibrationTipView;

  public CalibrationTipDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A required lookup; a missing id throws with the quoted field and method names, and onCreate
    // fails with it.
    view = finder.findRequiredView(source, R.id.tv_negative_dialog_calibration_tip, "field 'tvNegativeDialogCalibrationTip' and method 'onViewClicked'");
    target.tvNegativeDialogCalibrationTip = finder.castView(view, R.id.tv_negative_dialog_calibration_tip, "field 'tvNegativeDialogCalibrationTip'", TextView.class);
    tvNegativeDialogCalibrationTipView = view;
    // Both views get separate debouncing listeners that pass the clicked view along, so the dialog
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_positive_dialog_calibration_tip, "field 'tvPositiveDialogCalibrationTip' and method 'onViewClicked'");
    target.tvPositiveDialogCalibrationTip = finder.castView(view, R.id.tv_positive_dialog_calibration_tip, "field 'tvPositiveDialogCalibrationTip'", TextView.class);
    tvPositiveDialogCalibrationTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target acts as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNegativeDialogCalibrationTip = null;
    target.tvPositiveDialogCalibrationTip = null;

    // Detached through the kept views, since the dialog's fields were set to null just above.
    tvNegativeDialogCalibrationTipView.setOnClickListener(null);
    tvNegativeDialogCalibrationTipView = null;
    tvPositiveDialogCalibrationTipView.setOnClickListener(null);
    tvPositiveDialogCalibrationTipView = null;

    this.target = null;
  }
}
