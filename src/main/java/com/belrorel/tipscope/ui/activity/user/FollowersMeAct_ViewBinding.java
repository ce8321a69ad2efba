/*
 * Connects FollowersMeAct's layout to its fields. The constructor finds the back button, title,
 * list, refresh layout and loading view in source, stores them on the target and sends back-button
 * clicks to onViewClicked. unbind undoes this, so it can only follow the constructor, and it can
 * run only once.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FollowersMeAct_ViewBinding<T extends FollowersMeAct> implements Unbinder {
  protected T target;

  /**
   * Holds the back view after lookup, so unbind can still remove its listener after the target
   * field has been cleared.
   */
  private View view2131231316;

  public FollowersMeAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when no view has this id, so the
    // layout must keep every id used below.
    view = finder.findRequiredView(source, R.id.iv_back_activity_followers, "field 'ivBackActivityFollowers' and method 'onViewClicked'");
    target.ivBackActivityFollowers = finder.castView(view, R.id.iv_back_activity_followers, "field 'ivBackActivityFollowers'", ImageView.class);
    view2131231316 = view;
    // The debouncing listener drops rapid repeat clicks, so one double tap on back calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleActivityFollowers = finder.findRequiredViewAsType(source, R.id.tv_title_activity_followers, "field 'tvTitleActivityFollowers'", TextView.class);
    target.rvActivityFollowers = finder.findRequiredViewAsType(source, R.id.rv_activity_followers, "field 'rvActivityFollowers'", RecyclerView.class);
    target.srlActivityFollowers = finder.findRequiredViewAsType(source, R.id.srl_activity_followers, "field 'srlActivityFollowers'", SmartRefreshLayout.class);
    target.xlvActivityFollowers = finder.findRequiredViewAsType(source, R.id.xlv_activity_followers, "field 'xlvActivityFollowers'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityFollowers = null;
    target.tvTitleActivityFollowers = null;
    target.rvActivityFollowers = null;
    target.srlActivityFollowers = null;
    target.xlvActivityFollowers = null;

    // Removing the listener frees the view's reference to the activity held by the anonymous
    // class.
    view2131231316.setOnClickListener(null);
    view2131231316 = null;

    this.target = null;
  }
}
