/*
 * Looks up FeedbackAct's three views by id, assigns them to its fields, and routes clicks on the
 * back icon and the write label to onViewClicked. The two clickable views are kept in fields so
 * that unbind can remove their listeners before it nulls every reference.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class FeedbackAct_ViewBinding<T extends FeedbackAct> implements Unbinder {
  protected T target;

  /**
   * Back icon, kept only so unbind can clear its click listener.
   */
  private View view2131362541;

  private View view2131363447;

  public FeedbackAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id, naming
    // both the field and the click method.
    view = finder.findRequiredView(source, R.id.iv_back_activity_feedback, "field 'ivBackActivityFeedback' and method 'onViewClicked'");
    target.ivBackActivityFeedback = finder.castView(view, R.id.iv_back_activity_feedback, "field 'ivBackActivityFeedback'", ImageView.class);
    view2131362541 = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvMessagesActivityFeedback = finder.findRequiredViewAsType(source, R.id.rv_messages_activity_feedback, "field 'rvMessagesActivityFeedback'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_feedback_write_activity_feedback, "field 'tvFeedbackWriteActivityFeedback' and method 'onViewClicked'");
    target.tvFeedbackWriteActivityFeedback = finder.castView(view, R.id.tv_feedback_write_activity_feedback, "field 'tvFeedbackWriteActivityFeedback'", TextView.class);
    view2131363447 = view;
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
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityFeedback = null;
    target.rvMessagesActivityFeedback = null;
    target.tvFeedbackWriteActivityFeedback = null;

    view2131362541.setOnClickListener(null);
    view2131362541 = null;
    view2131363447.setOnClickListener(null);
    view2131363447 = null;

    this.target = null;
  }
}
