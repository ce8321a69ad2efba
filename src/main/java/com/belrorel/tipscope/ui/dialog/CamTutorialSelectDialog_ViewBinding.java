/*
 * Connects the USB and WiFi items of the tutorial dialog's layout to its onClick, keeping each
 * item view so unbind can detach its listener and drop the reference.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class CamTutorialSelectDialog_ViewBinding<T extends CamTutorialSelectDialog> implements Unbinder {
  protected T target;

  private View usbItemView;
  private View wifiItemView;

  public CamTutorialSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if the layout lacks this id; the text names the missing binding in that error
    // message.
    usbItemView = finder.findRequiredView(source, R.id.item_usb_dialog_tutorial_select, "method 'onClick'");
    usbItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    wifiItemView = finder.findRequiredView(source, R.id.item_wifi_dialog_tutorial_select, "method 'onClick'");
    wifiItemView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    usbItemView.setOnClickListener(null);
    usbItemView = null;

    wifiItemView.setOnClickListener(null);
    wifiItemView = null;

    this.target = null;
  }
}
