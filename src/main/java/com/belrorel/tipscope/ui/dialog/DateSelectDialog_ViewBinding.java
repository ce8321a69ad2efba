/*
 * Looks up each view DateSelectDialog needs by resource id, stores it in the dialog's fields, and
 * routes taps on the cancel and confirm labels to the dialog's onViewClicked. It keeps the two
 * clickable views so unbind can detach their listeners and clear every field. unbind works once,
 * and a second call throws.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.WheelView;

public class DateSelectDialog_ViewBinding<T extends DateSelectDialog> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View cancelDialogSelectDateView;

  private View confirmDialogSelectDateView;

  public DateSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent from the layout or the view has another
    // type. The quoted text names the field in that error.
    target.tvTitleDialogSelectDate = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_select_date, "field 'tvTitleDialogSelectDate'", TextView.class);
    target.wvYearDialogSelectDate = finder.findRequiredViewAsType(source, R.id.wv_year_dialog_select_date, "field 'wvYearDialogSelectDate'", WheelView.class);
    target.wvMonthDialogSelectDate = finder.findRequiredViewAsType(source, R.id.wv_month_dialog_select_date, "field 'wvMonthDialogSelectDate'", WheelView.class);
    target.wvDayDialogSelectDate = finder.findRequiredViewAsType(source, R.id.wv_day_dialog_select_date, "field 'wvDayDialogSelectDate'", WheelView.class);
    View view;
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_select_date, "field 'tvCancelDialogSelectDate' and method 'onViewClicked'");
    target.tvCancelDialogSelectDate = finder.castView(view, R.id.tv_cancel_dialog_select_date, "field 'tvCancelDialogSelectDate'", TextView.class);
    cancelDialogSelectDateView = view;
    // The debouncing listener ignores a tap that arrives while the previous one is still being
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_confirm_dialog_select_date, "field 'tvConfirmDialogSelectDate' and method 'onViewClicked'");
    target.tvConfirmDialogSelectDate = finder.castView(view, R.id.tv_confirm_dialog_select_date, "field 'tvConfirmDialogSelectDate'", TextView.class);
    confirmDialogSelectDateView = view;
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
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleDialogSelectDate = null;
    target.wvYearDialogSelectDate = null;
    target.wvMonthDialogSelectDate = null;
    target.wvDayDialogSelectDate = null;
    target.tvCancelDialogSelectDate = null;
    target.tvConfirmDialogSelectDate = null;

    cancelDialogSelectDateView.setOnClickListener(null);
    cancelDialogSelectDateView = null;
    confirmDialogSelectDateView.setOnClickListener(null);
    confirmDialogSelectDateView = null;

    // Clearing target marks this binding as released.
    this.target = null;
  }
}
