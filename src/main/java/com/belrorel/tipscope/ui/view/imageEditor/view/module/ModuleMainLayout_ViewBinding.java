/*
 * Binds the image editor's main tool bar onto a ModuleMainLayout. The constructor looks up six
 * tool entries (crop, paint, text, chartlet, filter and adjust), each made of an icon, a label and
 * a clickable LinearLayout container, and writes them into the target's fields. Every container
 * gets a debouncing click listener that passes the clicked view to the target's single
 * onViewClicked, so the target tells the tools apart by the view it receives. The six containers
 * are also kept in private fields so that unbind can detach their listeners. unbind may run only
 * once after construction, and a second call throws.
 */
package com.belrorel.tipscope.ui.view.imageEditor.view.module;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ModuleMainLayout_ViewBinding<T extends ModuleMainLayout> implements Unbinder {
  /**
   * Set to null by unbind; that null value is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the crop container's click listener; the five View fields below
   * follow the same pattern for their own containers.
   */
  private View viewCrop;

  private View viewPaint;

  private View viewText;

  private View viewChartlet;

  private View viewFilter;

  private View viewAdjust;

  public ModuleMainLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable container in turn: it is found as a plain View, then cast, stored
    // and given a listener.
    View view;
    // Required lookups throw if the id is absent from source or the view has another type. A
    // layout missing any of these views therefore fails here, not later with a null field.
    target.ivCropMainImageEditor = finder.findRequiredViewAsType(source, R.id.iv_crop_main_image_editor, "field 'ivCropMainImageEditor'", ImageView.class);
    target.tvCropMainImageEditor = finder.findRequiredViewAsType(source, R.id.tv_crop_main_image_editor, "field 'tvCropMainImageEditor'", TextView.class);
    // Found once as a plain View because the same object serves both the cast field below and the
    // click listener. The description string names both uses so an error message can report them.
    view = finder.findRequiredView(source, R.id.item_crop_main_image_editor, "field 'itemCropMainImageEditor' and method 'onViewClicked'");
    target.itemCropMainImageEditor = finder.castView(view, R.id.item_crop_main_image_editor, "field 'itemCropMainImageEditor'", LinearLayout.class);
    viewCrop = view;
    // The debouncing wrapper drops rapid repeated clicks before doClick runs, so one tap reaches
    // onViewClicked once. All six containers forward to this same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Paint entry, bound in the same three steps as crop: icon, label, then the clickable
    // container with its listener. The text, chartlet, filter and adjust entries below repeat this
    // pattern.
    target.ivPaintMainImageEditor = finder.findRequiredViewAsType(source, R.id.iv_paint_main_image_editor, "field 'ivPaintMainImageEditor'", ImageView.class);
    target.tvPaintMainImageEditor = finder.findRequiredViewAsType(source, R.id.tv_paint_main_image_editor, "field 'tvPaintMainImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_paint_main_image_editor, "field 'itemPaintMainImageEditor' and method 'onViewClicked'");
    target.itemPaintMainImageEditor = finder.castView(view, R.id.item_paint_main_image_editor, "field 'itemPaintMainImageEditor'", LinearLayout.class);
    viewPaint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTextMainImageEditor = finder.findRequiredViewAsType(source, R.id.iv_text_main_image_editor, "field 'ivTextMainImageEditor'", ImageView.class);
    target.tvTextMainImageEditor = finder.findRequiredViewAsType(source, R.id.tv_text_main_image_editor, "field 'tvTextMainImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_text_main_image_editor, "field 'itemTextMainImageEditor' and method 'onViewClicked'");
    target.itemTextMainImageEditor = finder.castView(view, R.id.item_text_main_image_editor, "field 'itemTextMainImageEditor'", LinearLayout.class);
    viewText = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivChartletMainImageEditor = finder.findRequiredViewAsType(source, R.id.iv_chartlet_main_image_editor, "field 'ivChartletMainImageEditor'", ImageView.class);
    target.tvChartletMainImageEditor = finder.findRequiredViewAsType(source, R.id.tv_chartlet_main_image_editor, "field 'tvChartletMainImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_chartlet_main_image_editor, "field 'itemChartletMainImageEditor' and method 'onViewClicked'");
    target.itemChartletMainImageEditor = finder.castView(view, R.id.item_chartlet_main_image_editor, "field 'itemChartletMainImageEditor'", LinearLayout.class);
    viewChartlet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFilterMainImageEditor = finder.findRequiredViewAsType(source, R.id.iv_filter_main_image_editor, "field 'ivFilterMainImageEditor'", ImageView.class);
    target.tvFilterMainImageEditor = finder.findRequiredViewAsType(source, R.id.tv_filter_main_image_editor, "field 'tvFilterMainImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_filter_main_image_editor, "field 'itemFilterMainImageEditor' and method 'onViewClicked'");
    target.itemFilterMainImageEditor = finder.castView(view, R.id.item_filter_main_image_editor, "field 'itemFilterMainImageEditor'", LinearLayout.class);
    viewFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAdjustMainImageEditor = finder.findRequiredViewAsType(source, R.id.iv_adjust_main_image_editor, "field 'ivAdjustMainImageEditor'", ImageView.class);
    target.tvAdjustMainImageEditor = finder.findRequiredViewAsType(source, R.id.tv_adjust_main_image_editor, "field 'tvAdjustMainImageEditor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_adjust_main_image_editor, "field 'itemAdjustMainImageEditor' and method 'onViewClicked'");
    target.itemAdjustMainImageEditor = finder.castView(view, R.id.item_adjust_main_image_editor, "field 'itemAdjustMainImageEditor'", LinearLayout.class);
    viewAdjust = view;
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
    // The first call sets this.target to null at its end, so a repeated call stops here instead of
    // calling setOnClickListener on the already-nulled container fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields drops its references to the inflated views, even if the target
    // object outlives this binding.
    target.ivCropMainImageEditor = null;
    target.tvCropMainImageEditor = null;
    target.itemCropMainImageEditor = null;
    target.ivPaintMainImageEditor = null;
    target.tvPaintMainImageEditor = null;
    target.itemPaintMainImageEditor = null;
    target.ivTextMainImageEditor = null;
    target.tvTextMainImageEditor = null;
    target.itemTextMainImageEditor = null;
    target.ivChartletMainImageEditor = null;
    target.tvChartletMainImageEditor = null;
    target.itemChartletMainImageEditor = null;
    target.ivFilterMainImageEditor = null;
    target.tvFilterMainImageEditor = null;
    target.itemFilterMainImageEditor = null;
    target.ivAdjustMainImageEditor = null;
    target.tvAdjustMainImageEditor = null;
    target.itemAdjustMainImageEditor = null;

    // Each anonymous listener holds the target, so clearing it stops the container from keeping
    // the target reachable. Each saved container field is then nulled as well.
    viewCrop.setOnClickListener(null);
    viewCrop = null;
    viewPaint.setOnClickListener(null);
    viewPaint = null;
    viewText.setOnClickListener(null);
    viewText = null;
    viewChartlet.setOnClickListener(null);
    viewChartlet = null;
    viewFilter.setOnClickListener(null);
    viewFilter = null;
    viewAdjust.setOnClickListener(null);
    viewAdjust = null;

    // Done last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
