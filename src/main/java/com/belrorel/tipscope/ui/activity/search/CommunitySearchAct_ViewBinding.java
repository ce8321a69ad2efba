/*
 * Connects CommunitySearchAct's @BindView fields and its @OnClick handler to the inflated layout.
 * The constructor looks up each view by id through the Finder and stores it, cast, in the target's
 * field. For the back, search and clear views it also installs a click listener that calls
 * onViewClicked and keeps the view here. unbind uses those kept views to detach the listeners and
 * clear the fields, and it can succeed only once.
 */
package com.belrorel.tipscope.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class CommunitySearchAct_ViewBinding<T extends CommunitySearchAct> implements Unbinder {
  protected T target;

  private View ivBackView;

  private View tvSearchView;

  private View ivClearView;

  public CommunitySearchAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout. The description string names the
    // field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_back_activity_community_search, "field 'ivBackActivityCommunitySearch' and method 'onViewClicked'");
    target.ivBackActivityCommunitySearch = finder.castView(view, R.id.iv_back_activity_community_search, "field 'ivBackActivityCommunitySearch'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a fast double tap normally
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field and the RecyclerView get no listener here; the activity attaches its own in
    // initView.
    target.etInputActivityCommunitySearch = finder.findRequiredViewAsType(source, R.id.et_input_activity_community_search, "field 'etInputActivityCommunitySearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search_activity_community_search, "field 'tvSearchActivityCommunitySearch' and method 'onViewClicked'");
    target.tvSearchActivityCommunitySearch = finder.castView(view, R.id.tv_search_activity_community_search, "field 'tvSearchActivityCommunitySearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvHistoryActivityCommunitySearch = finder.findRequiredViewAsType(source, R.id.rv_history_activity_community_search, "field 'rvHistoryActivityCommunitySearch'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.iv_clear_activity_community_search, "field 'ivClearActivityCommunitySearch' and method 'onViewClicked'");
    target.ivClearActivityCommunitySearch = finder.castView(view, R.id.iv_clear_activity_community_search, "field 'ivClearActivityCommunitySearch'", ImageView.class);
    ivClearView = view;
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
    // A second unbind throws instead of silently doing nothing, because target is nulled at the
    // end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityCommunitySearch = null;
    target.etInputActivityCommunitySearch = null;
    target.tvSearchActivityCommunitySearch = null;
    target.rvHistoryActivityCommunitySearch = null;
    target.ivClearActivityCommunitySearch = null;

    // The listeners are removed before the references are dropped. Otherwise the views would keep
    // pointing back at the activity through the anonymous listener classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    this.target = null;
  }
}
