/*
 * Binds the input dialog's text field and complete view from the source, and sends clicks on the
 * complete view to the dialog's no-argument onViewClicked. unbind nulls both dialog fields,
 * detaches the click listener and clears the target. After that, another unbind throws
 * IllegalStateException.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class BottomInputDialog_ViewBinding<T extends BottomInputDialog>
        implements Unbinder {

    protected T target;

    /**
     * Held so unbind can detach the listener without going through the dialog's field, which
     * unbind nulls first.
     */
    private View tvCompleteDialogInputBottomView;

  public BottomInputDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etInputDialogInputBottom = finder.findRequiredViewAsType(source, R.id.et_input_dialog_input_bottom, "field 'etInputDialogInputBottom'", EditText.class);
    // A required lookup: if the layout lacks this id, construction throws and the dialog's
    // onCreate fails with it.
    view = finder.findRequiredView(source, R.id.tv_complete_dialog_input_bottom, "field 'tvCompleteDialogInputBottom' and method 'onViewClicked'");
    target.tvCompleteDialogInputBottom = finder.castView(view, R.id.tv_complete_dialog_input_bottom, "field 'tvCompleteDialogInputBottom'", TextView.class);
    tvCompleteDialogInputBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, since onViewClicked takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputDialogInputBottom = null;
    target.tvCompleteDialogInputBottom = null;

    tvCompleteDialogInputBottomView.setOnClickListener(null);
    tvCompleteDialogInputBottomView = null;

    this.target = null;
  }
}
