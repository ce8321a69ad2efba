/*
 * Looks up the comment dialog's input and complete views in the source and stores them in the
 * dialog's package-visible fields. It also routes clicks on the complete view to onViewClicked.
 * unbind reverses this: it clears the fields and the click listener and drops the target, so a
 * second unbind throws.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class BottomCommentDialog_ViewBinding<T extends BottomCommentDialog>
        implements Unbinder {

    protected T target;

    /**
     * Kept separately so unbind can remove the click listener after it has already nulled the
     * dialog's field.
     */
    private View tvCompleteDialogCommentBottomView;

  public BottomCommentDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etInputDialogCommentBottom = finder.findRequiredViewAsType(source, R.id.et_input_dialog_comment_bottom, "field 'etInputDialogCommentBottom'", EditText.class);
    // The view is fetched once and then cast, so the field and the click listener refer to one
    // object; a missing id throws with the quoted description.
    view = finder.findRequiredView(source, R.id.tv_complete_dialog_comment_bottom, "field 'tvCompleteDialogCommentBottom' and method 'onViewClicked'");
    target.tvCompleteDialogCommentBottom = finder.castView(view, R.id.tv_complete_dialog_comment_bottom, "field 'tvCompleteDialogCommentBottom'", TextView.class);
    tvCompleteDialogCommentBottomView = view;
    // The debouncing listener ignores further clicks until it re-enables itself, which limits
    // rapid repeated taps on complete.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etInputDialogCommentBottom = null;
    target.tvCompleteDialogCommentBottom = null;

    tvCompleteDialogCommentBottomView.setOnClickListener(null);
    tvCompleteDialogCommentBottomView = null;

    this.target = null;
  }
}
