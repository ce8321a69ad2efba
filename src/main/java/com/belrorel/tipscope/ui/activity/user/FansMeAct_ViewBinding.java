/*
 * Connects FansMeAct's layout to its fields. The constructor finds the back button, title, list,
 * refresh layout and loading view in source, stores them on the target and sends back-button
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

public class FansMeAct_ViewBinding<T extends FansMeAct> implements Unbinder {
  protected T target;

  /**
   * Holds the back view after lookup, so unbind can remove its click listener even after the
   * target's own field has been nulled.
   */
  private View view2131231296;

  public FansMeAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when the layout has no view with this
    // id, so a renamed id breaks binding as soon as the screen binds.
    view = finder.findRequiredView(source, R.id.iv_back_activity_fans, "field 'ivBackActivityFans' and method 'onViewClicked'");
    target.ivBackActivityFans = finder.castView(view, R.id.iv_back_activity_fans, "field 'ivBackActivityFans'", ImageView.class);
    view2131231296 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on back reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleActivityFans = finder.findRequiredViewAsType(source, R.id.tv_title_activity_fans, "field 'tvTitleActivityFans'", TextView.class);
    target.rvActivityFans = finder.findRequiredViewAsType(source, R.id.rv_activity_fans, "field 'rvActivityFans'", RecyclerView.class);
    target.srlActivityFans = finder.findRequiredViewAsType(source, R.id.srl_activity_fans, "field 'srlActivityFans'", SmartRefreshLayout.class);
    target.xlvActivityFans = finder.findRequiredViewAsType(source, R.id.xlv_activity_fans, "field 'xlvActivityFans'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target at its end, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityFans = null;
    target.tvTitleActivityFans = null;
    target.rvActivityFans = null;
    target.srlActivityFans = null;
    target.xlvActivityFans = null;

    // Removing the listener drops the anonymous class's reference to target, so the view no longer
    // points at the activity.
    view2131231296.setOnClickListener(null);
    view2131231296 = null;

    this.target = null;
  }
}
