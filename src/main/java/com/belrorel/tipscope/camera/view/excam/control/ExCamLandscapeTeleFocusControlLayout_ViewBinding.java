/*
 * Wires the views of a landscape tele-focus control layout into its target's fields and releases
 * them again. The constructor looks up one text view, two image views and a linear layout in
 * source, and it sends clicks on the text view to target.onClick. unbind undoes this and may run
 * only once, because a second call finds target null and throws.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ExCamLandscapeTeleFocusControlLayout_ViewBinding<T extends ExCamLandscapeTeleFocusControlLayout> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can still reach the text view and remove its click listener after the
   * target's own field has been nulled.
   */
  private View view2131363274;

  public ExCamLandscapeTeleFocusControlLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the view is missing, so a layout
    // without this id stops binding right here.
    view = finder.findRequiredView(source, R.id.tv_auto_layout_ex_cam_tele_focus_control_landscape, "field 'tvAutoLayoutExCamTeleFocusControlLandscape' and method 'onClick'");
    target.tvAutoLayoutExCamTeleFocusControlLandscape = finder.castView(view, R.id.tv_auto_layout_ex_cam_tele_focus_control_landscape, "field 'tvAutoLayoutExCamTeleFocusControlLandscape'", TextView.class);
    view2131363274 = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, then passes the view to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivFrontLayoutExCamTeleFocusControlLandscape = finder.findRequiredViewAsType(source, R.id.iv_front_layout_ex_cam_tele_focus_control_landscape, "field 'ivFrontLayoutExCamTeleFocusControlLandscape'", ImageView.class);
    target.ivBackLayoutExCamTeleFocusControlLandscape = finder.findRequiredViewAsType(source, R.id.iv_back_layout_ex_cam_tele_focus_control_landscape, "field 'ivBackLayoutExCamTeleFocusControlLandscape'", ImageView.class);
    target.itemFBLayoutExCamTeleFocusControlLandscape = finder.findRequiredViewAsType(source, R.id.item_f_b_layout_ex_cam_tele_focus_control_landscape, "field 'itemFBLayoutExCamTeleFocusControlLandscape'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAutoLayoutExCamTeleFocusControlLandscape = null;
    target.ivFrontLayoutExCamTeleFocusControlLandscape = null;
    target.ivBackLayoutExCamTeleFocusControlLandscape = null;
    target.itemFBLayoutExCamTeleFocusControlLandscape = null;

    // Removing the listener drops the anonymous class's captured target, so the text view no
    // longer keeps the layout reachable.
    view2131363274.setOnClickListener(null);
    view2131363274 = null;

    this.target = null;
  }
}
