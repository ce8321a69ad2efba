/*
 * Looks up the NumberProgressBar and the cancel text view in source through the finder, stores
 * them in the activity's fields and routes cancel clicks to the activity's onViewClicked through a
 * debouncing listener. unbind undoes all three steps and may run once; a second call finds target
 * null and throws IllegalStateException.
 */
package com.belrorel.tipscope.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.daimajia.numberprogressbar.NumberProgressBar;

public class UpdateAppAct_ViewBinding<T extends UpdateAppAct> implements Unbinder {
  protected T target;

  private View view2131231638;

  public UpdateAppAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.pbDownloadActivityUpdateApp = finder.findRequiredViewAsType(source, R.id.pb_download_activity_update_app, "field 'pbDownloadActivityUpdateApp'", NumberProgressBar.class);
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_update_force, "field 'tvCancelDialogUpdateForce' and method 'onViewClicked'");
    target.tvCancelDialogUpdateForce = finder.castView(view, R.id.tv_cancel_dialog_update_force, "field 'tvCancelDialogUpdateForce'", TextView.class);
    // The clicked view is kept apart from the target's field so unbind can still remove its
    // listener after that field is set to null.
    view2131231638 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.pbDownloadActivityUpdateApp = null;
    target.tvCancelDialogUpdateForce = null;

    view2131231638.setOnClickListener(null);
    view2131231638 = null;

    this.target = null;
  }
}
