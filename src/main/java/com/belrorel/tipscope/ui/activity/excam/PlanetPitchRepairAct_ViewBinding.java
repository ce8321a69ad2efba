/*
 * Finds the pitch repair screen's four views in the source and writes them into the activity's
 * fields. Clicks on the back icon and on the submit label go to onViewClicked through debouncing
 * listeners. Those two views are kept here so unbind can take their listeners off. unbind nulls
 * the fields and throws on a second call.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.planet.PlanetPitchControlLayout;

public class PlanetPitchRepairAct_ViewBinding<T extends PlanetPitchRepairAct> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null makes a repeated unbind throw.
   */
  protected T target;

  /**
   * The back icon, kept only so unbind can detach its listener.
   */
  private View view2131362582;

  private View view2131363704;

  public PlanetPitchRepairAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_planet_pitch_repair, "field 'ivBackActivityPlanetPitchRepair' and method 'onViewClicked'");
    target.ivBackActivityPlanetPitchRepair = finder.castView(view, R.id.iv_back_activity_planet_pitch_repair, "field 'ivBackActivityPlanetPitchRepair'", ImageView.class);
    view2131362582 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pitch control is bound only as a field; its start and stop events reach the activity
    // through the listener set in initView, not through a click binding here.
    target.itemPitchControlActivityPlanetPitchRepair = finder.findRequiredViewAsType(source, R.id.item_pitch_control_activity_planet_pitch_repair, "field 'itemPitchControlActivityPlanetPitchRepair'", PlanetPitchControlLayout.class);
    target.tvErrorActivityPlanetPitchRepair = finder.findRequiredViewAsType(source, R.id.tv_error_activity_planet_pitch_repair, "field 'tvErrorActivityPlanetPitchRepair'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_submit_activity_planet_pitch_repair, "field 'tvSubmitActivityPlanetPitchRepair' and method 'onViewClicked'");
    target.tvSubmitActivityPlanetPitchRepair = finder.castView(view, R.id.tv_submit_activity_planet_pitch_repair, "field 'tvSubmitActivityPlanetPitchRepair'", TextView.class);
    view2131363704 = view;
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

    target.ivBackActivityPlanetPitchRepair = null;
    target.itemPitchControlActivityPlanetPitchRepair = null;
    target.tvErrorActivityPlanetPitchRepair = null;
    target.tvSubmitActivityPlanetPitchRepair = null;

    // Removing the listeners keeps the anonymous classes, which capture target, from calling
    // onViewClicked after the release.
    view2131362582.setOnClickListener(null);
    view2131362582 = null;
    view2131363704.setOnClickListener(null);
    view2131363704 = null;

    this.target = null;
  }
}
