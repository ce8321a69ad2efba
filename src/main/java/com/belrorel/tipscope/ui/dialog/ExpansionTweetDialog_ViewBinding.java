/*
 * Binds ExpansionTweetDialog's report and cancel rows. Each is looked up as a required view, cast
 * to TextView, stored in the dialog, and given a debouncing listener that forwards to
 * onViewClicked. unbind nulls both fields, removes both listeners, and clears target, so a later
 * unbind throws.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ExpansionTweetDialog_ViewBinding<T extends ExpansionTweetDialog> implements Unbinder {
  protected T target;

  private View view2131363620;

  private View view2131363293;

  public ExpansionTweetDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_report_problem_dialog_expansion_tweet, "field 'tvReportProblemDialogExpansionTweet' and method 'onViewClicked'");
    target.tvReportProblemDialogExpansionTweet = finder.castView(view, R.id.tv_report_problem_dialog_expansion_tweet, "field 'tvReportProblemDialogExpansionTweet'", TextView.class);
    view2131363620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The cancel row uses the same handler; its id matches no case in onViewClicked, so a tap only
    // dismisses.
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_expansion_tweet, "field 'tvCancelDialogExpansionTweet' and method 'onViewClicked'");
    target.tvCancelDialogExpansionTweet = finder.castView(view, R.id.tv_cancel_dialog_expansion_tweet, "field 'tvCancelDialogExpansionTweet'", TextView.class);
    view2131363293 = view;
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
    // A null target means the bindings were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvReportProblemDialogExpansionTweet = null;
    target.tvCancelDialogExpansionTweet = null;

    view2131363620.setOnClickListener(null);
    view2131363620 = null;
    view2131363293.setOnClickListener(null);
    view2131363293 = null;

    this.target = null;
  }
}
