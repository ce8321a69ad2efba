/*
 * Fills the view fields of a LandscapePlanetCamLayout by resource id, wires two image views to its
 * onClick handler, and undoes both on unbind. It binds the same views as
 * LandscapeMlCamLayout_ViewBinding, except that the preview is typed as WifiCameraView here. It
 * also binds the planet rotate and pitch controls, the tracking overlay, the target rectangle and
 * the whole-scene view. The two clickable views are kept in private fields because unbind needs
 * them to detach their listeners after the target's fields are already null. A null target marks a
 * binding that has already been unbound.
 */
package com.belrorel.tipscope.camera.view.excam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.cvgccamera.sdk.wifi.core.WifiCameraView;
import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.common.TimeLapseLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamActionLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamAdjustLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.action.ExCamResolutionLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamControlLandscapeLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeComControlLayout;
import com.belrorel.tipscope.camera.view.excam.control.ExCamLandscapeTeleFocusControlLayout;
import com.belrorel.tipscope.camera.view.excam.module.ExCamHorizontalIconSeekBar;
import com.belrorel.tipscope.camera.view.excam.module.ExCamRecordTimeLayout;
import com.belrorel.tipscope.camera.view.excam.module.OverlayView;
import com.belrorel.tipscope.camera.view.excam.module.TrackTargeRectLayout;
import com.belrorel.tipscope.camera.view.excam.module.WholeSceneView;
import com.belrorel.tipscope.camera.view.excam.planet.PlanetPitchControlLayout;
import com.belrorel.tipscope.camera.view.excam.planet.PlanetRotateControlLayout;

public class LandscapePlanetCamLayout_ViewBinding<T extends LandscapePlanetCamLayout> implements Unbinder {
  protected T target;

  /**
   * Holds the track icon only so that unbind can remove its click listener; it is null after
   * unbind.
   */
  private View ivTrackClickView;

  /**
   * Plays the same role for the whole-scene visibility icon.
   */
  private View ivWholeSceneClickView;

  /**
   * target is final because both anonymous click listeners below capture it and call its onClick.
   */
  public LandscapePlanetCamLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a click listener.
    View view;
    // Each required lookup throws, with the quoted field name in its message, if the id is absent
    // from source or the view has the wrong type.
    target.previewLayoutExCam = finder.findRequiredViewAsType(source, R.id.preview_layout_ex_cam, "field 'previewLayoutExCam'", WifiCameraView.class);
    target.itemActionLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_action_layout_ex_cam, "field 'itemActionLayoutExCam'", ExCamActionLandscapeLayout.class);
    target.itemControlLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_control_layout_ex_cam, "field 'itemControlLayoutExCam'", ExCamControlLandscapeLayout.class);
    target.tvFpsLapseLayoutExCam = finder.findRequiredViewAsType(source, R.id.tv_fps_lapse_layout_ex_cam, "field 'tvFpsLapseLayoutExCam'", TextView.class);
    target.tvAutoFocusingLayoutExCam = finder.findRequiredViewAsType(source, R.id.tv_auto_focusing_layout_ex_cam, "field 'tvAutoFocusingLayoutExCam'", TextView.class);
    target.itemRecordTimeLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_record_time_layout_ex_cam, "field 'itemRecordTimeLayoutExCam'", ExCamRecordTimeLayout.class);
    target.itemScreenRecordTimeLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_screen_record_time_layout_ex_cam, "field 'itemScreenRecordTimeLayoutExCam'", ExCamRecordTimeLayout.class);
    target.sbBrightnessLayoutExCam = finder.findRequiredViewAsType(source, R.id.sb_brightness_layout_ex_cam, "field 'sbBrightnessLayoutExCam'", ExCamHorizontalIconSeekBar.class);
    target.rulerLayoutExCam = finder.findRequiredViewAsType(source, R.id.ruler_layout_ex_cam, "field 'rulerLayoutExCam'", RulerView.class);
    target.ivRulerLayoutExCam = finder.findRequiredViewAsType(source, R.id.iv_ruler_layout_ex_cam, "field 'ivRulerLayoutExCam'", ImageView.class);
    target.itemTimeLapseLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_time_lapse_layout_ex_cam, "field 'itemTimeLapseLayoutExCam'", TimeLapseLayout.class);
    target.itemAdjustLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_adjust_layout_ex_cam, "field 'itemAdjustLayoutExCam'", ExCamAdjustLandscapeLayout.class);
    target.itemResolutionLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_resolution_layout_ex_cam, "field 'itemResolutionLayoutExCam'", ExCamResolutionLandscapeLayout.class);
    target.itemFocusLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_focus_layout_ex_cam, "field 'itemFocusLayoutExCam'", ExCamLandscapeComControlLayout.class);
    target.itemWhiteBalanceLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_white_balance_layout_ex_cam, "field 'itemWhiteBalanceLayoutExCam'", ExCamLandscapeComControlLayout.class);
    target.itemExposureLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_exposure_layout_ex_cam, "field 'itemExposureLayoutExCam'", ExCamLandscapeComControlLayout.class);
    target.itemTeleFocusLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_tele_focus_layout_ex_cam, "field 'itemTeleFocusLayoutExCam'", ExCamLandscapeTeleFocusControlLayout.class);
    target.planetRotateControlLayout = finder.findRequiredViewAsType(source, R.id.planet_rotate_layout_ex_cam, "field 'planetRotateControlLayout'", PlanetRotateControlLayout.class);
    target.planetPitchControlLayout = finder.findRequiredViewAsType(source, R.id.planet_pitch_layout_ex_cam, "field 'planetPitchControlLayout'", PlanetPitchControlLayout.class);
    // The untyped view is fetched first so the listener can be attached to it. castView then
    // checks that same view and casts it into the ImageView field.
    view = finder.findRequiredView(source, R.id.iv_track_layout_ex_cam, "field 'ivTrackLayoutExCam' and method 'onClick'");
    target.ivTrackLayoutExCam = finder.castView(view, R.id.iv_track_layout_ex_cam, "field 'ivTrackLayoutExCam'", ImageView.class);
    ivTrackClickView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after handling
    // one, so rapid taps reach onClick once. The track and whole-scene icons share target.onClick,
    // which receives the clicked view and so can tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTrackingOverlay = finder.findRequiredViewAsType(source, R.id.planet_tracking_overlay, "field 'mTrackingOverlay'", OverlayView.class);
    target.trackTargetRect = finder.findRequiredViewAsType(source, R.id.track_target_rect, "field 'trackTargetRect'", TrackTargeRectLayout.class);
    view = finder.findRequiredView(source, R.id.iv_whole_scene_visibility_mode_layout_ex_cam, "field 'ivWholeSceneVisibilityModeLayoutExCam' and method 'onClick'");
    target.ivWholeSceneVisibilityModeLayoutExCam = finder.castView(view, R.id.iv_whole_scene_visibility_mode_layout_ex_cam, "field 'ivWholeSceneVisibilityModeLayoutExCam'", ImageView.class);
    ivWholeSceneClickView = view;
    // Wired the same way as the track icon: a debounced listener that forwards the clicked view to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.viewWholeSceneLayoutExCam = finder.findRequiredViewAsType(source, R.id.view_whole_scene_layout_ex_cam, "field 'viewWholeSceneLayoutExCam'", WholeSceneView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here. Without this check, it would reach ivTrackClickView, which the
    // first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this block every bound field on the target is null, so layout code that reads them
    // after unbind sees null.
    target.previewLayoutExCam = null;
    target.itemActionLayoutExCam = null;
    target.itemControlLayoutExCam = null;
    target.tvFpsLapseLayoutExCam = null;
    target.tvAutoFocusingLayoutExCam = null;
    target.itemRecordTimeLayoutExCam = null;
    target.itemScreenRecordTimeLayoutExCam = null;
    target.sbBrightnessLayoutExCam = null;
    target.rulerLayoutExCam = null;
    target.ivRulerLayoutExCam = null;
    target.itemTimeLapseLayoutExCam = null;
    target.itemAdjustLayoutExCam = null;
    target.itemResolutionLayoutExCam = null;
    target.itemFocusLayoutExCam = null;
    target.itemWhiteBalanceLayoutExCam = null;
    target.itemExposureLayoutExCam = null;
    target.itemTeleFocusLayoutExCam = null;
    target.planetRotateControlLayout = null;
    target.planetPitchControlLayout = null;
    target.ivTrackLayoutExCam = null;
    target.mTrackingOverlay = null;
    target.trackTargetRect = null;
    target.ivWholeSceneVisibilityModeLayoutExCam = null;
    target.viewWholeSceneLayoutExCam = null;

    // Listeners are removed through the saved views, because the target's fields were just nulled.
    // Without this step, the views would keep listeners that still reference the target.
    ivTrackClickView.setOnClickListener(null);
    ivTrackClickView = null;
    ivWholeSceneClickView.setOnClickListener(null);
    ivWholeSceneClickView = null;

    // Cleared last, so that a second unbind hits the check at the top and throws.
    this.target = null;
  }
}
