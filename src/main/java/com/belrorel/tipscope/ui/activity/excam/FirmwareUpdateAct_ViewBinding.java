/*
 * Binds FirmwareUpdateAct's four view fields and routes clicks from three of them to
 * onViewClicked. The back image, the check-update item and the version label are each found once,
 * cast into their field, given a debouncing listener and also kept in a private field; the wifi
 * box item is only stored. unbind nulls the fields, detaches the three listeners and clears the
 * target, so a second call throws.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class FirmwareUpdateAct_ViewBinding<T extends FirmwareUpdateAct> implements Unbinder {
  protected T target;

  private View view2131362543;

  private View view2131362344;

  private View view2131363587;

  /**
   * Every view is required: a missing id, or a view of another class, makes the finder throw with
   * the field named in its message.
   */
  public FirmwareUpdateAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_firmware_update, "field 'ivBackActivityFirmwareUpdate' and method 'onViewClicked'");
    target.ivBackActivityFirmwareUpdate = finder.castView(view, R.id.iv_back_activity_firmware_update, "field 'ivBackActivityFirmwareUpdate'", ImageView.class);
    view2131362543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_planet_check_update_activity_firmware_update, "field 'itemPlanetCheckUpdateActivityFirmwareUpdate' and method 'onViewClicked'");
    target.itemPlanetCheckUpdateActivityFirmwareUpdate = finder.castView(view, R.id.item_planet_check_update_activity_firmware_update, "field 'itemPlanetCheckUpdateActivityFirmwareUpdate'", RelativeLayout.class);
    view2131362344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This item gets no listener, so findRequiredViewAsType finds and casts it in one step.
    target.itemWifiBoxCheckUpdateActivityFirmwareUpdate = finder.findRequiredViewAsType(source, R.id.item_wifi_box_check_update_activity_firmware_update, "field 'itemWifiBoxCheckUpdateActivityFirmwareUpdate'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.tv_planet_version_name_activity_firmware_update, "field 'tvPlanetPlanetVersionNameActivityFirmwareUpdate' and method 'onViewClicked'");
    target.tvPlanetPlanetVersionNameActivityFirmwareUpdate = finder.castView(view, R.id.tv_planet_version_name_activity_firmware_update, "field 'tvPlanetPlanetVersionNameActivityFirmwareUpdate'", TextView.class);
    view2131363587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * May be called at most once; a null target marks an unbind that has already run.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityFirmwareUpdate = null;
    target.itemPlanetCheckUpdateActivityFirmwareUpdate = null;
    target.itemWifiBoxCheckUpdateActivityFirmwareUpdate = null;
    target.tvPlanetPlanetVersionNameActivityFirmwareUpdate = null;

    // Listeners are removed first, while the private references still point at the views.
    view2131362543.setOnClickListener(null);
    view2131362543 = null;
    view2131362344.setOnClickListener(null);
    view2131362344 = null;
    view2131363587.setOnClickListener(null);
    view2131363587 = null;

    this.target = null;
  }
}
