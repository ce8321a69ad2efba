/*
 * Connects a ModuleAdjustLayout to its views. The constructor looks up twenty-two views in source
 * through the Finder and writes each one into a field of the target. Eight of them also get a
 * debounced click listener that forwards the tapped view to target.onViewClicked. Those eight
 * views are kept in this object's own fields so unbind() can take the listeners off again.
 * unbind() clears the target's fields, detaches the listeners and drops the target, so it can
 * succeed only once per binding.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

/**
 * The type bound lets this binding serve ModuleAdjustLayout or a subclass, and every field it
 * writes on target must be reachable from this package.
 */
public class ModuleAdjustLayout_ViewBinding<T extends ModuleAdjustLayout> implements Unbinder {
  /**
   * Set by the constructor and cleared as the last step of unbind(); a null here is how unbind()
   * detects that it has already run.
   */
  protected T target;

  /**
   * Each of the eight view fields holds one clickable view from the constructor, so that unbind()
   * can pass null to its setOnClickListener and then drop it.
   */
  private View view2131362587;

  private View view2131362603;

  private View view2131362168;

  private View view2131362197;

  private View view2131362377;

  private View view2131362287;

  private View view2131362142;

  private View view2131362156;

  /**
   * Must finish before the target reads any of its view fields. The lookups run in a fixed order,
   * and a required view that can't be found ends the constructor with an exception that quotes the
   * description string.
   */
  public ModuleAdjustLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: it is fetched untyped first so
    // the same object can be cast for the field and also kept for unbind().
    View view;
    view = finder.findRequiredView(source, R.id.iv_cancel_adjust_image_editor, "field 'ivCancelAdjustImageEditor' and method 'onViewClicked'");
    target.ivCancelAdjustImageEditor = finder.castView(view, R.id.iv_cancel_adjust_image_editor, "field 'ivCancelAdjustImageEditor'", ImageView.class);
    view2131362587 = view;
    // DebouncingOnClickListener filters taps that arrive in quick succession, so a rapid double
    // tap on cancel reaches the target once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All eight listeners call this same method, so the target can only tell the buttons apart
        // from the view passed in, for example by its id.
        target.onViewClicked(v);
      }
    });
    // The seek bar is only assigned and gets no listener here; findRequiredViewAsType does the
    // lookup and the cast in one call.
    target.sbAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.sb_adjust_image_editor, "field 'sbAdjustImageEditor'", SeekBar.class);
    view = finder.findRequiredView(source, R.id.iv_complete_adjust_image_editor, "field 'ivCompleteAdjustImageEditor' and method 'onViewClicked'");
    target.ivCompleteAdjustImageEditor = finder.castView(view, R.id.iv_complete_adjust_image_editor, "field 'ivCompleteAdjustImageEditor'", ImageView.class);
    view2131362603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The control row gets a field but no click listener, unlike the item rows after it.
    target.itemControlAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.item_control_adjust_image_editor, "field 'itemControlAdjustImageEditor'", LinearLayout.class);
    target.ivBrightnessAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.iv_brightness_adjust_image_editor, "field 'ivBrightnessAdjustImageEditor'", ImageView.class);
    target.tvBrightnessAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.tv_brightness_adjust_image_editor, "field 'tvBrightnessAdjustImageEditor'", TextView.class);
    // Each effect row (brightness, contrast, saturability, hue, acutance, blur) follows the same
    // pattern: its icon and label are field-only, while the enclosing LinearLayout gets the field,
    // the stored reference and the click listener.
    view = finder.findRequiredView(source, R.id.item_brightness_adjust_image_editor, "field 'itemBrightnessAdjustImageEditor' and method 'onViewClicked'");
    target.itemBrightnessAdjustImageEditor = finder.castView(view, R.id.item_brightness_adjust_image_editor, "field 'itemBrightnessAdjustImageEditor'", LinearLayout.class);
    view2131362168 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivContrastAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.iv_contrast_adjust_image_editor, "field 'ivContrastAdjustImageEditor'", ImageView.class);
    target.tvContrastAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.tv_contrast_adjust_image_editor, "field 'tvContrastAdjustImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_contrast_adjust_image_editor, "field 'itemContrastAdjustImageEditor' and method 'onViewClicked'");
    target.itemContrastAdjustImageEditor = finder.castView(view, R.id.item_contrast_adjust_image_editor, "field 'itemContrastAdjustImageEditor'", LinearLayout.class);
    view2131362197 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSaturabilityAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.iv_saturability_adjust_image_editor, "field 'ivSaturabilityAdjustImageEditor'", ImageView.class);
    target.tvSaturabilityAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.tv_saturability_adjust_image_editor, "field 'tvSaturabilityAdjustImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_saturability_adjust_image_editor, "field 'itemSaturabilityAdjustImageEditor' and method 'onViewClicked'");
    target.itemSaturabilityAdjustImageEditor = finder.castView(view, R.id.item_saturability_adjust_image_editor, "field 'itemSaturabilityAdjustImageEditor'", LinearLayout.class);
    view2131362377 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivHueAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.iv_hue_adjust_image_editor, "field 'ivHueAdjustImageEditor'", ImageView.class);
    target.tvHueAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.tv_hue_adjust_image_editor, "field 'tvHueAdjustImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_hue_adjust_image_editor, "field 'itemHueAdjustImageEditor' and method 'onViewClicked'");
    target.itemHueAdjustImageEditor = finder.castView(view, R.id.item_hue_adjust_image_editor, "field 'itemHueAdjustImageEditor'", LinearLayout.class);
    view2131362287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivAcutanceAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.iv_acutance_adjust_image_editor, "field 'ivAcutanceAdjustImageEditor'", ImageView.class);
    target.tvAcutanceAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.tv_acutance_adjust_image_editor, "field 'tvAcutanceAdjustImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_acutance_adjust_image_editor, "field 'itemAcutanceAdjustImageEditor' and method 'onViewClicked'");
    target.itemAcutanceAdjustImageEditor = finder.castView(view, R.id.item_acutance_adjust_image_editor, "field 'itemAcutanceAdjustImageEditor'", LinearLayout.class);
    view2131362142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivBlurAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.iv_blur_adjust_image_editor, "field 'ivBlurAdjustImageEditor'", ImageView.class);
    target.tvBlurAdjustImageEditor = finder.findRequiredViewAsType(source, R.id.tv_blur_adjust_image_editor, "field 'tvBlurAdjustImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_blur_adjust_image_editor, "field 'itemBlurAdjustImageEditor' and method 'onViewClicked'");
    target.itemBlurAdjustImageEditor = finder.castView(view, R.id.item_blur_adjust_image_editor, "field 'itemBlurAdjustImageEditor'", LinearLayout.class);
    view2131362156 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the clearing below work on one reference.
    T target = this.target;
    // The first call ends by nulling target, so a second call stops here with an
    // IllegalStateException instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the target's view fields read as null, so code in the layout must not use them
    // once unbind() has run.
    target.ivCancelAdjustImageEditor = null;
    target.sbAdjustImageEditor = null;
    target.ivCompleteAdjustImageEditor = null;
    target.itemControlAdjustImageEditor = null;
    target.ivBrightnessAdjustImageEditor = null;
    target.tvBrightnessAdjustImageEditor = null;
    target.itemBrightnessAdjustImageEditor = null;
    target.ivContrastAdjustImageEditor = null;
    target.tvContrastAdjustImageEditor = null;
    target.itemContrastAdjustImageEditor = null;
    target.ivSaturabilityAdjustImageEditor = null;
    target.tvSaturabilityAdjustImageEditor = null;
    target.itemSaturabilityAdjustImageEditor = null;
    target.ivHueAdjustImageEditor = null;
    target.tvHueAdjustImageEditor = null;
    target.itemHueAdjustImageEditor = null;
    target.ivAcutanceAdjustImageEditor = null;
    target.tvAcutanceAdjustImageEditor = null;
    target.itemAcutanceAdjustImageEditor = null;
    target.ivBlurAdjustImageEditor = null;
    target.tvBlurAdjustImageEditor = null;
    target.itemBlurAdjustImageEditor = null;

    // Each listener comes off before its reference is dropped; otherwise the view would keep a
    // listener that still points at the target.
    view2131362587.setOnClickListener(null);
    view2131362587 = null;
    view2131362603.setOnClickListener(null);
    view2131362603 = null;
    view2131362168.setOnClickListener(null);
    view2131362168 = null;
    view2131362197.setOnClickListener(null);
    view2131362197 = null;
    view2131362377.setOnClickListener(null);
    view2131362377 = null;
    view2131362287.setOnClickListener(null);
    view2131362287 = null;
    view2131362142.setOnClickListener(null);
    view2131362142 = null;
    view2131362156.setOnClickListener(null);
    view2131362156 = null;

    // Cleared last, so the guard at the top trips on any later call.
    this.target = null;
  }
}
