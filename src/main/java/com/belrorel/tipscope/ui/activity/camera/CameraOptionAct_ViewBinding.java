/*
 * Looks up CameraOptionAct's title text, back image and recycler view in source, stores them in
 * the activity's fields, and sends debounced back clicks to target.onViewClicked. unbind reverses
 * each step and then clears target, so calling it a second time throws.
 */
package com.belrorel.tipscope.ui.activity.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class CameraOptionAct_ViewBinding<T extends CameraOptionAct> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener from the same view after the activity's field has been
   * nulled.
   */
  private View ivBackView;

  public CameraOptionAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvTitleActivityCameraOption = finder.findRequiredViewAsType(source, R.id.tv_title_activity_camera_option, "field 'tvTitleActivityCameraOption'", TextView.class);
    // findRequiredView throws if the id is not found in source; the description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_back_activity_camera_option, "field 'ivBackActivityCameraOption' and method 'onViewClicked'");
    target.ivBackActivityCameraOption = finder.castView(view, R.id.iv_back_activity_camera_option, "field 'ivBackActivityCameraOption'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActivityCameraOption = finder.findRequiredViewAsType(source, R.id.rv_activity_camera_option, "field 'rvActivityCameraOption'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a repeat call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleActivityCameraOption = null;
    target.ivBackActivityCameraOption = null;
    target.rvActivityCameraOption = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;

    this.target = null;
  }
}
