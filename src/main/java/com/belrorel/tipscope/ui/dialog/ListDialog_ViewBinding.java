/*
 * Binds a ListDialog's RecyclerView field to the view with id rv_list_dialog_list in source, and
 * nulls that field again on unbind. No click listener is attached, so unbind only has the field
 * and the target to release.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ListDialog_ViewBinding<T extends ListDialog> implements Unbinder {
  protected T target;

  public ListDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.rvListDialogList = finder.findRequiredViewAsType(source, R.id.rv_list_dialog_list, "field 'rvListDialogList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvListDialogList = null;

    this.target = null;
  }
}
