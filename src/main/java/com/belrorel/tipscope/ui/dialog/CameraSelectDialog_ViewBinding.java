/*
 * Looks up each row, nav icon and overlay frame of the camera select layout in the constructor,
 * stores them in the dialog's package-private fields and attaches a debouncing click listener to
 * the seven tappable rows that calls the dialog's onClick. The row views are also kept here so
 * unbind can detach their listeners. unbind reverses this once: it nulls the dialog's fields,
 * removes each listener and drops its own references, leaving the dialog fields null until a new
 * bind.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class CameraSelectDialog_ViewBinding<T extends CameraSelectDialog> implements Unbinder {
  /**
   * Cleared by unbind; a null target marks this binding as already released.
   */
  protected T target;

  /**
   * Each tappable row is held here so unbind can remove its click listener; the planet row has no
   * matching field in the dialog.
   */
  private View phoneMicroLensView;
  private View phoneMacroLensView;
  private View usbMicroCamView;
  private View usbTeleCamView;
  private View wifiMicroCamView;
  private View wifiTeleCamView;
  private View planetTeleCamView;

  public CameraSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    phoneMicroLensView = finder.findRequiredView(source, R.id.item_phone_micro_lens_dialog_camera_select, "field 'itemPhoneMicroLensDialogCameraSelect' and method 'onClick'");
    // castView checks the found view is a FrameLayout before assigning it, throwing with the field
    // description otherwise.
    target.itemPhoneMicroLensDialogCameraSelect = finder.castView(phoneMicroLensView, R.id.item_phone_micro_lens_dialog_camera_select, "field 'itemPhoneMicroLensDialogCameraSelect'", FrameLayout.class);
    // ButterKnife's debouncing listener lets one click through and ignores further clicks on any
    // debounced view until a re-enable posted to the view's queue runs, so a quick double tap
    // calls onClick, and thus the listener, once.
    phoneMicroLensView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    phoneMacroLensView = finder.findRequiredView(source, R.id.item_phone_macro_lens_dialog_camera_select, "field 'itemPhoneMacroLensDialogCameraSelect' and method 'onClick'");
    target.itemPhoneMacroLensDialogCameraSelect = finder.castView(phoneMacroLensView, R.id.item_phone_macro_lens_dialog_camera_select, "field 'itemPhoneMacroLensDialogCameraSelect'", FrameLayout.class);
    phoneMacroLensView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The nav icon is bound just before its row so refreshUi can swap its drawable;
    // findRequiredViewAsType combines the lookup and the ImageView check.
    target.ivNavUsbMicroCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.iv_nav_usb_micro_cam_dialog_camera_select, "field 'ivNavUsbMicroCamDialogCameraSelect'", ImageView.class);
    usbMicroCamView = finder.findRequiredView(source, R.id.item_usb_micro_cam_dialog_camera_select, "field 'itemUsbMicroCamDialogCameraSelect' and method 'onClick'");
    target.itemUsbMicroCamDialogCameraSelect = finder.castView(usbMicroCamView, R.id.item_usb_micro_cam_dialog_camera_select, "field 'itemUsbMicroCamDialogCameraSelect'", FrameLayout.class);
    usbMicroCamView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Same for the USB tele row; both USB icons are repainted on each onStart through refreshUi.
    target.ivNavUsbTeleCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.iv_nav_usb_tele_cam_dialog_camera_select, "field 'ivNavUsbTeleCamDialogCameraSelect'", ImageView.class);
    usbTeleCamView = finder.findRequiredView(source, R.id.item_usb_tele_cam_dialog_camera_select, "field 'itemUsbTeleCamDialogCameraSelect' and method 'onClick'");
    target.itemUsbTeleCamDialogCameraSelect = finder.castView(usbTeleCamView, R.id.item_usb_tele_cam_dialog_camera_select, "field 'itemUsbTeleCamDialogCameraSelect'", FrameLayout.class);
    usbTeleCamView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // The WiFi icons and rows are updated by onWifiConnectTypeChanged rather than refreshUi.
    target.ivNavWifiMicroCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.iv_nav_wifi_micro_cam_dialog_camera_select, "field 'ivNavWifiMicroCamDialogCameraSelect'", ImageView.class);
    wifiMicroCamView = finder.findRequiredView(source, R.id.item_wifi_micro_cam_dialog_camera_select, "field 'itemWifiMicroCamDialogCameraSelect' and method 'onClick'");
    target.itemWifiMicroCamDialogCameraSelect = finder.castView(wifiMicroCamView, R.id.item_wifi_micro_cam_dialog_camera_select, "field 'itemWifiMicroCamDialogCameraSelect'", FrameLayout.class);
    wifiMicroCamView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    target.ivNavWifiTeleCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.iv_nav_wifi_tele_cam_dialog_camera_select, "field 'ivNavWifiTeleCamDialogCameraSelect'", ImageView.class);
    wifiTeleCamView = finder.findRequiredView(source, R.id.item_wifi_tele_cam_dialog_camera_select, "field 'itemWifiTeleCamDialogCameraSelect' and method 'onClick'");
    target.itemWifiTeleCamDialogCameraSelect = finder.castView(wifiTeleCamView, R.id.item_wifi_tele_cam_dialog_camera_select, "field 'itemWifiTeleCamDialogCameraSelect'", FrameLayout.class);
    wifiTeleCamView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // Overlay frames have no click handler; the dialog only toggles their visibility, GONE for a
    // connected camera.
    target.flUsbMicroCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.fl_usb_micro_cam_dialog_camera_select, "field 'flUsbMicroCamDialogCameraSelect'", FrameLayout.class);
    target.flUsbTeleCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.fl_usb_tele_cam_dialog_camera_select, "field 'flUsbTeleCamDialogCameraSelect'", FrameLayout.class);
    target.flWifiMicroCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.fl_wifi_micro_cam_dialog_camera_select, "field 'flWifiMicroCamDialogCameraSelect'", FrameLayout.class);
    target.flWifiTeleCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.fl_wifi_tele_cam_dialog_camera_select, "field 'flWifiTeleCamDialogCameraSelect'", FrameLayout.class);
    // The planet icon and frame are bound as fields, while the planet row itself is bound for its
    // click only, so no field receives it.
    target.ivNavPlanetTeleCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.iv_nav_planet_tele_cam_dialog_camera_select, "field 'ivNavPlanetTeleCamDialogCameraSelect'", ImageView.class);
    target.flPlanetTeleCamDialogCameraSelect = finder.findRequiredViewAsType(source, R.id.fl_planet_tele_cam_dialog_camera_select, "field 'flPlanetTeleCamDialogCameraSelect'", FrameLayout.class);
    planetTeleCamView = finder.findRequiredView(source, R.id.item_planet_tele_cam_dialog_camera_select, "method 'onClick'");
    planetTeleCamView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying target to a local keeps the null check and the field writes on the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the dialog's fields first releases its view references; calling refreshUi or
    // onWifiConnectTypeChanged after this would throw on null.
    target.itemPhoneMicroLensDialogCameraSelect = null;
    target.itemPhoneMacroLensDialogCameraSelect = null;
    target.ivNavUsbMicroCamDialogCameraSelect = null;
    target.itemUsbMicroCamDialogCameraSelect = null;
    target.ivNavUsbTeleCamDialogCameraSelect = null;
    target.itemUsbTeleCamDialogCameraSelect = null;
    target.ivNavWifiMicroCamDialogCameraSelect = null;
    target.itemWifiMicroCamDialogCameraSelect = null;
    target.ivNavWifiTeleCamDialogCameraSelect = null;
    target.itemWifiTeleCamDialogCameraSelect = null;
    target.flUsbMicroCamDialogCameraSelect = null;
    target.flUsbTeleCamDialogCameraSelect = null;
    target.flWifiMicroCamDialogCameraSelect = null;
    target.flWifiTeleCamDialogCameraSelect = null;
    target.ivNavPlanetTeleCamDialogCameraSelect = null;
    target.flPlanetTeleCamDialogCameraSelect = null;

    // Removing each listener stops taps from reaching the dialog after release, then the row
    // references are dropped.
    phoneMicroLensView.setOnClickListener(null);
    phoneMicroLensView = null;
    phoneMacroLensView.setOnClickListener(null);
    phoneMacroLensView = null;
    usbMicroCamView.setOnClickListener(null);
    usbMicroCamView = null;
    usbTeleCamView.setOnClickListener(null);
    usbTeleCamView = null;
    wifiMicroCamView.setOnClickListener(null);
    wifiMicroCamView = null;
    wifiTeleCamView.setOnClickListener(null);
    wifiTeleCamView = null;
    planetTeleCamView.setOnClickListener(null);
    planetTeleCamView = null;

    // Set last so a second unbind trips the check above.
    this.target = null;
  }
}
