/*
 * Binds a WifiSelectDialog's three clickable views, two FrameLayout choice items and a cancel
 * TextView, into the dialog's fields. Every one of them points at onViewClicked, which maps each
 * id to a type or to cancel. Each view is also kept in a field here so unbind can remove its
 * listener. unbind nulls the dialog's fields, detaches the three listeners and drops the target,
 * and may run only once.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class WifiSelectDialog_ViewBinding<T extends WifiSelectDialog> implements Unbinder {
  protected T target;

  private View view2131231696;

  private View view2131231697;

  private View view2131231698;

  public WifiSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.item_ml_dialog_wifi_select, "field 'itemMlDialogWifiSelect' and method 'onViewClicked'");
    // The item is a FrameLayout, so castView is given that class. A layout whose view at this id
    // is another type fails with the quoted description.
    target.itemMlDialogWifiSelect = finder.castView(view, R.id.item_ml_dialog_wifi_select, "field 'itemMlDialogWifiSelect'", FrameLayout.class);
    view2131231696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_wifi_dialog_wifi_select, "field 'itemWifiDialogWifiSelect' and method 'onViewClicked'");
    target.itemWifiDialogWifiSelect = finder.castView(view, R.id.item_wifi_dialog_wifi_select, "field 'itemWifiDialogWifiSelect'", FrameLayout.class);
    view2131231697 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_wifi_select, "field 'tvCancelDialogWifiSelect' and method 'onViewClicked'");
    target.tvCancelDialogWifiSelect = finder.castView(view, R.id.tv_cancel_dialog_wifi_select, "field 'tvCancelDialogWifiSelect'", TextView.class);
    view2131231698 = view;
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
    // target is null only after an earlier unbind, so this check makes a second call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemMlDialogWifiSelect = null;
    target.itemWifiDialogWifiSelect = null;
    target.tvCancelDialogWifiSelect = null;

    view2131231696.setOnClickListener(null);
    view2131231696 = null;
    view2131231697.setOnClickListener(null);
    view2131231697 = null;
    view2131231698.setOnClickListener(null);
    view2131231698 = null;

    this.target = null;
  }
}
