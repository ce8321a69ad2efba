/*
 * Fills the list dialog's title, list and cancel fields from the source, and routes cancel clicks
 * to onViewClicked, which dismisses. unbind nulls all three fields, removes the cancel listener
 * and clears the target, so a repeated unbind throws.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class BottomListDialog_ViewBinding<T extends BottomListDialog>
        implements Unbinder {

    protected T target;

    /**
     * Only the cancel view gets a listener here, so it is the only view kept for unbind; row
     * clicks go through the adapter set up in the dialog.
     */
    private View tvCancelDialogListBottomView;

  public BottomListDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws, naming the field
    // in the message.
    target.tvTitleDialogListBottom = finder.findRequiredViewAsType(source, R.id.tv_title_dialog_list_bottom, "field 'tvTitleDialogListBottom'", TextView.class);
    target.rvListDialogListBottom = finder.findRequiredViewAsType(source, R.id.rv_list_dialog_list_bottom, "field 'rvListDialogListBottom'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_list_bottom, "field 'tvCancelDialogListBottom' and method 'onViewClicked'");
    target.tvCancelDialogListBottom = finder.castView(view, R.id.tv_cancel_dialog_list_bottom, "field 'tvCancelDialogListBottom'", TextView.class);
    tvCancelDialogListBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The debouncing listener filters rapid repeated taps before they reach onViewClicked.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target serves as the bound flag; null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitleDialogListBottom = null;
    target.rvListDialogListBottom = null;
    target.tvCancelDialogListBottom = null;

    tvCancelDialogListBottomView.setOnClickListener(null);
    tvCancelDialogListBottomView = null;

    this.target = null;
  }
}
