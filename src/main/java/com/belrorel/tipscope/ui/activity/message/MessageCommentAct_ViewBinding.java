/*
 * Finds MessageCommentAct's back icon, list, refresh layout and loading view by id and stores them
 * in the activity. Only the back icon gets a click listener, and it calls onViewClicked. unbind
 * nulls the four fields, detaches that listener and drops the target, and it throws if called a
 * second time.
 */
package com.belrorel.tipscope.ui.activity.message;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCommentAct_ViewBinding<T extends MessageCommentAct> implements Unbinder {
  protected T target;

  /**
   * Keeps the back icon so unbind can detach its listener after the target's field is cleared.
   */
  private View view2131231445;

  public MessageCommentAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_message_comment, "field 'ivBackActivityMessageComment' and method 'onViewClicked'");
    target.ivBackActivityMessageComment = finder.castView(view, R.id.iv_back_activity_message_comment, "field 'ivBackActivityMessageComment'", ImageView.class);
    view2131231445 = view;
    // Debouncing means a rapid double tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActivityMessageComment = finder.findRequiredViewAsType(source, R.id.rv_activity_message_comment, "field 'rvActivityMessageComment'", RecyclerView.class);
    // The activity attaches its refresh and load-more listeners to this layout and starts the
    // first load through it, so it has to be bound before initView and initData run.
    target.srlActivityMessageComment = finder.findRequiredViewAsType(source, R.id.srl_activity_message_comment, "field 'srlActivityMessageComment'", SmartRefreshLayout.class);
    // Binds the same id that MessageCommentAct.bindLoadingView returns.
    target.xlvActivityMessageComment = finder.findRequiredViewAsType(source, R.id.xlv_activity_message_comment, "field 'xlvActivityMessageComment'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target is null, any further unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityMessageComment = null;
    target.rvActivityMessageComment = null;
    target.srlActivityMessageComment = null;
    target.xlvActivityMessageComment = null;

    // Detached through the stored view, because the target's field was nulled just above.
    view2131231445.setOnClickListener(null);
    view2131231445 = null;

    this.target = null;
  }
}
