/*
 * Binds the portrait common control layout's type icon, auto label, close label and scale seek bar
 * to the target's fields. Clicks on both labels go to target.onClick, which tells them apart by
 * view id. unbind clears the four fields and both click listeners, and it throws if called a
 * second time.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.excam.module.ExCamHorizontalScaleSeekBar;

public class ExCamPortraitComControlLayout_ViewBinding<T extends ExCamPortraitComControlLayout> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are held here so that unbind can detach their listeners after the
   * target's fields have been nulled.
   */
  private View view2131363273;

  private View view2131363308;

  public ExCamPortraitComControlLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the view is missing or is not an ImageView, naming the
    // field in its message.
    target.ivTypeLayoutExCamComControlPortrait = finder.findRequiredViewAsType(source, R.id.iv_type_layout_ex_cam_com_control_portrait, "field 'ivTypeLayoutExCamComControlPortrait'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_auto_layout_ex_cam_com_control_portrait, "field 'tvAutoLayoutExCamComControlPortrait' and method 'onClick'");
    target.tvAutoLayoutExCamComControlPortrait = finder.castView(view, R.id.tv_auto_layout_ex_cam_com_control_portrait, "field 'tvAutoLayoutExCamComControlPortrait'", TextView.class);
    view2131363273 = view;
    // Each click goes through ButterKnife's debouncing listener, which ignores a click that
    // arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_close_layout_ex_cam_com_control_portrait, "field 'tvCloseLayoutExCamComControlPortrait' and method 'onClick'");
    target.tvCloseLayoutExCamComControlPortrait = finder.castView(view, R.id.tv_close_layout_ex_cam_com_control_portrait, "field 'tvCloseLayoutExCamComControlPortrait'", TextView.class);
    view2131363308 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Binding fails here if the view is missing or is not an ExCamHorizontalScaleSeekBar.
    target.sbLayoutExCamComControlPortrait = finder.findRequiredViewAsType(source, R.id.sb_layout_ex_cam_com_control_portrait, "field 'sbLayoutExCamComControlPortrait'", ExCamHorizontalScaleSeekBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivTypeLayoutExCamComControlPortrait = null;
    target.tvAutoLayoutExCamComControlPortrait = null;
    target.tvCloseLayoutExCamComControlPortrait = null;
    target.sbLayoutExCamComControlPortrait = null;

    // Clearing the listeners releases the target that the anonymous classes captured, so the
    // labels no longer keep the layout reachable.
    view2131363273.setOnClickListener(null);
    view2131363273 = null;
    view2131363308.setOnClickListener(null);
    view2131363308 = null;

    this.target = null;
  }
}
