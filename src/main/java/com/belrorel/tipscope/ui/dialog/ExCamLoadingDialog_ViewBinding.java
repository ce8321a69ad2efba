/*
 * Finds the loading dialog's icon and message views by id and stores them on the dialog, with no
 * click handlers. unbind nulls both fields and throws if the binding was already cleared.
 */
package com.belrorel.tipscope.ui.dialog;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ExCamLoadingDialog_ViewBinding<T extends ExCamLoadingDialog> implements Unbinder {
  protected T target;

  public ExCamLoadingDialog_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Fails with an error naming the field if either id is missing or the view has the wrong type.
    target.ivDialogLoadingExCam = finder.findRequiredViewAsType(source, R.id.iv_dialog_loading_ex_cam, "field 'ivDialogLoadingExCam'", ImageView.class);
    target.tvDialogExCam = finder.findRequiredViewAsType(source, R.id.tv_dialog_ex_cam, "field 'tvDialogExCam'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivDialogLoadingExCam = null;
    target.tvDialogExCam = null;

    this.target = null;
  }
}
