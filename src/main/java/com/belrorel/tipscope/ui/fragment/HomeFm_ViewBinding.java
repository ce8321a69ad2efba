/*
 * Ties the home fragment's layout views to the fragment's fields and sends clicks from ten of
 * those views to its single onViewClicked handler. The constructor finds each view by resource id
 * in the source through the Finder and casts it to the field's declared type. It puts a debouncing
 * click listener on the clickable views and keeps its own reference to each one. unbind undoes
 * this: it nulls the fragment's seventeen view fields, removes the ten listeners and drops the
 * target. unbind must follow the constructor, and calling it a second time throws.
 */
package com.belrorel.tipscope.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * The type parameter lets HomeFm or any subclass of it be bound, so target's fields are reached
 * with no cast.
 */
public class HomeFm_ViewBinding<T extends HomeFm> implements Unbinder {
  /**
   * Set for as long as the binding is live; unbind sets it to null and later tests that null to
   * refuse a second call.
   */
  protected T target;

  /**
   * These ten view fields exist only so unbind can reach the views again and remove the listeners,
   * each of which holds the target.
   */
  private View itemSearchView;

  private View officialSelectionView;

  private View signInPicView;

  private View featuredVideoView;

  private View recommendUserView;

  private View selectionWorkView;

  private View playTipscopeOperationView;

  private View playTipscopeCamOperationView;

  private View playDwarfOperationView;

  private View playBeetleOperationView;

  /**
   * Every lookup here is required, so a missing id or a view of the wrong class makes Butter Knife
   * throw. Binding then stops partway, and fields assigned earlier stay set on target.
   */
  public HomeFm_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is used only in the error message, where it names the field and
    // method that needed this id.
    view = finder.findRequiredView(source, R.id.item_search_fragment_home, "field 'itemSearchFragmentHome' and method 'onViewClicked'");
    // castView reuses the view already found rather than looking it up again, so one lookup fills
    // both the field and the listener.
    target.itemSearchFragmentHome = finder.castView(view, R.id.item_search_fragment_home, "field 'itemSearchFragmentHome'", LinearLayout.class);
    itemSearchView = view;
    // Every listener forwards to the same onViewClicked, so the fragment must tell clicks apart by
    // p0's id. The debouncing base class drops repeat clicks until it re-enables itself, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that need a field but no listener use findRequiredViewAsType, which looks up and casts
    // in one call and keeps no local reference.
    target.itemHeaderSearchFragmentHome = finder.findRequiredViewAsType(source, R.id.item_header_search_fragment_home, "field 'itemHeaderSearchFragmentHome'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.item_official_selection_fragment_home, "field 'itemOfficialSelectionFragmentHome' and method 'onViewClicked'");
    target.itemOfficialSelectionFragmentHome = finder.castView(view, R.id.item_official_selection_fragment_home, "field 'itemOfficialSelectionFragmentHome'", FrameLayout.class);
    officialSelectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_sign_in_pic_fragment_home, "field 'ivSignInPicFragmentHome' and method 'onViewClicked'");
    target.ivSignInPicFragmentHome = finder.castView(view, R.id.iv_sign_in_pic_fragment_home, "field 'ivSignInPicFragmentHome'", ImageView.class);
    signInPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvOfficialSelectionFragmentHome = finder.findRequiredViewAsType(source, R.id.rv_official_selection_fragment_home, "field 'rvOfficialSelectionFragmentHome'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.item_featured_video_fragment_home, "field 'itemFeaturedVideoFragmentHome' and method 'onViewClicked'");
    target.itemFeaturedVideoFragmentHome = finder.castView(view, R.id.item_featured_video_fragment_home, "field 'itemFeaturedVideoFragmentHome'", FrameLayout.class);
    featuredVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvFeaturedVideoFragmentHome = finder.findRequiredViewAsType(source, R.id.rv_featured_video_fragment_home, "field 'rvFeaturedVideoFragmentHome'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.item_recommend_user_fragment_home, "field 'itemRecommendUserFragmentHome' and method 'onViewClicked'");
    target.itemRecommendUserFragmentHome = finder.castView(view, R.id.item_recommend_user_fragment_home, "field 'itemRecommendUserFragmentHome'", FrameLayout.class);
    recommendUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvRecommendUserFragmentHome = finder.findRequiredViewAsType(source, R.id.rv_recommend_user_fragment_home, "field 'rvRecommendUserFragmentHome'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.item_selection_work_fragment_home, "field 'itemSelectionWorkFragmentHome' and method 'onViewClicked'");
    target.itemSelectionWorkFragmentHome = finder.castView(view, R.id.item_selection_work_fragment_home, "field 'itemSelectionWorkFragmentHome'", FrameLayout.class);
    selectionWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSelectionWorkFragmentHome = finder.findRequiredViewAsType(source, R.id.rv_selection_work_fragment_home, "field 'rvSelectionWorkFragmentHome'", RecyclerView.class);
    // The layout must hold a BezierCircleHeader at this id, because a view of any other class
    // makes the typed lookup throw.
    target.itemHeaderRefreshFragmentHome = finder.findRequiredViewAsType(source, R.id.item_header_refresh_fragment_home, "field 'itemHeaderRefreshFragmentHome'", BezierCircleHeader.class);
    target.srlFragmentHome = finder.findRequiredViewAsType(source, R.id.srl_fragment_home, "field 'srlFragmentHome'", SmartRefreshLayout.class);
    target.bannerFragmentHome = finder.findRequiredViewAsType(source, R.id.banner_fragment_home, "field 'bannerFragmentHome'", Banner.class);
    target.linearRecommendUserFragmentHome = finder.findRequiredViewAsType(source, R.id.linear_recommend_user_fragment_home, "field 'linearRecommendUserFragmentHome'", LinearLayout.class);
    target.nsvFragmentHome = finder.findRequiredViewAsType(source, R.id.nsv_fragment_home, "field 'nsvFragmentHome'", NestedScrollView.class);
    target.itemNsvSubFragmentHome = finder.findRequiredViewAsType(source, R.id.item_nsv_sub_fragment_home, "field 'itemNsvSubFragmentHome'", LinearLayout.class);
    // These four views get a listener but no field on target, so the description names only the
    // method and unbind has no target field to clear for them.
    view = finder.findRequiredView(source, R.id.item_play_tipscope_operation_video_fragment_home, "method 'onViewClicked'");
    playTipscopeOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_play_tipscope_cam_operation_video_fragment_home, "method 'onViewClicked'");
    playTipscopeCamOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_play_dwarf_operation_video_fragment_home, "method 'onViewClicked'");
    playDwarfOperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_play_beetle_operation_video_fragment_home, "method 'onViewClicked'");
    playBeetleOperationView = view;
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
    // If unbind runs a second time, target is already null, so it throws here before touching any
    // cleared field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields stops the fragment from holding the views after
    // unbinding.
    target.itemSearchFragmentHome = null;
    target.itemHeaderSearchFragmentHome = null;
    target.itemOfficialSelectionFragmentHome = null;
    target.ivSignInPicFragmentHome = null;
    target.rvOfficialSelectionFragmentHome = null;
    target.itemFeaturedVideoFragmentHome = null;
    target.rvFeaturedVideoFragmentHome = null;
    target.itemRecommendUserFragmentHome = null;
    target.rvRecommendUserFragmentHome = null;
    target.itemSelectionWorkFragmentHome = null;
    target.rvSelectionWorkFragmentHome = null;
    target.itemHeaderRefreshFragmentHome = null;
    target.srlFragmentHome = null;
    target.bannerFragmentHome = null;
    target.linearRecommendUserFragmentHome = null;
    target.nsvFragmentHome = null;
    target.itemNsvSubFragmentHome = null;

    // Each anonymous listener holds target, so removing it cuts the path from these views back to
    // the fragment. The binding's own reference to the view is dropped right after.
    itemSearchView.setOnClickListener(null);
    itemSearchView = null;
    officialSelectionView.setOnClickListener(null);
    officialSelectionView = null;
    signInPicView.setOnClickListener(null);
    signInPicView = null;
    featuredVideoView.setOnClickListener(null);
    featuredVideoView = null;
    recommendUserView.setOnClickListener(null);
    recommendUserView = null;
    selectionWorkView.setOnClickListener(null);
    selectionWorkView = null;
    playTipscopeOperationView.setOnClickListener(null);
    playTipscopeOperationView = null;
    playTipscopeCamOperationView.setOnClickListener(null);
    playTipscopeCamOperationView = null;
    playDwarfOperationView.setOnClickListener(null);
    playDwarfOperationView = null;
    playBeetleOperationView.setOnClickListener(null);
    playBeetleOperationView = null;

    // Cleared last, so this binding keeps no reference to the fragment and any later unbind fails
    // the check above.
    this.target = null;
  }
}
