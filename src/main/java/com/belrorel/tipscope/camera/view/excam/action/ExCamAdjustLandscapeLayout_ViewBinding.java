/*
 * Connects the landscape camera-adjustment layout's child views to fields of an
 * ExCamAdjustLandscapeLayout and forwards clicks from seven row containers to that layout's
 * onClick. The constructor does all the lookups at once through a Finder, writing each typed view
 * into a target field and attaching a debounced click listener to each row container. The binding
 * keeps the target and the seven clickable views so that unbind can later null every field it
 * wrote, detach the listeners and drop its own references. The constructor must run first, and
 * unbind may run only once per binding.
 */
package com.belrorel.tipscope.camera.view.excam.action;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.module.ExCamParamSeekBar;

public class ExCamAdjustLandscapeLayout_ViewBinding<T extends ExCamAdjustLandscapeLayout> implements Unbinder {
  /**
   * The layout whose fields are filled in; it stays set from construction until unbind, and a null
   * value is how unbind tells that the bindings were already cleared.
   */
  protected T target;

  /**
   * The binding holds the clickable row views here, not on the target, so that unbind can remove
   * the listeners it installed on them. This applies to each of the seven row fields below.
   */
  private View viewLinearExposure;

  private View viewLinearWhiteBalance;

  private View viewLinearHue;

  private View viewLinearContrast;

  private View viewLinearSaturation;

  private View viewLinearGain;

  private View viewLinearSharpness;

  /**
   * The source is whatever the Finder searches, passed unchanged to every lookup. Any required id
   * that cannot be found, or a view of the wrong class, makes the Finder throw. The description
   * string such as "field 'sbHueLayoutExCamAdjustLandscape'" goes into that error, so construction
   * fails part-way and no binding is returned.
   */
  public ExCamAdjustLandscapeLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // For each parameter there is a seek bar (sb), a value text view (tv), a ConstraintLayout
    // container (item), a reset text view (the Auto fields) and, for six of them, a LinearLayout
    // title. Sharpness has neither a value text view nor a title lookup here.
    target.sbHueLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.sb_hue_layout_ex_cam_adjust_landscape, "field 'sbHueLayoutExCamAdjustLandscape'", ExCamParamSeekBar.class);
    target.tvHueLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_hue_layout_ex_cam_adjust_landscape, "field 'tvHueLayoutExCamAdjustLandscape'", TextView.class);
    target.itemHueLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.item_hue_layout_ex_cam_adjust_landscape, "field 'itemHueLayoutExCamAdjustLandscape'", ConstraintLayout.class);
    target.sbContrastLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.sb_contrast_layout_ex_cam_adjust_landscape, "field 'sbContrastLayoutExCamAdjustLandscape'", ExCamParamSeekBar.class);
    target.tvContrastLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_contrast_layout_ex_cam_adjust_landscape, "field 'tvContrastLayoutExCamAdjustLandscape'", TextView.class);
    target.itemContrastLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.item_contrast_layout_ex_cam_adjust_landscape, "field 'itemContrastLayoutExCamAdjustLandscape'", ConstraintLayout.class);
    target.sbSaturationLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.sb_saturation_layout_ex_cam_adjust_landscape, "field 'sbSaturationLayoutExCamAdjustLandscape'", ExCamParamSeekBar.class);
    target.tvSaturationLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_saturation_layout_ex_cam_adjust_landscape, "field 'tvSaturationLayoutExCamAdjustLandscape'", TextView.class);
    target.itemSaturationLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.item_saturation_layout_ex_cam_adjust_landscape, "field 'itemSaturationLayoutExCamAdjustLandscape'", ConstraintLayout.class);
    target.sbSharpnessLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.sb_sharpness_layout_ex_cam_adjust_landscape, "field 'sbSharpnessLayoutExCamAdjustLandscape'", ExCamParamSeekBar.class);
    target.itemSharpnessLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.item_sharpness_layout_ex_cam_adjust_landscape, "field 'itemSharpnessLayoutExCamAdjustLandscape'", ConstraintLayout.class);
    target.sbGainLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.sb_gain_layout_ex_cam_adjust_landscape, "field 'sbGainLayoutExCamAdjustLandscape'", ExCamParamSeekBar.class);
    target.itemGainLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.item_gain_layout_ex_cam_adjust_landscape, "field 'itemGainLayoutExCamAdjustLandscape'", ConstraintLayout.class);
    // The Auto text-view fields are bound to the matching reset ids. For example,
    // tvWBAutoLayoutExCamAdjustLandscape takes the view with id
    // tv_white_balance_reset_layout_ex_cam_adjust_landscape.
    target.tvWBAutoLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_white_balance_reset_layout_ex_cam_adjust_landscape, "field 'tvWBAutoLayoutExCamAdjustLandscape'", TextView.class);
    target.tvExposureAutoLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_exposure_reset_layout_ex_cam_adjust_landscape, "field 'tvExposureAutoLayoutExCamAdjustLandscape'", TextView.class);
    target.sbExposureLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.sb_exposure_layout_ex_cam_adjust_landscape, "field 'sbExposureLayoutExCamAdjustLandscape'", ExCamParamSeekBar.class);
    target.sbWBLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.sb_white_balance_layout_ex_cam_adjust_landscape, "field 'sbWBLayoutExCamAdjustLandscape'", ExCamParamSeekBar.class);
    target.tvGainAutoLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_gain_reset_layout_ex_cam_adjust_landscape, "field 'tvGainAutoLayoutExCamAdjustLandscape'", TextView.class);
    target.tvGainLayoutExcamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_gain_layout_ex_cam_adjust_landscape, "field 'tvGainLayoutExcamAdjustLandscape'", TextView.class);
    target.tvHueAutoLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_hue_reset_layout_ex_cam_adjust_landscape, "field 'tvHueAutoLayoutExCamAdjustLandscape'", TextView.class);
    target.tvContrastAutoLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_contrast_reset_layout_ex_cam_adjust_landscape, "field 'tvContrastAutoLayoutExCamAdjustLandscape'", TextView.class);
    target.tvSaturationAutoLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_saturation_reset_layout_ex_cam_adjust_landscape, "field 'tvSaturationAutoLayoutExCamAdjustLandscape'", TextView.class);
    target.tvSharpnessAutoLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.tv_sharpness_reset_layout_ex_cam_adjust_landscape, "field 'tvSharpnessAutoLayoutExCamAdjustLandscape'", TextView.class);
    // The exposure and white-balance containers are looked up only here, after their seek bars.
    // The order of lookups has no effect on the result, because each one writes a separate field.
    target.itemExposureLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.item_exposure_layout_ex_cam_adjust_landscape, "field 'itemExposureLayoutExCamAdjustLandscape'", ConstraintLayout.class);
    target.itemWhiteBalanceLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.item_white_balance_layout_ex_cam_adjust_landscape, "field 'itemWhiteBalanceLayoutExCamAdjustLandscape'", ConstraintLayout.class);
    target.titleSaturationLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.title_saturation_layout_ex_cam_adjust_landscape, "field 'titleSaturationLayoutExCamAdjustLandscape'", LinearLayout.class);
    target.titleContrastLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.title_contrast_layout_ex_cam_adjust_landscape, "field 'titleContrastLayoutExCamAdjustLandscape'", LinearLayout.class);
    target.titleHueLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.title_hue_layout_ex_cam_adjust_landscape, "field 'titleHueLayoutExCamAdjustLandscape'", LinearLayout.class);
    target.titleWhiteBalanceLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.title_white_balance_layout_ex_cam_adjust_landscape, "field 'titleWhiteBalanceLayoutExCamAdjustLandscape'", LinearLayout.class);
    target.titleGainLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.title_gain_layout_ex_cam_adjust_landscape, "field 'titleGainLayoutExCamAdjustLandscape'", LinearLayout.class);
    target.titleExposureLayoutExCamAdjustLandscape = finder.findRequiredViewAsType(source, R.id.title_exposure_layout_ex_cam_adjust_landscape, "field 'titleExposureLayoutExCamAdjustLandscape'", LinearLayout.class);
    // This lookup asks only for a View, not a typed field, because the view is needed just to
    // receive a click listener. Its description names the method it serves, so a missing id
    // reports "method 'onClick'".
    viewLinearExposure = finder.findRequiredView(source, R.id.linear_exposure_layout_ex_cam_adjust_landscape, "method 'onClick'");
    // The debouncing listener drops a repeat click that comes in quick succession and calls
    // doClick only for the first one. This guards onClick from running twice for a double tap.
    viewLinearExposure.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        // All seven rows call the same target method with the clicked view. onClick must therefore
        // tell rows apart by the view it receives, for example by its id.
        target.onClick(view);
      }
    });
    // The white-balance row uses the same pattern as exposure: a required lookup, then a debounced
    // listener that forwards to target.onClick.
    viewLinearWhiteBalance = finder.findRequiredView(source, R.id.linear_white_balance_layout_ex_cam_adjust_landscape, "method 'onClick'");
    viewLinearWhiteBalance.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    viewLinearHue = finder.findRequiredView(source, R.id.linear_hue_layout_ex_cam_adjust_landscape, "method 'onClick'");
    viewLinearHue.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    viewLinearContrast = finder.findRequiredView(source, R.id.linear_contrast_layout_ex_cam_adjust_landscape, "method 'onClick'");
    viewLinearContrast.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    viewLinearSaturation = finder.findRequiredView(source, R.id.linear_saturation_layout_ex_cam_adjust_landscape, "method 'onClick'");
    viewLinearSaturation.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    viewLinearGain = finder.findRequiredView(source, R.id.linear_gain_layout_ex_cam_adjust_landscape, "method 'onClick'");
    viewLinearGain.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Sharpness is the last row wired. Unlike the other parameters, its title LinearLayout was
    // never bound above, yet its row is still clickable.
    viewLinearSharpness = finder.findRequiredView(source, R.id.linear_sharpness_layout_ex_cam_adjust_landscape, "method 'onClick'");
    viewLinearSharpness.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  /**
   * Clears everything the constructor set, so the target no longer holds views after its layout is
   * gone. A second call throws instead of doing nothing.
   */
  @Override
  public void unbind() {
    // Reads the target into a local first. The null check and every field reset then work on one
    // reference, even though this.target is cleared only at the end.
    T target = this.target;
    // A null target means unbind already ran, because the final step of unbind sets it to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor assigned, one for each lookup above, so that code in the
    // target must null-check these views after unbinding.
    target.sbHueLayoutExCamAdjustLandscape = null;
    target.tvHueLayoutExCamAdjustLandscape = null;
    target.itemHueLayoutExCamAdjustLandscape = null;
    target.sbContrastLayoutExCamAdjustLandscape = null;
    target.tvContrastLayoutExCamAdjustLandscape = null;
    target.itemContrastLayoutExCamAdjustLandscape = null;
    target.sbSaturationLayoutExCamAdjustLandscape = null;
    target.tvSaturationLayoutExCamAdjustLandscape = null;
    target.itemSaturationLayoutExCamAdjustLandscape = null;
    target.sbSharpnessLayoutExCamAdjustLandscape = null;
    target.itemSharpnessLayoutExCamAdjustLandscape = null;
    target.sbGainLayoutExCamAdjustLandscape = null;
    target.itemGainLayoutExCamAdjustLandscape = null;
    target.tvWBAutoLayoutExCamAdjustLandscape = null;
    target.tvExposureAutoLayoutExCamAdjustLandscape = null;
    target.sbExposureLayoutExCamAdjustLandscape = null;
    target.sbWBLayoutExCamAdjustLandscape = null;
    target.tvGainAutoLayoutExCamAdjustLandscape = null;
    target.tvGainLayoutExcamAdjustLandscape = null;
    target.tvHueAutoLayoutExCamAdjustLandscape = null;
    target.tvContrastAutoLayoutExCamAdjustLandscape = null;
    target.tvSaturationAutoLayoutExCamAdjustLandscape = null;
    target.tvSharpnessAutoLayoutExCamAdjustLandscape = null;
    target.itemExposureLayoutExCamAdjustLandscape = null;
    target.itemWhiteBalanceLayoutExCamAdjustLandscape = null;
    target.titleSaturationLayoutExCamAdjustLandscape = null;
    target.titleContrastLayoutExCamAdjustLandscape = null;
    target.titleHueLayoutExCamAdjustLandscape = null;
    target.titleWhiteBalanceLayoutExCamAdjustLandscape = null;
    target.titleGainLayoutExCamAdjustLandscape = null;
    target.titleExposureLayoutExCamAdjustLandscape = null;

    // The listener is removed before the reference is dropped. A later click on a view that is
    // still attached therefore cannot reach onClick on a target that has been unbound.
    viewLinearExposure.setOnClickListener(null);
    viewLinearExposure = null;
    viewLinearWhiteBalance.setOnClickListener(null);
    viewLinearWhiteBalance = null;
    viewLinearHue.setOnClickListener(null);
    viewLinearHue = null;
    viewLinearContrast.setOnClickListener(null);
    viewLinearContrast = null;
    viewLinearSaturation.setOnClickListener(null);
    viewLinearSaturation = null;
    viewLinearGain.setOnClickListener(null);
    viewLinearGain = null;
    viewLinearSharpness.setOnClickListener(null);
    viewLinearSharpness = null;

    // Done last, so that the guard above treats any further call as already cleared.
    this.target = null;
  }
}
