/*
 * Binds the camera screen's layout views into fields of a CameraMainAct, wires twelve of them to
 * its onViewClicked handler, and undoes all of it on request. The constructor looks up each view
 * by resource id through the Finder and casts it to the field's type. For clickable views it also
 * stores the view in a private field and attaches a debouncing listener. unbind reverses this: it
 * nulls every target field, detaches each stored listener and drops the target. The constructor
 * must run first, and unbind may run only once per instance, because a second call finds target
 * null and throws.
 */
package com.belrorel.tipscope.ui.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.common.CameraSeekBar;
import com.belrorel.tipscope.camera.view.common.RulerView;
import com.belrorel.tipscope.camera.view.standard.CameraView;

/**
 * T is bounded by CameraMainAct so that the field writes and onViewClicked calls compile against
 * its members, and a subclass of the activity can use the same binding.
 */
public class CameraMainAct_ViewBinding<T extends CameraMainAct> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; a null value marks the bindings as
   * already cleared, which is what unbind checks first.
   */
  protected T target;

  /**
   * Holds the clicked view itself rather than reading target.ivCloseActivityCameraMain later,
   * because unbind nulls the target fields before it detaches the listeners.
   */
  private View closeViewWithListener;

  private View flashlightViewWithListener;

  private View rulerViewWithListener;

  private View expansionViewWithListener;

  private View albumViewWithListener;

  private View actionViewWithListener;

  private View modeChangeViewWithListener;

  private View alternativeModeViewWithListener;

  private View saveCalibrationViewWithListener;

  private View cancelCalibrationViewWithListener;

  /**
   * Kept apart from saveCalibrationViewWithListener: the save-calibration action has both an
   * ImageView and a TextView, and each carries its own listener that must be detached.
   */
  private View tvSaveCalibrationViewWithListener;

  private View resetCalibrationViewWithListener;

  /**
   * Every lookup searches source. A required id that is missing or of the wrong type makes the
   * lookup throw, so a layout change can stop this constructor partway, leaving the fields
   * assigned before it set.
   */
  public CameraMainAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted description only feeds the error message produced when the view is absent or is
    // not a CameraView.
    target.viewCameraActivityCameraMain = finder.findRequiredViewAsType(source, R.id.view_camera_activity_camera_main, "field 'viewCameraActivityCameraMain'", CameraView.class);
    // For clickable views the lookup and the cast are split into two steps, so one View reference
    // is both cast into the target field and stored for listener removal. The description names
    // both the field and the method so that an error points at either use.
    view = finder.findRequiredView(source, R.id.iv_close_activity_camera_main, "field 'ivCloseActivityCameraMain' and method 'onViewClicked'");
    target.ivCloseActivityCameraMain = finder.castView(view, R.id.iv_close_activity_camera_main, "field 'ivCloseActivityCameraMain'", ImageView.class);
    closeViewWithListener = view;
    // DebouncingOnClickListener drops a tap that arrives while an earlier tap from any such
    // listener is still waiting to be re-enabled on the main thread, so a rapid double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All clickable views route to this same handler, which receives only the view and so can
        // tell the sources apart only through it, for example by id.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_flashlight_activity_camera_main, "field 'ivFlashlightActivityCameraMain' and method 'onViewClicked'");
    target.ivFlashlightActivityCameraMain = finder.castView(view, R.id.iv_flashlight_activity_camera_main, "field 'ivFlashlightActivityCameraMain'", ImageView.class);
    flashlightViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_ruler_activity_camera_main, "field 'ivRulerActivityCameraMain' and method 'onViewClicked'");
    target.ivRulerActivityCameraMain = finder.castView(view, R.id.iv_ruler_activity_camera_main, "field 'ivRulerActivityCameraMain'", ImageView.class);
    rulerViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_expansion_activity_camera_main, "field 'ivExpansionActivityCameraMain' and method 'onViewClicked'");
    target.ivExpansionActivityCameraMain = finder.castView(view, R.id.iv_expansion_activity_camera_main, "field 'ivExpansionActivityCameraMain'", ImageView.class);
    expansionViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are fetched and cast in one call and keep no extra reference, because
    // unbind has no listener to remove from them.
    target.itemHeaderActivityCameraMain = finder.findRequiredViewAsType(source, R.id.item_header_activity_camera_main, "field 'itemHeaderActivityCameraMain'", LinearLayout.class);
    target.sbZoomActivityCameraMain = finder.findRequiredViewAsType(source, R.id.sb_zoom_activity_camera_main, "field 'sbZoomActivityCameraMain'", CameraSeekBar.class);
    target.sbBrightnessActivityCameraMain = finder.findRequiredViewAsType(source, R.id.sb_brightness_activity_camera_main, "field 'sbBrightnessActivityCameraMain'", CameraSeekBar.class);
    target.itemCenterActivityCameraMain = finder.findRequiredViewAsType(source, R.id.item_center_activity_camera_main, "field 'itemCenterActivityCameraMain'", RelativeLayout.class);
    target.tvRecordTimeActivityCameraMain = finder.findRequiredViewAsType(source, R.id.tv_record_time_activity_camera_main, "field 'tvRecordTimeActivityCameraMain'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_album_activity_camera_main, "field 'ivAlbumActivityCameraMain' and method 'onViewClicked'");
    target.ivAlbumActivityCameraMain = finder.castView(view, R.id.iv_album_activity_camera_main, "field 'ivAlbumActivityCameraMain'", ImageView.class);
    albumViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_action_activity_camera_main, "field 'ivActionActivityCameraMain' and method 'onViewClicked'");
    target.ivActionActivityCameraMain = finder.castView(view, R.id.iv_action_activity_camera_main, "field 'ivActionActivityCameraMain'", ImageView.class);
    actionViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_mode_change_activity_camera_main, "field 'ivModeChangeActivityCameraMain' and method 'onViewClicked'");
    target.ivModeChangeActivityCameraMain = finder.castView(view, R.id.iv_mode_change_activity_camera_main, "field 'ivModeChangeActivityCameraMain'", ImageView.class);
    modeChangeViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCurrentModeActivityCameraMain = finder.findRequiredViewAsType(source, R.id.tv_current_mode_activity_camera_main, "field 'tvCurrentModeActivityCameraMain'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_alternative_mode_activity_camera_main, "field 'tvAlternativeModeActivityCameraMain' and method 'onViewClicked'");
    target.tvAlternativeModeActivityCameraMain = finder.castView(view, R.id.tv_alternative_mode_activity_camera_main, "field 'tvAlternativeModeActivityCameraMain'", TextView.class);
    alternativeModeViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSelectedModeBarActivityCameraMain = finder.findRequiredViewAsType(source, R.id.iv_selected_mode_bar_activity_camera_main, "field 'ivSelectedModeBarActivityCameraMain'", ImageView.class);
    target.itemBottomActivityCameraMain = finder.findRequiredViewAsType(source, R.id.item_bottom_activity_camera_main, "field 'itemBottomActivityCameraMain'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.iv_save_calibration_activity_camera_main, "field 'ivSaveCalibrationActivityCameraMain' and method 'onViewClicked'");
    target.ivSaveCalibrationActivityCameraMain = finder.castView(view, R.id.iv_save_calibration_activity_camera_main, "field 'ivSaveCalibrationActivityCameraMain'", ImageView.class);
    saveCalibrationViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_calibration_activity_camera_main, "field 'tvCancelCalibrationActivityCameraMain' and method 'onViewClicked'");
    target.tvCancelCalibrationActivityCameraMain = finder.castView(view, R.id.tv_cancel_calibration_activity_camera_main, "field 'tvCancelCalibrationActivityCameraMain'", TextView.class);
    cancelCalibrationViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save_calibration_activity_camera_main, "field 'tvSaveCalibrationActivityCameraMain' and method 'onViewClicked'");
    target.tvSaveCalibrationActivityCameraMain = finder.castView(view, R.id.tv_save_calibration_activity_camera_main, "field 'tvSaveCalibrationActivityCameraMain'", TextView.class);
    tvSaveCalibrationViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_reset_calibration_activity_camera_main, "field 'tvResetCalibrationActivityCameraMain' and method 'onViewClicked'");
    target.tvResetCalibrationActivityCameraMain = finder.castView(view, R.id.tv_reset_calibration_activity_camera_main, "field 'tvResetCalibrationActivityCameraMain'", TextView.class);
    resetCalibrationViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.itemMeasureDistanceActivityCameraMain = finder.findRequiredViewAsType(source, R.id.item_measure_distance_activity_camera_main, "field 'itemMeasureDistanceActivityCameraMain'", RelativeLayout.class);
    target.rulerActivityCameraMain = finder.findRequiredViewAsType(source, R.id.ruler_activity_camera_main, "field 'rulerActivityCameraMain'", RulerView.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local so that the check and all writes below use one reference.
    T target = this.target;
    // Guards against a second unbind. After the first call the listener fields are null as well,
    // so without this check the method would fail with a NullPointerException at the first
    // setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these writes, any later access through these activity fields sees null instead of a
    // view from the old layout.
    target.viewCameraActivityCameraMain = null;
    target.ivCloseActivityCameraMain = null;
    target.ivFlashlightActivityCameraMain = null;
    target.ivRulerActivityCameraMain = null;
    target.ivExpansionActivityCameraMain = null;
    target.itemHeaderActivityCameraMain = null;
    target.sbZoomActivityCameraMain = null;
    target.sbBrightnessActivityCameraMain = null;
    target.itemCenterActivityCameraMain = null;
    target.tvRecordTimeActivityCameraMain = null;
    target.ivAlbumActivityCameraMain = null;
    target.ivActionActivityCameraMain = null;
    target.ivModeChangeActivityCameraMain = null;
    target.tvCurrentModeActivityCameraMain = null;
    target.tvAlternativeModeActivityCameraMain = null;
    target.ivSelectedModeBarActivityCameraMain = null;
    target.itemBottomActivityCameraMain = null;
    target.ivSaveCalibrationActivityCameraMain = null;
    target.tvCancelCalibrationActivityCameraMain = null;
    target.tvSaveCalibrationActivityCameraMain = null;
    target.tvResetCalibrationActivityCameraMain = null;
    target.itemMeasureDistanceActivityCameraMain = null;
    target.rulerActivityCameraMain = null;

    // Removing the listener matters because each anonymous listener captures target; a listener
    // left on a view would keep the activity reachable from that view.
    closeViewWithListener.setOnClickListener(null);
    closeViewWithListener = null;
    flashlightViewWithListener.setOnClickListener(null);
    flashlightViewWithListener = null;
    rulerViewWithListener.setOnClickListener(null);
    rulerViewWithListener = null;
    expansionViewWithListener.setOnClickListener(null);
    expansionViewWithListener = null;
    albumViewWithListener.setOnClickListener(null);
    albumViewWithListener = null;
    actionViewWithListener.setOnClickListener(null);
    actionViewWithListener = null;
    modeChangeViewWithListener.setOnClickListener(null);
    modeChangeViewWithListener = null;
    alternativeModeViewWithListener.setOnClickListener(null);
    alternativeModeViewWithListener = null;
    saveCalibrationViewWithListener.setOnClickListener(null);
    saveCalibrationViewWithListener = null;
    cancelCalibrationViewWithListener.setOnClickListener(null);
    cancelCalibrationViewWithListener = null;
    tvSaveCalibrationViewWithListener.setOnClickListener(null);
    tvSaveCalibrationViewWithListener = null;
    resetCalibrationViewWithListener.setOnClickListener(null);
    resetCalibrationViewWithListener = null;

    // Nulling target last releases the activity and arms the check at the top of this method.
    this.target = null;
  }
}
