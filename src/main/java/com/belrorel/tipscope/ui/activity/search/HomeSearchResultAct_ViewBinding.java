/*
 * Connects HomeSearchResultAct's view fields to the views in its layout and routes clicks on seven
 * of them to onViewClicked. The constructor looks up each view by id through the Finder, which
 * fails if a required view is missing or has the wrong type. It keeps each clickable view in a
 * private field so that unbind can later remove that view's listener. unbind nulls every target
 * field, clears the listeners and drops the target, so it can run only once per binding.
 */
package com.belrorel.tipscope.ui.activity.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class HomeSearchResultAct_ViewBinding<T extends HomeSearchResultAct> implements Unbinder {
  /**
   * Set in the constructor and cleared at the end of unbind. A null value marks the binding as
   * already undone.
   */
  protected T target;

  /**
   * Each viewNNN field holds one clickable view and is kept only so unbind can detach its
   * listener. view2131362383 is the search container and view2131363287 the cancel text. The other
   * five are the tab containers, in the order complex, official, community, slide, user.
   */
  private View view2131362383;

  private View view2131363287;

  private View view2131362191;

  private View view2131362325;

  private View view2131362188;

  private View view2131362407;

  private View view2131362434;

  public HomeSearchResultAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable lookup. The same reference is cast into the target field, stored
    // in its viewNNN field and given a listener.
    View view;
    // findRequiredViewAsType throws if the id isn't found or the view has another type, and the
    // description string names the field in that error.
    target.tvSearchActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.tv_search_activity_home_search_result, "field 'tvSearchActivityHomeSearchResult'", TextView.class);
    // Found without a type first, because the description also names onViewClicked. castView then
    // checks the type separately for the field.
    view = finder.findRequiredView(source, R.id.item_search_activity_home_search_result, "field 'itemSearchActivityHomeSearchResult' and method 'onViewClicked'");
    target.itemSearchActivityHomeSearchResult = finder.castView(view, R.id.item_search_activity_home_search_result, "field 'itemSearchActivityHomeSearchResult'", LinearLayout.class);
    view2131362383 = view;
    // DebouncingOnClickListener ignores further clicks until a task posted to the main thread
    // re-enables it. A rapid double tap therefore reaches onViewClicked only once, for example
    // avoiding two input dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is the final constructor parameter captured by the listener. onViewClicked
        // receives the clicked view and switches on its id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_activity_home_search_result, "field 'tvCancelActivityHomeSearchResult' and method 'onViewClicked'");
    target.tvCancelActivityHomeSearchResult = finder.castView(view, R.id.tv_cancel_activity_home_search_result, "field 'tvCancelActivityHomeSearchResult'", TextView.class);
    view2131363287 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Labels and underlines get no listener; only the containers are clickable. The activity later
    // pairs each label with its underline in initPageUiGroupList.
    target.tvComplexActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.tv_complex_activity_home_search_result, "field 'tvComplexActivityHomeSearchResult'", TextView.class);
    target.ivUnderlineComplexActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.iv_underline_complex_activity_home_search_result, "field 'ivUnderlineComplexActivityHomeSearchResult'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_complex_activity_home_search_result, "field 'itemComplexActivityHomeSearchResult' and method 'onViewClicked'");
    target.itemComplexActivityHomeSearchResult = finder.castView(view, R.id.item_complex_activity_home_search_result, "field 'itemComplexActivityHomeSearchResult'", RelativeLayout.class);
    view2131362191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOfficialActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.tv_official_activity_home_search_result, "field 'tvOfficialActivityHomeSearchResult'", TextView.class);
    target.ivUnderlineOfficialActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.iv_underline_official_activity_home_search_result, "field 'ivUnderlineOfficialActivityHomeSearchResult'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_official_activity_home_search_result, "field 'itemOfficialActivityHomeSearchResult' and method 'onViewClicked'");
    target.itemOfficialActivityHomeSearchResult = finder.castView(view, R.id.item_official_activity_home_search_result, "field 'itemOfficialActivityHomeSearchResult'", RelativeLayout.class);
    view2131362325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCommunityActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.tv_community_activity_home_search_result, "field 'tvCommunityActivityHomeSearchResult'", TextView.class);
    target.ivUnderlineCommunityActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.iv_underline_community_activity_home_search_result, "field 'ivUnderlineCommunityActivityHomeSearchResult'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_community_activity_home_search_result, "field 'itemCommunityActivityHomeSearchResult' and method 'onViewClicked'");
    target.itemCommunityActivityHomeSearchResult = finder.castView(view, R.id.item_community_activity_home_search_result, "field 'itemCommunityActivityHomeSearchResult'", RelativeLayout.class);
    view2131362188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSlideActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.tv_slide_activity_home_search_result, "field 'tvSlideActivityHomeSearchResult'", TextView.class);
    target.ivUnderlineSlideActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.iv_underline_slide_activity_home_search_result, "field 'ivUnderlineSlideActivityHomeSearchResult'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_slide_activity_home_search_result, "field 'itemSlideActivityHomeSearchResult' and method 'onViewClicked'");
    target.itemSlideActivityHomeSearchResult = finder.castView(view, R.id.item_slide_activity_home_search_result, "field 'itemSlideActivityHomeSearchResult'", RelativeLayout.class);
    view2131362407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.tv_user_activity_home_search_result, "field 'tvUserActivityHomeSearchResult'", TextView.class);
    target.ivUnderlineUserActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.iv_underline_user_activity_home_search_result, "field 'ivUnderlineUserActivityHomeSearchResult'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_user_activity_home_search_result, "field 'itemUserActivityHomeSearchResult' and method 'onViewClicked'");
    target.itemUserActivityHomeSearchResult = finder.castView(view, R.id.item_user_activity_home_search_result, "field 'itemUserActivityHomeSearchResult'", RelativeLayout.class);
    view2131362434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager gets no listener here; the activity attaches its own page-change listener in
    // initViewPager.
    target.vpActivityHomeSearchResult = finder.findRequiredViewAsType(source, R.id.vp_activity_home_search_result, "field 'vpActivityHomeSearchResult'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local before the check means a second unbind throws this explicit
    // error instead of failing on a null reference below.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields releases the views from the activity. Any later use of them, such as
    // changePage or setCurrentItem in onViewClicked, would hit null.
    target.tvSearchActivityHomeSearchResult = null;
    target.itemSearchActivityHomeSearchResult = null;
    target.tvCancelActivityHomeSearchResult = null;
    target.tvComplexActivityHomeSearchResult = null;
    target.ivUnderlineComplexActivityHomeSearchResult = null;
    target.itemComplexActivityHomeSearchResult = null;
    target.tvOfficialActivityHomeSearchResult = null;
    target.ivUnderlineOfficialActivityHomeSearchResult = null;
    target.itemOfficialActivityHomeSearchResult = null;
    target.tvCommunityActivityHomeSearchResult = null;
    target.ivUnderlineCommunityActivityHomeSearchResult = null;
    target.itemCommunityActivityHomeSearchResult = null;
    target.tvSlideActivityHomeSearchResult = null;
    target.ivUnderlineSlideActivityHomeSearchResult = null;
    target.itemSlideActivityHomeSearchResult = null;
    target.tvUserActivityHomeSearchResult = null;
    target.ivUnderlineUserActivityHomeSearchResult = null;
    target.itemUserActivityHomeSearchResult = null;
    target.vpActivityHomeSearchResult = null;

    // Removing each saved view's listener stops those views from calling back into the activity.
    // Each view field is then cleared, so this binding holds no views after unbind.
    view2131362383.setOnClickListener(null);
    view2131362383 = null;
    view2131363287.setOnClickListener(null);
    view2131363287 = null;
    view2131362191.setOnClickListener(null);
    view2131362191 = null;
    view2131362325.setOnClickListener(null);
    view2131362325 = null;
    view2131362188.setOnClickListener(null);
    view2131362188 = null;
    view2131362407.setOnClickListener(null);
    view2131362407 = null;
    view2131362434.setOnClickListener(null);
    view2131362434 = null;

    // Cleared last, so a second unbind fails at the check at the top of this method.
    this.target = null;
  }
}
