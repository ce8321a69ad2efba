/*
 * Runs once per activity binding. The constructor looks up four views in source by id, writes them
 * into the activity's fields, and keeps the two clickable ones so their listeners can be removed
 * later. unbind undoes every step and then clears target, after which the object cannot be used
 * again.
 */
package com.belrorel.tipscope.ui.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.camera.view.standard.CameraView;

/**
 * Binds the views of CameraPostAct's layout into its fields and sends clicks on the close and
 * action views to target.onViewClicked.
 */
public class CameraPostAct_ViewBinding<T extends CameraPostAct> implements Unbinder {
  protected T target;

  /**
   * Held only for unbind, because the activity's field is nulled first and could no longer reach
   * the view.
   */
  private View closeViewWithListener;

  private View actionViewWithListener;

  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public CameraPostAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.viewCameraActivityCameraPost = finder.findRequiredViewAsType(source, R.id.view_camera_activity_camera_post, "field 'viewCameraActivityCameraPost'", CameraView.class);
    view = finder.findRequiredView(source, R.id.iv_close_activity_camera_post, "field 'ivCloseActivityCameraPost' and method 'onViewClicked'");
    target.ivCloseActivityCameraPost = finder.castView(view, R.id.iv_close_activity_camera_post, "field 'ivCloseActivityCameraPost'", ImageView.class);
    closeViewWithListener = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // debounced, so a fast double tap on close or action gives a single onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The same local view is reused; the close view was already saved in its own field above.
    view = finder.findRequiredView(source, R.id.iv_action_activity_camera_post, "field 'ivActionActivityCameraPost' and method 'onViewClicked'");
    target.ivActionActivityCameraPost = finder.castView(view, R.id.iv_action_activity_camera_post, "field 'ivActionActivityCameraPost'", ImageView.class);
    actionViewWithListener = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCountDownActivityCameraPost = finder.findRequiredViewAsType(source, R.id.tv_count_down_activity_camera_post, "field 'tvCountDownActivityCameraPost'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here and throws, since the held views were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewCameraActivityCameraPost = null;
    target.ivCloseActivityCameraPost = null;
    target.ivActionActivityCameraPost = null;
    target.tvCountDownActivityCameraPost = null;

    // Listeners are removed so that a later click on these views no longer calls back into the
    // activity.
    closeViewWithListener.setOnClickListener(null);
    closeViewWithListener = null;
    actionViewWithListener.setOnClickListener(null);
    actionViewWithListener = null;

    this.target = null;
  }
}
