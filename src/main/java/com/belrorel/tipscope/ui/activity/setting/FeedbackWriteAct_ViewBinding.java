/*
 * Looks up FeedbackWriteAct's back icon, text field, submit label and picture grid by id and
 * assigns them to its fields. Clicks on the back icon and the submit label both go to
 * onViewClicked, which tells them apart by view id. The two clickable views are held in fields so
 * that unbind can remove their listeners before clearing every reference.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class FeedbackWriteAct_ViewBinding<T extends FeedbackWriteAct> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach the back icon's listener.
   */
  private View view2131362542;

  private View view2131363662;

  public FeedbackWriteAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails with this description if the layout has no such id, naming both the field and the
    // click method.
    view = finder.findRequiredView(source, R.id.iv_back_activity_feedback_write, "field 'ivBackActivityFeedbackWrite' and method 'onViewClicked'");
    target.ivBackActivityFeedbackWrite = finder.castView(view, R.id.iv_back_activity_feedback_write, "field 'ivBackActivityFeedbackWrite'", ImageView.class);
    view2131362542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputActivityFeedbackWrite = finder.findRequiredViewAsType(source, R.id.et_input_activity_feedback_write, "field 'etInputActivityFeedbackWrite'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_submit_activity_feedback_write, "field 'tvSubmitActivityFeedbackWrite' and method 'onViewClicked'");
    target.tvSubmitActivityFeedbackWrite = finder.castView(view, R.id.tv_submit_activity_feedback_write, "field 'tvSubmitActivityFeedbackWrite'", TextView.class);
    view2131363662 = view;
    // Debounced, so taps on submit that arrive before the previous click has been handled are
    // dropped instead of sending again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvPicActivityFeedbackWrite = finder.findRequiredViewAsType(source, R.id.rv_pic_activity_feedback_write, "field 'rvPicActivityFeedbackWrite'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityFeedbackWrite = null;
    target.etInputActivityFeedbackWrite = null;
    target.tvSubmitActivityFeedbackWrite = null;
    target.rvPicActivityFeedbackWrite = null;

    view2131362542.setOnClickListener(null);
    view2131362542 = null;
    view2131363662.setOnClickListener(null);
    view2131363662 = null;

    this.target = null;
  }
}
