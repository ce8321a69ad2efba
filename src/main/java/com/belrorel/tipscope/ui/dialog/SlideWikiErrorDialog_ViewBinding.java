/*
 * Assigns the error dialog's similar-list and close views from source, and sends a click on close
 * to onViewClicked. unbind nulls both fields, removes that listener and detaches the target, and
 * it throws if it runs a second time.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class SlideWikiErrorDialog_ViewBinding<T extends SlideWikiErrorDialog> implements Unbinder {
  protected T target;

  /**
   * Keeps the close view so unbind can remove its listener after the target's field is nulled.
   */
  private View view2131231687;

  public SlideWikiErrorDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws, quoting the description, if source lacks the id or the view is not a RecyclerView.
    target.rvSimilarDialogSlideWikiError = finder.findRequiredViewAsType(source, R.id.rv_similar_dialog_slide_wiki_error, "field 'rvSimilarDialogSlideWikiError'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_close_dialog_slide_wiki_error, "field 'tvCloseDialogSlideWikiError' and method 'onViewClicked'");
    target.tvCloseDialogSlideWikiError = finder.castView(view, R.id.tv_close_dialog_slide_wiki_error, "field 'tvCloseDialogSlideWikiError'", TextView.class);
    view2131231687 = view;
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

    target.rvSimilarDialogSlideWikiError = null;
    target.tvCloseDialogSlideWikiError = null;

    view2131231687.setOnClickListener(null);
    view2131231687 = null;

    this.target = null;
  }
}
