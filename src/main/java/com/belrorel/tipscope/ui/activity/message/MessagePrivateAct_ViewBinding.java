/*
 * Finds the four views of MessagePrivateAct's layout, stores them in its fields, and routes clicks
 * on the back view to onViewClicked. unbind clears those fields, removes that listener and drops
 * the target.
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

public class MessagePrivateAct_ViewBinding<T extends MessagePrivateAct> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the target's field has already been set to
   * null.
   */
  private View view2131231458;

  public MessagePrivateAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, with a message naming the
    // field and method.
    view = finder.findRequiredView(source, R.id.iv_back_activity_message_private, "field 'ivBackActivityMessagePrivate' and method 'onViewClicked'");
    target.ivBackActivityMessagePrivate = finder.castView(view, R.id.iv_back_activity_message_private, "field 'ivBackActivityMessagePrivate'", ImageView.class);
    view2131231458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType also fails when the view found is not of the given type.
    target.rvActivityMessagePrivate = finder.findRequiredViewAsType(source, R.id.rv_activity_message_private, "field 'rvActivityMessagePrivate'", RecyclerView.class);
    target.srlActivityMessagePrivate = finder.findRequiredViewAsType(source, R.id.srl_activity_message_private, "field 'srlActivityMessagePrivate'", SmartRefreshLayout.class);
    target.xlvActivityMessagePrivate = finder.findRequiredViewAsType(source, R.id.xlv_activity_message_private, "field 'xlvActivityMessagePrivate'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityMessagePrivate = null;
    target.rvActivityMessagePrivate = null;
    target.srlActivityMessagePrivate = null;
    target.xlvActivityMessagePrivate = null;

    // Clearing the listener removes the view's reference to the anonymous class, which holds the
    // target.
    view2131231458.setOnClickListener(null);
    view2131231458 = null;

    this.target = null;
  }
}
