/*
 * Connects CameraSettingAct's @BindView fields to the views of its layout and routes the @OnClick
 * taps. The constructor looks up each id in the source, checks its type and stores it in the
 * activity. The back arrow and four rows also get click listeners that call onViewClicked, and are
 * kept in private fields so unbind can detach them. unbind clears every view field and listener
 * and then the target, so it can run only once. The switches get no listener here because
 * CameraSettingAct registers itself on them in initView.
 */
package com.belrorel.tipscope.ui.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class CameraSettingAct_ViewBinding<T extends CameraSettingAct> implements Unbinder {
  protected T target;

  /**
   * Kept only for unbind, which needs these views to remove their click listeners after the
   * activity's fields have been cleared.
   */
  private View ivBackView;

  private View itemSwitchCameraView;

  private View itemSwitchPreviewResolutionView;

  private View itemSwitchOutputResolutionView;

  private View itemSwitchAwbModeView;

  /**
   * A missing id or a view of the wrong type makes the required lookups throw at once, with the
   * description string naming the field and method in the error, so renaming an id in the layout
   * breaks the screen when it is created rather than at first use.
   */
  public CameraSettingAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_camera_setting, "field 'ivBackActivityCameraSetting' and method 'onViewClicked'");
    target.ivBackActivityCameraSetting = finder.castView(view, R.id.iv_back_activity_camera_setting, "field 'ivBackActivityCameraSetting'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled and
    // the main thread moves on, so a quick double tap on a row starts the option screen only once;
    // p0 is the tapped view, whose id onViewClicked switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_switch_camera_activity_camera_setting, "field 'itemSwitchCameraActivityCameraSetting' and method 'onViewClicked'");
    target.itemSwitchCameraActivityCameraSetting = finder.castView(view, R.id.item_switch_camera_activity_camera_setting, "field 'itemSwitchCameraActivityCameraSetting'", RelativeLayout.class);
    itemSwitchCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_switch_preview_resolution_activity_camera_setting, "field 'itemSwitchPreviewResolutionActivityCameraSetting' and method 'onViewClicked'");
    target.itemSwitchPreviewResolutionActivityCameraSetting = finder.castView(view, R.id.item_switch_preview_resolution_activity_camera_setting, "field 'itemSwitchPreviewResolutionActivityCameraSetting'", RelativeLayout.class);
    itemSwitchPreviewResolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_switch_output_resolution_activity_camera_setting, "field 'itemSwitchOutputResolutionActivityCameraSetting' and method 'onViewClicked'");
    target.itemSwitchOutputResolutionActivityCameraSetting = finder.castView(view, R.id.item_switch_output_resolution_activity_camera_setting, "field 'itemSwitchOutputResolutionActivityCameraSetting'", RelativeLayout.class);
    itemSwitchOutputResolutionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_switch_awb_mode_activity_camera_setting, "field 'itemSwitchAwbModeActivityCameraSetting' and method 'onViewClicked'");
    target.itemSwitchAwbModeActivityCameraSetting = finder.castView(view, R.id.item_switch_awb_mode_activity_camera_setting, "field 'itemSwitchAwbModeActivityCameraSetting'", RelativeLayout.class);
    itemSwitchAwbModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Switches and labels are looked up and cast in one step; none of them needs a listener from
    // this class.
    target.swReferenceLineActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.sw_reference_line_activity_camera_setting, "field 'swReferenceLineActivityCameraSetting'", Switch.class);
    target.swSoundActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.sw_sound_activity_camera_setting, "field 'swSoundActivityCameraSetting'", Switch.class);
    target.swVibrationActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.sw_vibration_activity_camera_setting, "field 'swVibrationActivityCameraSetting'", Switch.class);
    target.swOpticalStabilizationActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.sw_optical_stabilization_activity_camera_setting, "field 'swOpticalStabilizationActivityCameraSetting'", Switch.class);
    target.swNoiseReductionActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.sw_noise_reduction_activity_camera_setting, "field 'swNoiseReductionActivityCameraSetting'", Switch.class);
    target.swCalibrationWatermarkActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.sw_calibration_watermark_activity_camera_setting, "field 'swCalibrationWatermarkActivityCameraSetting'", Switch.class);
    target.tvOutputPathActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.tv_output_path_activity_camera_setting, "field 'tvOutputPathActivityCameraSetting'", TextView.class);
    target.tvCurrentCameraActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.tv_current_camera_activity_camera_setting, "field 'tvCurrentCameraActivityCameraSetting'", TextView.class);
    target.tvCurrentPreviewResolutionActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.tv_current_preview_resolution_activity_camera_setting, "field 'tvCurrentPreviewResolutionActivityCameraSetting'", TextView.class);
    target.tvCurrentOutputResolutionActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.tv_current_output_resolution_activity_camera_setting, "field 'tvCurrentOutputResolutionActivityCameraSetting'", TextView.class);
    target.tvCurrentAwbModeActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.tv_current_awb_mode_activity_camera_setting, "field 'tvCurrentAwbModeActivityCameraSetting'", TextView.class);
    target.swSaveConfigActivityCameraSetting = finder.findRequiredViewAsType(source, R.id.sw_save_config_activity_camera_setting, "field 'swSaveConfigActivityCameraSetting'", Switch.class);
  }

  @Override
  public void unbind() {
    // A second call finds target already null and throws IllegalStateException, so unbind must run
    // exactly once per binding.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, any activity code that touches a view field, such as onResume or
    // onCheckedChanged, would get null, so unbind must come after the last such call.
    target.ivBackActivityCameraSetting = null;
    target.itemSwitchCameraActivityCameraSetting = null;
    target.itemSwitchPreviewResolutionActivityCameraSetting = null;
    target.itemSwitchOutputResolutionActivityCameraSetting = null;
    target.itemSwitchAwbModeActivityCameraSetting = null;
    target.swReferenceLineActivityCameraSetting = null;
    target.swSoundActivityCameraSetting = null;
    target.swVibrationActivityCameraSetting = null;
    target.swOpticalStabilizationActivityCameraSetting = null;
    target.swNoiseReductionActivityCameraSetting = null;
    target.swCalibrationWatermarkActivityCameraSetting = null;
    target.tvOutputPathActivityCameraSetting = null;
    target.tvCurrentCameraActivityCameraSetting = null;
    target.tvCurrentPreviewResolutionActivityCameraSetting = null;
    target.tvCurrentOutputResolutionActivityCameraSetting = null;
    target.tvCurrentAwbModeActivityCameraSetting = null;
    target.swSaveConfigActivityCameraSetting = null;

    // Listeners are removed before the saved views are dropped, since the anonymous listeners
    // capture target and would otherwise still call onViewClicked on an unbound activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    itemSwitchCameraView.setOnClickListener(null);
    itemSwitchCameraView = null;
    itemSwitchPreviewResolutionView.setOnClickListener(null);
    itemSwitchPreviewResolutionView = null;
    itemSwitchOutputResolutionView.setOnClickListener(null);
    itemSwitchOutputResolutionView = null;
    itemSwitchAwbModeView.setOnClickListener(null);
    itemSwitchAwbModeView = null;

    // Clearing target last is what makes the already-cleared check at the top fire on a repeated
    // call.
    this.target = null;
  }
}
