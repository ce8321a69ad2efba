/*
 * Finds the calibration course dialog's cancel and confirm views in the source and stores them in
 * the dialog's fields. Clicks on either go to the shared onViewClicked, which tells them apart by
 * id. unbind clears both fields, removes both listeners and drops the target, after which a second
 * call throws.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class CalibrationCourseDialog_ViewBinding<T extends CalibrationCourseDialog>
        implements Unbinder {

    protected T target;

    /**
     * Each bound view is kept here so unbind can detach its listener after the dialog's fields are
     * nulled.
     */
    private View tvCancelDialogCalibrationCourseView;
    private View tvConfirmDialogCalibrationCourseView;

  public CalibrationCourseDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The local view is reused for the second lookup; the first view stays reachable through its
    // field and the cancel field.
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_calibration_course, "field 'tvCancelDialogCalibrationCourse' and method 'onViewClicked'");
    target.tvCancelDialogCalibrationCourse = finder.castView(view, R.id.tv_cancel_dialog_calibration_course, "field 'tvCancelDialogCalibrationCourse'", TextView.class);
    tvCancelDialogCalibrationCourseView = view;
    // Each view gets its own debouncing listener, and both pass the clicked view on so
    // onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_calibration_course, "field 'tvConfirmDialogCalibrationCourse' and method 'onViewClicked'");
    target.tvConfirmDialogCalibrationCourse = finder.castView(view, R.id.tv_confirm_dialog_calibration_course, "field 'tvConfirmDialogCalibrationCourse'", TextView.class);
    tvConfirmDialogCalibrationCourseView = view;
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
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCancelDialogCalibrationCourse = null;
    target.tvConfirmDialogCalibrationCourse = null;

    // Listeners are removed through the kept views because the dialog's fields were nulled just
    // above.
    tvCancelDialogCalibrationCourseView.setOnClickListener(null);
    tvCancelDialogCalibrationCourseView = null;
    tvConfirmDialogCalibrationCourseView.setOnClickListener(null);
    tvConfirmDialogCalibrationCourseView = null;

    this.target = null;
  }
}
