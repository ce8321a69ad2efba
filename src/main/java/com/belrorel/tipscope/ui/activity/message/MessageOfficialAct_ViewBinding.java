/*
 * Finds MessageOfficialAct's back icon, header, list, refresh layout and loading view by id and
 * stores them in the activity's fields. Only the back icon is clickable through this binding, and
 * it sends its click to onViewClicked. unbind clears the fields and the listener, and it throws if
 * called a second time.
 */
package com.belrorel.tipscope.ui.activity.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageOfficialAct_ViewBinding<T extends MessageOfficialAct> implements Unbinder {
  protected T target;

  /**
   * Keeps the back icon so its listener can be removed in unbind.
   */
  private View view2131231427;

  public MessageOfficialAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing back icon stops the binding here with an error rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.iv_back_activity_message_official, "field 'ivBackActivityMessageOfficial' and method 'onViewClicked'");
    target.ivBackActivityMessageOfficial = finder.castView(view, R.id.iv_back_activity_message_official, "field 'ivBackActivityMessageOfficial'", ImageView.class);
    view2131231427 = view;
    // Debouncing collapses a quick double tap into one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header is stored as a FrameLayout with no listener, so any clicks on it must be wired in
    // the activity.
    target.itemHeaderActivityMessageOfficial = finder.findRequiredViewAsType(source, R.id.item_header_activity_message_official, "field 'itemHeaderActivityMessageOfficial'", FrameLayout.class);
    target.rvActivityMessageOfficial = finder.findRequiredViewAsType(source, R.id.rv_activity_message_official, "field 'rvActivityMessageOfficial'", RecyclerView.class);
    target.srlActivityMessageOfficial = finder.findRequiredViewAsType(source, R.id.srl_activity_message_official, "field 'srlActivityMessageOfficial'", SmartRefreshLayout.class);
    target.xlvActivityMessageOfficial = finder.findRequiredViewAsType(source, R.id.xlv_activity_message_official, "field 'xlvActivityMessageOfficial'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Fails on a second unbind, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityMessageOfficial = null;
    target.itemHeaderActivityMessageOfficial = null;
    target.rvActivityMessageOfficial = null;
    target.srlActivityMessageOfficial = null;
    target.xlvActivityMessageOfficial = null;

    // Removed through the stored view, since the target's field is already null.
    view2131231427.setOnClickListener(null);
    view2131231427 = null;

    // Drops the reference to the activity, which marks this binding as finished.
    this.target = null;
  }
}
