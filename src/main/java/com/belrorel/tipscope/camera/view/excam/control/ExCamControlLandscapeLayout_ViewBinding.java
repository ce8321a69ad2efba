/*
 * Connects ExCamControlLandscapeLayout to the views of its layout. The constructor looks up ten
 * views in source by id, casts each into its field on target, and attaches a click listener to
 * nine of them that forwards the tap to target.onClick. It keeps its own reference to each
 * clickable view so that unbind can later detach the listeners. unbind clears the target's fields,
 * then the listeners and the references, and can run only once.
 */
package com.belrorel.tipscope.camera.view.excam.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

// Generated code from Butter Knife. Do not modify!
public class ExCamControlLandscapeLayout_ViewBinding<T extends ExCamControlLandscapeLayout> implements Unbinder {
  /**
   * Set to null at the end of unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * These fields hold the clickable views only so that unbind can remove their listeners; each is
   * paired with the field assigned just before it in the constructor.
   */
  private View view2131362462;

  private View view2131362472;

  private View view2131362671;

  private View view2131362664;

  private View view2131362827;

  private View view2131363517;

  private View view2131363519;

  private View view2131363521;

  private View view2131363523;

  public ExCamControlLandscapeLayout_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in source, and the quoted description goes into that
    // error message; castView then checks that the view is an ImageView.
    view = finder.findRequiredView(source, R.id.iv_action_layout_ex_cam_control_landscape, "field 'ivActionLayoutExCamControlLandscape' and method 'onClick'");
    target.ivActionLayoutExCamControlLandscape = finder.castView(view, R.id.iv_action_layout_ex_cam_control_landscape, "field 'ivActionLayoutExCamControlLandscape'", ImageView.class);
    view2131362462 = view;
    // Butter Knife's DebouncingOnClickListener drops a click that arrives too soon after another,
    // so quick double taps on the action button do not start and then stop an action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine listeners call the same onClick, which tells the taps apart by the view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_album_layout_ex_cam_control_landscape, "field 'ivAlbumLayoutExCamControlLandscape' and method 'onClick'");
    target.ivAlbumLayoutExCamControlLandscape = finder.castView(view, R.id.iv_album_layout_ex_cam_control_landscape, "field 'ivAlbumLayoutExCamControlLandscape'", ImageView.class);
    view2131362472 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_focus_layout_ex_cam_control_landscape, "field 'ivFocusLayoutExCamControlLandscape' and method 'onClick'");
    target.ivFocusLayoutExCamControlLandscape = finder.castView(view, R.id.iv_focus_layout_ex_cam_control_landscape, "field 'ivFocusLayoutExCamControlLandscape'", ImageView.class);
    view2131362671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_exposure_layout_ex_cam_control_landscape, "field 'ivExposureLayoutExCamControlLandscape' and method 'onClick'");
    target.ivExposureLayoutExCamControlLandscape = finder.castView(view, R.id.iv_exposure_layout_ex_cam_control_landscape, "field 'ivExposureLayoutExCamControlLandscape'", ImageView.class);
    view2131362664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_white_balance_layout_ex_cam_control_landscape, "field 'ivWhiteBalanceLayoutExCamControlLandscape' and method 'onClick'");
    target.ivWhiteBalanceLayoutExCamControlLandscape = finder.castView(view, R.id.iv_white_balance_layout_ex_cam_control_landscape, "field 'ivWhiteBalanceLayoutExCamControlLandscape'", ImageView.class);
    view2131362827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label 1 is bound without a listener, so a tap on it does nothing; it only shows the current
    // mode.
    target.tvMode1LayoutExCamControlLandscape = finder.findRequiredViewAsType(source, R.id.tv_mode_1_layout_ex_cam_control_landscape, "field 'tvMode1LayoutExCamControlLandscape'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_mode_2_layout_ex_cam_control_landscape, "field 'tvMode2LayoutExCamControlLandscape' and method 'onClick'");
    target.tvMode2LayoutExCamControlLandscape = finder.castView(view, R.id.tv_mode_2_layout_ex_cam_control_landscape, "field 'tvMode2LayoutExCamControlLandscape'", TextView.class);
    view2131363517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mode_3_layout_ex_cam_control_landscape, "field 'tvMode3LayoutExCamControlLandscape' and method 'onClick'");
    target.tvMode3LayoutExCamControlLandscape = finder.castView(view, R.id.tv_mode_3_layout_ex_cam_control_landscape, "field 'tvMode3LayoutExCamControlLandscape'", TextView.class);
    view2131363519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mode_4_layout_ex_cam_control_landscape, "field 'tvMode4LayoutExCamControlLandscape' and method 'onClick'");
    target.tvMode4LayoutExCamControlLandscape = finder.castView(view, R.id.tv_mode_4_layout_ex_cam_control_landscape, "field 'tvMode4LayoutExCamControlLandscape'", TextView.class);
    view2131363521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_mode_5_layout_ex_cam_control_landscape, "field 'tvMode5LayoutExCamControlLandscape' and method 'onClick'");
    target.tvMode5LayoutExCamControlLandscape = finder.castView(view, R.id.tv_mode_5_layout_ex_cam_control_landscape, "field 'tvMode5LayoutExCamControlLandscape'", TextView.class);
    view2131363523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of calling setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these fields are cleared, layout methods that use them, such as switchControlState or
    // refreshActionIcon, would throw a NullPointerException.
    target.ivActionLayoutExCamControlLandscape = null;
    target.ivAlbumLayoutExCamControlLandscape = null;
    target.ivFocusLayoutExCamControlLandscape = null;
    target.ivExposureLayoutExCamControlLandscape = null;
    target.ivWhiteBalanceLayoutExCamControlLandscape = null;
    target.tvMode1LayoutExCamControlLandscape = null;
    target.tvMode2LayoutExCamControlLandscape = null;
    target.tvMode3LayoutExCamControlLandscape = null;
    target.tvMode4LayoutExCamControlLandscape = null;
    target.tvMode5LayoutExCamControlLandscape = null;

    // Removing the listeners drops each anonymous listener's hold on target, so the views no
    // longer keep the layout object reachable.
    view2131362462.setOnClickListener(null);
    view2131362462 = null;
    view2131362472.setOnClickListener(null);
    view2131362472 = null;
    view2131362671.setOnClickListener(null);
    view2131362671 = null;
    view2131362664.setOnClickListener(null);
    view2131362664 = null;
    view2131362827.setOnClickListener(null);
    view2131362827 = null;
    view2131363517.setOnClickListener(null);
    view2131363517 = null;
    view2131363519.setOnClickListener(null);
    view2131363519 = null;
    view2131363521.setOnClickListener(null);
    view2131363521 = null;
    view2131363523.setOnClickListener(null);
    view2131363523 = null;

    this.target = null;
  }
}
