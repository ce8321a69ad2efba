/*
 * Fills the view fields of a LandscapeMlCamLayout from a source by resource id, and clears them
 * again on unbind. The constructor does every lookup at once, so the target's fields are set as
 * soon as this object exists. unbind reverses that: it nulls each field and then its own target
 * reference. That reference is the only state kept, and it doubles as the bound flag, where
 * non-null means bound.
 */
package com.belrorel.tipscope.camera.view.excam;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.cvgccamera.sdk.molink.core.MlCameraView;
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

public class LandscapeMlCamLayout_ViewBinding<T extends LandscapeMlCamLayout> implements Unbinder {
  /**
   * Typed as T, which is any subclass of LandscapeMlCamLayout, so the same binding can serve
   * layouts that extend it.
   */
  protected T target;

  /**
   * Lookups run eagerly, so a missing or mistyped view surfaces as an exception during binding
   * rather than later, when the layout reads the field.
   */
  public LandscapeMlCamLayout_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each call finds the view by id in source and casts it to the given class. The quoted text
    // names the field in the exception thrown when the id is absent or the type differs, so every
    // one of these views must exist in the bound hierarchy.
    target.previewLayoutExCam = finder.findRequiredViewAsType(source, R.id.preview_layout_ex_cam, "field 'previewLayoutExCam'", MlCameraView.class);
    target.itemActionLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_action_layout_ex_cam, "field 'itemActionLayoutExCam'", ExCamActionLandscapeLayout.class);
    target.itemControlLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_control_layout_ex_cam, "field 'itemControlLayoutExCam'", ExCamControlLandscapeLayout.class);
    target.tvFpsLapseLayoutExCam = finder.findRequiredViewAsType(source, R.id.tv_fps_lapse_layout_ex_cam, "field 'tvFpsLapseLayoutExCam'", TextView.class);
    target.tvAutoFocusingLayoutExCam = finder.findRequiredViewAsType(source, R.id.tv_auto_focusing_layout_ex_cam, "field 'tvAutoFocusingLayoutExCam'", TextView.class);
    target.itemScreenRecordTimeLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_screen_record_time_layout_ex_cam, "field 'itemScreenRecordTimeLayoutExCam'", ExCamRecordTimeLayout.class);
    target.itemRecordTimeLayoutExCam = finder.findRequiredViewAsType(source, R.id.item_record_time_layout_ex_cam, "field 'itemRecordTimeLayoutExCam'", ExCamRecordTimeLayout.class);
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws here, since the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After these assignments the layout's onBind* hooks return null, and the binding no longer
    // holds the views through the target.
    target.previewLayoutExCam = null;
    target.itemActionLayoutExCam = null;
    target.itemControlLayoutExCam = null;
    target.tvFpsLapseLayoutExCam = null;
    target.tvAutoFocusingLayoutExCam = null;
    target.itemScreenRecordTimeLayoutExCam = null;
    target.itemRecordTimeLayoutExCam = null;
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

    // Cleared last, after the fields, so that the null check above is what marks the binding as
    // spent.
    this.target = null;
  }
}
