/*
 * Fills the portrait tele-focus layout's fields with its type icon, its auto and close labels, and
 * its back and front image buttons, all looked up in source. Only the two labels get click
 * listeners here, and both forward to target.onClick. unbind nulls all five fields, detaches both
 * listeners and throws if the bindings were already cleared.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ExCamPortraitTeleFocusControlLayout_ViewBinding<T extends ExCamPortraitTeleFocusControlLayout> implements Unbinder {
  protected T target;

  /**
   * Held apart from the target's fields so that unbind can still reach the labels after nulling
   * those fields.
   */
  private View view2131363275;

  private View view2131363309;

  public ExCamPortraitTeleFocusControlLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.ivTypeLayoutExCamTeleFocusControlPortrait = finder.findRequiredViewAsType(source, R.id.iv_type_layout_ex_cam_tele_focus_control_portrait, "field 'ivTypeLayoutExCamTeleFocusControlPortrait'", ImageView.class);
    // A missing view makes findRequiredView fail with this description, which names both the field
    // and onClick.
    view = finder.findRequiredView(source, R.id.tv_auto_layout_ex_cam_tele_focus_control_portrait, "field 'tvAutoLayoutExCamTeleFocusControlPortrait' and method 'onClick'");
    target.tvAutoLayoutExCamTeleFocusControlPortrait = finder.castView(view, R.id.tv_auto_layout_ex_cam_tele_focus_control_portrait, "field 'tvAutoLayoutExCamTeleFocusControlPortrait'", TextView.class);
    view2131363275 = view;
    // The debouncing listener ignores a click that comes before the previous one has been handled;
    // target.onClick then applies its own one-second auto-focus lockout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close_layout_ex_cam_tele_focus_control_portrait, "field 'tvCloseLayoutExCamTeleFocusControlPortrait' and method 'onClick'");
    target.tvCloseLayoutExCamTeleFocusControlPortrait = finder.castView(view, R.id.tv_close_layout_ex_cam_tele_focus_control_portrait, "field 'tvCloseLayoutExCamTeleFocusControlPortrait'", TextView.class);
    view2131363309 = view;
    // The close label shares the same onClick, which tells the two labels apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and front buttons only get field bindings; this class attaches no listener to them.
    target.ivBackLayoutExCamTeleFocusControlPortrait = finder.findRequiredViewAsType(source, R.id.iv_back_layout_ex_cam_tele_focus_control_portrait, "field 'ivBackLayoutExCamTeleFocusControlPortrait'", ImageView.class);
    target.ivFrontLayoutExCamTeleFocusControlPortrait = finder.findRequiredViewAsType(source, R.id.iv_front_layout_ex_cam_tele_focus_control_portrait, "field 'ivFrontLayoutExCamTeleFocusControlPortrait'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTypeLayoutExCamTeleFocusControlPortrait = null;
    target.tvAutoLayoutExCamTeleFocusControlPortrait = null;
    target.tvCloseLayoutExCamTeleFocusControlPortrait = null;
    target.ivBackLayoutExCamTeleFocusControlPortrait = null;
    target.ivFrontLayoutExCamTeleFocusControlPortrait = null;

    // Detaching the listeners drops their captured target, so the labels no longer keep the layout
    // reachable.
    view2131363275.setOnClickListener(null);
    view2131363275 = null;
    view2131363309.setOnClickListener(null);
    view2131363309 = null;

    this.target = null;
  }
}
