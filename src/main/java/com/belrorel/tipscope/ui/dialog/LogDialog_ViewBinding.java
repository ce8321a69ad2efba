/*
 * Binds a LogDialog's TextView field to the view with id tv_content_dialog_log in source, and
 * nulls that field again on unbind. No click listener is attached, so unbind only has the field
 * and the target to release.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class LogDialog_ViewBinding<T extends LogDialog> implements Unbinder {
  protected T target;

  public LogDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tvContentDialogLog = finder.findRequiredViewAsType(source, R.id.tv_content_dialog_log, "field 'tvContentDialogLog'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvContentDialogLog = null;

    this.target = null;
  }
}
