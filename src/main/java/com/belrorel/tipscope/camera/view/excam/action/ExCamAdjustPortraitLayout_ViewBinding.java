/*
 * Connects an ExCamAdjustPortraitLayout's view fields to views found in a source through
 * ButterKnife's Finder, and wires the clicks on the five parameter rows to the layout's onClick.
 * The constructor does all of the binding at once, so the layout's fields are usable as soon as it
 * returns. unbind later clears every field, detaches the click listeners and marks the binding as
 * cleared. The binding must be created before the layout reads its fields, and unbind may run only
 * once.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.module.ExCamParamSeekBar;

/**
 * T may be any subclass of the layout, so a subclass target can be bound with its own type. target
 * becomes null after unbind, which is how a second unbind is detected.
 */
public class ExCamAdjustPortraitLayout_ViewBinding<T extends ExCamAdjustPortraitLayout> implements Unbinder {
  protected T target;

  /**
   * These row views are kept only so that unbind can remove the click listeners set on them; the
   * layout's own fields are cleared separately.
   */
  private View itemHueView;

  private View itemContrastView;

  private View itemSaturationView;

  private View itemGainView;

  private View itemSharpnessView;

  public ExCamAdjustPortraitLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each of the five clickable rows. Each row is found as a plain View first, so the
    // same object can be cast into the layout's field and also receive the click listener.
    View view;
    // Each required lookup throws with a message built from the description string if the id is
    // missing from source or the view is not of the requested class. A mismatch between the layout
    // resource and these ids therefore shows up at bind time, not later as a null field.
    target.sbHueLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.sb_hue_layout_ex_cam_adjust_portrait, "field 'sbHueLayoutExCamAdjustPortrait'", ExCamParamSeekBar.class);
    target.sbContrastLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.sb_contrast_layout_ex_cam_adjust_portrait, "field 'sbContrastLayoutExCamAdjustPortrait'", ExCamParamSeekBar.class);
    target.sbSaturationLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.sb_saturation_layout_ex_cam_adjust_portrait, "field 'sbSaturationLayoutExCamAdjustPortrait'", ExCamParamSeekBar.class);
    target.sbGainLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.sb_gain_layout_ex_cam_adjust_portrait, "field 'sbGainLayoutExCamAdjustPortrait'", ExCamParamSeekBar.class);
    target.sbSharpnessLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.sb_sharpness_layout_ex_cam_adjust_portrait, "field 'sbSharpnessLayoutExCamAdjustPortrait'", ExCamParamSeekBar.class);
    target.itemSeekBarLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.item_seek_bar_layout_ex_cam_adjust_portrait, "field 'itemSeekBarLayoutExCamAdjustPortrait'", FrameLayout.class);
    target.ivHueLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.iv_hue_layout_ex_cam_adjust_portrait, "field 'ivHueLayoutExCamAdjustPortrait'", ImageView.class);
    target.tvHueLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.tv_hue_layout_ex_cam_adjust_portrait, "field 'tvHueLayoutExCamAdjustPortrait'", TextView.class);
    // The hue row is fetched as a View, cast to LinearLayout for the field, and stored in
    // itemHueView. Its description names onClick because the same view also gets the click
    // listener below.
    view = finder.findRequiredView(source, R.id.item_hue_layout_ex_cam_adjust_portrait, "field 'itemHueLayoutExCamAdjustPortrait' and method 'onClick'");
    target.itemHueLayoutExCamAdjustPortrait = finder.castView(view, R.id.item_hue_layout_ex_cam_adjust_portrait, "field 'itemHueLayoutExCamAdjustPortrait'", LinearLayout.class);
    itemHueView = view;
    // DebouncingOnClickListener drops any click that arrives before its re-enable step has run.
    // doClick passes the clicked view on, so onClick can tell the rows apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivContrastLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.iv_contrast_layout_ex_cam_adjust_portrait, "field 'ivContrastLayoutExCamAdjustPortrait'", ImageView.class);
    target.tvContrastLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.tv_contrast_layout_ex_cam_adjust_portrait, "field 'tvContrastLayoutExCamAdjustPortrait'", TextView.class);
    // The contrast, saturation, gain and sharpness rows repeat the same find, cast, store and
    // listen steps as the hue row.
    view = finder.findRequiredView(source, R.id.item_contrast_layout_ex_cam_adjust_portrait, "field 'itemContrastLayoutExCamAdjustPortrait' and method 'onClick'");
    target.itemContrastLayoutExCamAdjustPortrait = finder.castView(view, R.id.item_contrast_layout_ex_cam_adjust_portrait, "field 'itemContrastLayoutExCamAdjustPortrait'", LinearLayout.class);
    itemContrastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivSaturationLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.iv_saturation_layout_ex_cam_adjust_portrait, "field 'ivSaturationLayoutExCamAdjustPortrait'", ImageView.class);
    target.tvSaturationLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.tv_saturation_layout_ex_cam_adjust_portrait, "field 'tvSaturationLayoutExCamAdjustPortrait'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_saturation_layout_ex_cam_adjust_portrait, "field 'itemSaturationLayoutExCamAdjustPortrait' and method 'onClick'");
    target.itemSaturationLayoutExCamAdjustPortrait = finder.castView(view, R.id.item_saturation_layout_ex_cam_adjust_portrait, "field 'itemSaturationLayoutExCamAdjustPortrait'", LinearLayout.class);
    itemSaturationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivGainLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.iv_gain_layout_ex_cam_adjust_portrait, "field 'ivGainLayoutExCamAdjustPortrait'", ImageView.class);
    target.tvGainLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.tv_gain_layout_ex_cam_adjust_portrait, "field 'tvGainLayoutExCamAdjustPortrait'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_gain_layout_ex_cam_adjust_portrait, "field 'itemGainLayoutExCamAdjustPortrait' and method 'onClick'");
    target.itemGainLayoutExCamAdjustPortrait = finder.castView(view, R.id.item_gain_layout_ex_cam_adjust_portrait, "field 'itemGainLayoutExCamAdjustPortrait'", LinearLayout.class);
    itemGainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivSharpnessLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.iv_sharpness_layout_ex_cam_adjust_portrait, "field 'ivSharpnessLayoutExCamAdjustPortrait'", ImageView.class);
    target.tvSharpnessLayoutExCamAdjustPortrait = finder.findRequiredViewAsType(source, R.id.tv_sharpness_layout_ex_cam_adjust_portrait, "field 'tvSharpnessLayoutExCamAdjustPortrait'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_sharpness_layout_ex_cam_adjust_portrait, "field 'itemSharpnessLayoutExCamAdjustPortrait' and method 'onClick'");
    target.itemSharpnessLayoutExCamAdjustPortrait = finder.castView(view, R.id.item_sharpness_layout_ex_cam_adjust_portrait, "field 'itemSharpnessLayoutExCamAdjustPortrait'", LinearLayout.class);
    itemSharpnessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local first so the null check and the clearing below use the same
    // reference. A second call finds target null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field leaves the layout holding no views from this binding, so layout
    // methods that touch these fields must not run after unbind.
    target.sbHueLayoutExCamAdjustPortrait = null;
    target.sbContrastLayoutExCamAdjustPortrait = null;
    target.sbSaturationLayoutExCamAdjustPortrait = null;
    target.sbGainLayoutExCamAdjustPortrait = null;
    target.sbSharpnessLayoutExCamAdjustPortrait = null;
    target.itemSeekBarLayoutExCamAdjustPortrait = null;
    target.ivHueLayoutExCamAdjustPortrait = null;
    target.tvHueLayoutExCamAdjustPortrait = null;
    target.itemHueLayoutExCamAdjustPortrait = null;
    target.ivContrastLayoutExCamAdjustPortrait = null;
    target.tvContrastLayoutExCamAdjustPortrait = null;
    target.itemContrastLayoutExCamAdjustPortrait = null;
    target.ivSaturationLayoutExCamAdjustPortrait = null;
    target.tvSaturationLayoutExCamAdjustPortrait = null;
    target.itemSaturationLayoutExCamAdjustPortrait = null;
    target.ivGainLayoutExCamAdjustPortrait = null;
    target.tvGainLayoutExCamAdjustPortrait = null;
    target.itemGainLayoutExCamAdjustPortrait = null;
    target.ivSharpnessLayoutExCamAdjustPortrait = null;
    target.tvSharpnessLayoutExCamAdjustPortrait = null;
    target.itemSharpnessLayoutExCamAdjustPortrait = null;

    // The anonymous click listeners hold target, so removing them breaks the path from the row
    // views back to the layout; the stored row references are then dropped as well.
    itemHueView.setOnClickListener(null);
    itemHueView = null;
    itemContrastView.setOnClickListener(null);
    itemContrastView = null;
    itemSaturationView.setOnClickListener(null);
    itemSaturationView = null;
    itemGainView.setOnClickListener(null);
    itemGainView = null;
    itemSharpnessView.setOnClickListener(null);
    itemSharpnessView = null;

    // Marks the binding as cleared, which is the state the check at the top of unbind looks for.
    this.target = null;
  }
}
