/*
 * Looks up the four views of MessageLikeAct in the source through ButterKnife's Finder and assigns
 * them to its fields. The back image gets a debouncing click listener that forwards to
 * onViewClicked. unbind reverses this: it nulls the fields, detaches that listener and drops the
 * target. A second unbind call throws IllegalStateException, because the target is already null.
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

public class MessageLikeAct_ViewBinding<T extends MessageLikeAct> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove its click listener after the activity field has been
   * cleared.
   */
  private View view2131362556;

  public MessageLikeAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails, naming the field and method in the given text, when the id is
    // missing from the source layout.
    view = finder.findRequiredView(source, R.id.iv_back_activity_message_like, "field 'ivBackActivityMessageLike' and method 'onViewClicked'");
    target.ivBackActivityMessageLike = finder.castView(view, R.id.iv_back_activity_message_like, "field 'ivBackActivityMessageLike'", ImageView.class);
    view2131362556 = view;
    // DebouncingOnClickListener drops a click that follows another too closely, so a double tap on
    // back runs onBackPressed once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvActivityMessageLike = finder.findRequiredViewAsType(source, R.id.rv_activity_message_like, "field 'rvActivityMessageLike'", RecyclerView.class);
    target.srlActivityMessageLike = finder.findRequiredViewAsType(source, R.id.srl_activity_message_like, "field 'srlActivityMessageLike'", SmartRefreshLayout.class);
    target.xlvActivityMessageLike = finder.findRequiredViewAsType(source, R.id.xlv_activity_message_like, "field 'xlvActivityMessageLike'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so this check rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityMessageLike = null;
    target.rvActivityMessageLike = null;
    target.srlActivityMessageLike = null;
    target.xlvActivityMessageLike = null;

    view2131362556.setOnClickListener(null);
    view2131362556 = null;

    this.target = null;
  }
}
