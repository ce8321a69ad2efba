/*
 * Connects an ExCamExpansionAct's views to its fields and click handler, and undoes that on
 * unbind. The constructor looks up each required view in the source through the finder and stores
 * twelve of them in target fields. Seven views, the back image and six items, get a debouncing
 * listener that forwards every click to target.onClick. Those seven are also kept in private
 * fields so that unbind can detach their listeners. unbind then nulls the target's fields and
 * drops the target, so a second unbind throws.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ExCamExpansionAct_ViewBinding<T extends ExCamExpansionAct> implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind; null here is what marks the bindings as
   * already released.
   */
  protected T target;

  /**
   * Each private view field holds a view that got a listener, so unbind can still reach it after
   * the target's own fields are nulled; the item views among them have no target field at all.
   */
  private View view2131362537;

  private View view2131362368;

  private View view2131362250;

  private View view2131362317;

  private View view2131362192;

  private View view2131362318;

  private View view2131362341;

  /**
   * Every view here is required: a missing id makes the finder throw with a message that quotes
   * the description string, so the layout must contain all of them.
   */
  public ExCamExpansionAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back image needs both a field and a listener, so it is found once as a plain View, cast
    // for the field, and then reused for the listener.
    view = finder.findRequiredView(source, R.id.iv_back_activity_ex_cam_expansion, "field 'ivBackActivityExCamExpansion' and method 'onClick'");
    target.ivBackActivityExCamExpansion = finder.castView(view, R.id.iv_back_activity_ex_cam_expansion, "field 'ivBackActivityExCamExpansion'", ImageView.class);
    view2131362537 = view;
    // ButterKnife's debouncing listener blocks repeat clicks until it re-enables itself on a later
    // main-thread pass, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field-only views use findRequiredViewAsType, which finds and type-checks in one step; a view
    // of another class in the layout fails here.
    target.tvTitleActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.tv_title_activity_ex_cam_expansion, "field 'tvTitleActivityExCamExpansion'", TextView.class);
    target.swFlipHorizontalActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.sw_flip_horizontal_activity_ex_cam_expansion, "field 'swFlipHorizontalActivityExCamExpansion'", Switch.class);
    target.swFlipVerticalActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.sw_flip_vertical_activity_ex_cam_expansion, "field 'swFlipVerticalActivityExCamExpansion'", Switch.class);
    target.swVibrationActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.sw_vibration_activity_ex_cam_expansion, "field 'swVibrationActivityExCamExpansion'", Switch.class);
    target.swSoundActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.sw_sound_activity_ex_cam_expansion, "field 'swSoundActivityExCamExpansion'", Switch.class);
    target.swCalibrationWatermarkActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.sw_calibration_watermark_activity_ex_cam_expansion, "field 'swCalibrationWatermarkActivityExCamExpansion'", Switch.class);
    target.itemWatermarkActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.item_watermark_activity_ex_cam_expansion, "field 'itemWatermarkActivityExCamExpansion'", LinearLayout.class);
    target.tvOutputPathActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.tv_output_path_activity_ex_cam_expansion, "field 'tvOutputPathActivityExCamExpansion'", TextView.class);
    target.itemPlanetActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.item_planet_activity_ex_cam_expansion, "field 'itemPlanetActivityExCamExpansion'", LinearLayout.class);
    target.swFlipRotateActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.sw_flip_rotate_activity_ex_cam_expansion, "field 'swFlipRotateActivityExCamExpansion'", Switch.class);
    target.swFlipPitchActivityExCamExpansion = finder.findRequiredViewAsType(source, R.id.sw_flip_pitch_activity_ex_cam_expansion, "field 'swFlipPitchActivityExCamExpansion'", Switch.class);
    // The six remaining items are click targets only: each is looked up, kept in its private field
    // and wired to the same onClick, so target.onClick has to tell them apart by the clicked view.
    view = finder.findRequiredView(source, R.id.item_reset_activity_ex_cam_expansion, "method 'onClick'");
    view2131362368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_firmware_activity_ex_cam_expansion, "method 'onClick'");
    view2131362250 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_modify_password_activity_ex_cam_expansion, "method 'onClick'");
    view2131362317 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_connect_router_activity_ex_cam_expansion, "method 'onClick'");
    view2131362192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_modify_wifi_channel_activity_ex_cam_expansion, "method 'onClick'");
    view2131362318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_pitch_repair_activity_ex_cam_expansion, "method 'onClick'");
    view2131362341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Releases the views so the target no longer refers to them; it may be called at most once per
   * binding.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of touching fields that are
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityExCamExpansion = null;
    target.tvTitleActivityExCamExpansion = null;
    target.swFlipHorizontalActivityExCamExpansion = null;
    target.swFlipVerticalActivityExCamExpansion = null;
    target.swVibrationActivityExCamExpansion = null;
    target.swSoundActivityExCamExpansion = null;
    target.swCalibrationWatermarkActivityExCamExpansion = null;
    target.itemWatermarkActivityExCamExpansion = null;
    target.tvOutputPathActivityExCamExpansion = null;
    target.itemPlanetActivityExCamExpansion = null;
    target.swFlipRotateActivityExCamExpansion = null;
    target.swFlipPitchActivityExCamExpansion = null;

    // Listeners are detached before the private references are dropped, because once those are
    // nulled nothing is left to reach the views.
    view2131362537.setOnClickListener(null);
    view2131362537 = null;
    view2131362368.setOnClickListener(null);
    view2131362368 = null;
    view2131362250.setOnClickListener(null);
    view2131362250 = null;
    view2131362317.setOnClickListener(null);
    view2131362317 = null;
    view2131362192.setOnClickListener(null);
    view2131362192 = null;
    view2131362318.setOnClickListener(null);
    view2131362318 = null;
    view2131362341.setOnClickListener(null);
    view2131362341 = null;

    // Clearing the target last is what arms the already-cleared check above.
    this.target = null;
  }
}
