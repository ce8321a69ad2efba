/*
 * Binds the views of a community search result screen to fields of its activity, and routes five
 * of them to a single click handler. The constructor looks up each view by id, casts it and stores
 * it on the target. For the back button, the search text and the three page tabs, it also keeps
 * its own reference and attaches a debouncing listener that calls target.onViewClicked. unbind
 * reverses this: it nulls every target field, detaches the five listeners and then drops target,
 * so it can succeed only once after the constructor.
 */
package com.belrorel.tipscope.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class CommunitySearchResultAct_ViewBinding<T extends CommunitySearchResultAct> implements Unbinder {
  /**
   * The five View fields hold the views that received click listeners, so unbind can still reach
   * them to detach those listeners after the target's own fields have been set to null.
   */
  private View ivBackView;

  private View tvSearchView;

  private View itemPageAllView;

  private View itemPageSelectionView;

  private View itemPageFollowView;

  /**
   * Set by the constructor and set to null at the end of unbind; that null is what makes a second
   * unbind call fail.
   */
  protected T target;

  /**
   * Every lookup is required: Butter Knife's Finder throws if an id is absent from source or the
   * view has the wrong class, and the quoted description names the field and method in that error.
   */
  public CommunitySearchResultAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_community_search_result, "field 'ivBackActivityCommunitySearchResult' and method 'onViewClicked'");
    target.ivBackActivityCommunitySearchResult = finder.castView(view, R.id.iv_back_activity_community_search_result, "field 'ivBackActivityCommunitySearchResult'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once. p0 is the clicked view, which lets
    // the handler switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The input field gets no listener, so it is fetched and cast in one step and not kept in a
    // field of the binding.
    target.etInputActivityCommunitySearchResult = finder.findRequiredViewAsType(source, R.id.et_input_activity_community_search_result, "field 'etInputActivityCommunitySearchResult'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_search_activity_community_search_result, "field 'tvSearchActivityCommunitySearchResult' and method 'onViewClicked'");
    target.tvSearchActivityCommunitySearchResult = finder.castView(view, R.id.tv_search_activity_community_search_result, "field 'tvSearchActivityCommunitySearchResult'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each page tab has a label, an underline image and a clickable container, and only the
    // container is wired to onViewClicked.
    target.tvPageAllActivityCommunitySearchResult = finder.findRequiredViewAsType(source, R.id.tv_page_all_activity_community_search_result, "field 'tvPageAllActivityCommunitySearchResult'", TextView.class);
    target.ivUnderlinePageAllActivityCommunitySearchResult = finder.findRequiredViewAsType(source, R.id.iv_underline_page_all_activity_community_search_result, "field 'ivUnderlinePageAllActivityCommunitySearchResult'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_page_all_activity_community_search_result, "field 'itemPageAllActivityCommunitySearchResult' and method 'onViewClicked'");
    target.itemPageAllActivityCommunitySearchResult = finder.castView(view, R.id.item_page_all_activity_community_search_result, "field 'itemPageAllActivityCommunitySearchResult'", FrameLayout.class);
    itemPageAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPageSelectionActivityCommunitySearchResult = finder.findRequiredViewAsType(source, R.id.tv_page_selection_activity_community_search_result, "field 'tvPageSelectionActivityCommunitySearchResult'", TextView.class);
    target.ivUnderlinePageSelectionActivityCommunitySearchResult = finder.findRequiredViewAsType(source, R.id.iv_underline_page_selection_activity_community_search_result, "field 'ivUnderlinePageSelectionActivityCommunitySearchResult'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_page_selection_activity_community_search_result, "field 'itemPageSelectionActivityCommunitySearchResult' and method 'onViewClicked'");
    target.itemPageSelectionActivityCommunitySearchResult = finder.castView(view, R.id.item_page_selection_activity_community_search_result, "field 'itemPageSelectionActivityCommunitySearchResult'", FrameLayout.class);
    itemPageSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPageFollowActivityCommunitySearchResult = finder.findRequiredViewAsType(source, R.id.tv_page_follow_activity_community_search_result, "field 'tvPageFollowActivityCommunitySearchResult'", TextView.class);
    target.ivUnderlinePageFollowActivityCommunitySearchResult = finder.findRequiredViewAsType(source, R.id.iv_underline_page_follow_activity_community_search_result, "field 'ivUnderlinePageFollowActivityCommunitySearchResult'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_page_follow_activity_community_search_result, "field 'itemPageFollowActivityCommunitySearchResult' and method 'onViewClicked'");
    target.itemPageFollowActivityCommunitySearchResult = finder.castView(view, R.id.item_page_follow_activity_community_search_result, "field 'itemPageFollowActivityCommunitySearchResult'", FrameLayout.class);
    itemPageFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The view pager is bound last and has no click listener.
    target.vpActivityCommunitySearchResult = finder.findRequiredViewAsType(source, R.id.vp_activity_community_search_result, "field 'vpActivityCommunitySearchResult'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a repeat call: after a completed unbind target is null, so calling again throws
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the activity drop its references to its views even while
    // the activity object itself is still referenced.
    target.ivBackActivityCommunitySearchResult = null;
    target.etInputActivityCommunitySearchResult = null;
    target.tvSearchActivityCommunitySearchResult = null;
    target.tvPageAllActivityCommunitySearchResult = null;
    target.ivUnderlinePageAllActivityCommunitySearchResult = null;
    target.itemPageAllActivityCommunitySearchResult = null;
    target.tvPageSelectionActivityCommunitySearchResult = null;
    target.ivUnderlinePageSelectionActivityCommunitySearchResult = null;
    target.itemPageSelectionActivityCommunitySearchResult = null;
    target.tvPageFollowActivityCommunitySearchResult = null;
    target.ivUnderlinePageFollowActivityCommunitySearchResult = null;
    target.itemPageFollowActivityCommunitySearchResult = null;
    target.vpActivityCommunitySearchResult = null;

    // Listeners are removed through the binding's own references because the target fields are
    // already null at this point. Removing them also drops the anonymous listeners' hold on
    // target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    itemPageAllView.setOnClickListener(null);
    itemPageAllView = null;
    itemPageSelectionView.setOnClickListener(null);
    itemPageSelectionView = null;
    itemPageFollowView.setOnClickListener(null);
    itemPageFollowView = null;

    // Cleared only after all fields and listeners are released; from here on, another unbind call
    // throws.
    this.target = null;
  }
}
