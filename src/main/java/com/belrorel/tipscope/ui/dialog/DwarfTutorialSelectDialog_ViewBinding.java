/*
 * Finds the four tutorial item views by id in the source and sends their taps to the dialog's
 * onClick. None of these views is stored on the dialog itself. They are kept here so unbind can
 * remove their listeners, and unbind throws if it is called a second time.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class DwarfTutorialSelectDialog_ViewBinding<T extends DwarfTutorialSelectDialog> implements Unbinder {
  protected T target;

  private View usbItemView;

  private View wifiItemView;

  private View planetItemView;

  private View moonItemView;

  public DwarfTutorialSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its message names onClick as the
    // method that needed the view.
    view = finder.findRequiredView(source, R.id.item_usb_dialog_tutorial_select, "method 'onClick'");
    usbItemView = view;
    // Each item gets its own debouncing listener, but all four call the same onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_wifi_dialog_tutorial_select, "method 'onClick'");
    wifiItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_planet_dialog_tutorial_select, "method 'onClick'");
    planetItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_moon_dialog_tutorial_select, "method 'onClick'");
    moonItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners drops their references to the dialog, and nulling the fields releases
    // the views held here.
    usbItemView.setOnClickListener(null);
    usbItemView = null;
    wifiItemView.setOnClickListener(null);
    wifiItemView = null;
    planetItemView.setOnClickListener(null);
    planetItemView = null;
    moonItemView.setOnClickListener(null);
    moonItemView = null;

    this.target = null;
  }
}
