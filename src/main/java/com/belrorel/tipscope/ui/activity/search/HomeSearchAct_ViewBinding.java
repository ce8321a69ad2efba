/*
 * Binds the views of HomeSearchAct's layout to its fields, and sends clicks on the back, search
 * icon, search text and clear views to HomeSearchAct.onViewClicked. The constructor fetches and
 * casts each view by id, keeps the four clickable ones in its own fields and attaches a debouncing
 * listener to each. unbind clears the six target fields, detaches the four listeners and drops
 * target, so a second unbind throws.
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

public class HomeSearchAct_ViewBinding<T extends HomeSearchAct> implements Unbinder {
  /**
   * These hold the clickable views so unbind can remove their listeners after the target's fields
   * are set to null.
   */
  private View ivBackView;

  private View ivSearchView;

  private View tvSearchView;

  private View ivClearView;

  protected T target;

  public HomeSearchAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source, and the description string names
    // the field and handler in that error.
    view = finder.findRequiredView(source, R.id.iv_back_activity_home_search, "field 'ivBackActivityHomeSearch' and method 'onViewClicked'");
    target.ivBackActivityHomeSearch = finder.castView(view, R.id.iv_back_activity_home_search, "field 'ivBackActivityHomeSearch'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The search icon and the search text both call onViewClicked, where they share one case and
    // run the same search.
    view = finder.findRequiredView(source, R.id.iv_search_activity_home_search, "field 'ivSearchActivityHomeSearch' and method 'onViewClicked'");
    target.ivSearchActivityHomeSearch = finder.castView(view, R.id.iv_search_activity_home_search, "field 'ivSearchActivityHomeSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etInputActivityHomeSearch = finder.findRequiredViewAsType(source, R.id.et_input_activity_home_search, "field 'etInputActivityHomeSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search_activity_home_search, "field 'tvSearchActivityHomeSearch' and method 'onViewClicked'");
    target.tvSearchActivityHomeSearch = finder.castView(view, R.id.tv_search_activity_home_search, "field 'tvSearchActivityHomeSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A click on the clear view makes HomeSearchAct ask the presenter to clear all history.
    view = finder.findRequiredView(source, R.id.iv_clear_activity_home_search, "field 'ivClearActivityHomeSearch' and method 'onViewClicked'");
    target.ivClearActivityHomeSearch = finder.castView(view, R.id.iv_clear_activity_home_search, "field 'ivClearActivityHomeSearch'", ImageView.class);
    ivClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The history list gets no listener here; its item clicks go through the adapter set up in
    // HomeSearchAct.initView.
    target.rvHistoryActivityHomeSearch = finder.findRequiredViewAsType(source, R.id.rv_history_activity_home_search, "field 'rvHistoryActivityHomeSearch'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is null only after a completed unbind, so this rejects a repeat call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityHomeSearch = null;
    target.ivSearchActivityHomeSearch = null;
    target.etInputActivityHomeSearch = null;
    target.tvSearchActivityHomeSearch = null;
    target.ivClearActivityHomeSearch = null;
    target.rvHistoryActivityHomeSearch = null;

    // Removing each listener also drops that anonymous listener's reference to target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivClearView.setOnClickListener(null);
    ivClearView = null;

    this.target = null;
  }
}
