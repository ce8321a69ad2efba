/*
 * Wires the search-result fragment's views to its fields and sends taps on four load-more rows to
 * its single onViewClicked handler. The constructor looks up each view by id in source through the
 * Finder and assigns it to a field on the target. It also keeps the four clickable rows in private
 * fields so their listeners can be removed later. unbind must come after the constructor and may
 * run only once: it nulls every assigned target field, detaches the four click listeners and drops
 * the target, so a second call throws.
 */
package com.belrorel.tipscope.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Generic over the fragment type, so a subclass of HomeSearchComplexFm can use the same binding; T
 * needs only the fields and the onViewClicked method used here.
 */
public class HomeSearchComplexFm_ViewBinding<T extends HomeSearchComplexFm> implements Unbinder {
   /**
    * Set in the constructor and nulled at the end of unbind; that null is how unbind detects a
    * repeated call.
    */
   protected T target;

   /**
    * This field and the three below keep the load-more rows that received click listeners, so
    * unbind can clear exactly those listeners; each is assigned once in the constructor.
    */
   private View view2131362306;

   private View view2131362304;

   private View view2131362305;

   private View view2131362307;

   /**
    * The findRequired calls throw when an id is missing from source or its view has a different
    * type, and the quoted text names the field in that error, so the layout must contain all
    * fourteen ids.
    */
   public HomeSearchComplexFm_ViewBinding(final T target, Finder finder, Object source) {
      this.target = target;

      // Reused for each of the four clickable rows: it is fetched untyped, cast into the target
      // field, stored for unbind, then given its listener.
      View view;
      target.rvOfficialFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.rv_official_fragment_home_search_complex, "field 'rvOfficialFragmentHomeSearchComplex'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.item_load_more_official_fragment_home_search_complex, "field 'itemLoadMoreOfficialFragmentHomeSearchComplex' and method 'onViewClicked'");
      target.itemLoadMoreOfficialFragmentHomeSearchComplex = finder.castView(view, R.id.item_load_more_official_fragment_home_search_complex, "field 'itemLoadMoreOfficialFragmentHomeSearchComplex'", LinearLayout.class);
      view2131362305 = view;
      // DebouncingOnClickListener ignores taps that come before the re-enable it posts to the main
      // thread has run, so a quick double tap reaches onViewClicked once; all four rows share that
      // handler, which must tell them apart by the View passed in.
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.itemOfficialFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.item_official_fragment_home_search_complex, "field 'itemOfficialFragmentHomeSearchComplex'", LinearLayout.class);
      target.rvCommunityFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.rv_community_fragment_home_search_complex, "field 'rvCommunityFragmentHomeSearchComplex'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.item_load_more_community_fragment_home_search_complex, "field 'itemLoadMoreCommunityFragmentHomeSearchComplex' and method 'onViewClicked'");
      target.itemLoadMoreCommunityFragmentHomeSearchComplex = finder.castView(view, R.id.item_load_more_community_fragment_home_search_complex, "field 'itemLoadMoreCommunityFragmentHomeSearchComplex'", LinearLayout.class);
      view2131362304 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.itemCommunityFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.item_community_fragment_home_search_complex, "field 'itemCommunityFragmentHomeSearchComplex'", LinearLayout.class);
      target.rvSlideFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.rv_slide_fragment_home_search_complex, "field 'rvSlideFragmentHomeSearchComplex'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.item_load_more_slide_fragment_home_search_complex, "field 'itemLoadMoreSlideFragmentHomeSearchComplex' and method 'onViewClicked'");
      target.itemLoadMoreSlideFragmentHomeSearchComplex = finder.castView(view, R.id.item_load_more_slide_fragment_home_search_complex, "field 'itemLoadMoreSlideFragmentHomeSearchComplex'", LinearLayout.class);
      view2131362306 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.itemSlideFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.item_slide_fragment_home_search_complex, "field 'itemSlideFragmentHomeSearchComplex'", LinearLayout.class);
      target.xlvFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.xlv_fragment_home_search_complex, "field 'xlvFragmentHomeSearchComplex'", XLoadingView.class);
      target.srlFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.srl_fragment_home_search_complex, "field 'srlFragmentHomeSearchComplex'", SmartRefreshLayout.class);
      target.rvUserFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.rv_user_fragment_home_search_complex, "field 'rvUserFragmentHomeSearchComplex'", RecyclerView.class);
      view = finder.findRequiredView(source, R.id.item_load_more_user_fragment_home_search_complex, "field 'itemLoadMoreUserFragmentHomeSearchComplex' and method 'onViewClicked'");
      target.itemLoadMoreUserFragmentHomeSearchComplex = finder.castView(view, R.id.item_load_more_user_fragment_home_search_complex, "field 'itemLoadMoreUserFragmentHomeSearchComplex'", LinearLayout.class);
      view2131362307 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onViewClicked(v);
         }
      });
      target.itemUserFragmentHomeSearchComplex = finder.findRequiredViewAsType(source, R.id.item_user_fragment_home_search_complex, "field 'itemUserFragmentHomeSearchComplex'", LinearLayout.class);
   }

   @Override
   public void unbind() {
      T target = this.target;
      // Fails fast on a second call, because this.target is set to null at the end of the first.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.rvOfficialFragmentHomeSearchComplex = null;
      target.itemLoadMoreOfficialFragmentHomeSearchComplex = null;
      target.itemOfficialFragmentHomeSearchComplex = null;
      target.rvCommunityFragmentHomeSearchComplex = null;
      target.itemLoadMoreCommunityFragmentHomeSearchComplex = null;
      target.itemCommunityFragmentHomeSearchComplex = null;
      target.rvSlideFragmentHomeSearchComplex = null;
      target.itemLoadMoreSlideFragmentHomeSearchComplex = null;
      target.itemSlideFragmentHomeSearchComplex = null;
      target.xlvFragmentHomeSearchComplex = null;
      target.srlFragmentHomeSearchComplex = null;
      target.rvUserFragmentHomeSearchComplex = null;
      target.itemLoadMoreUserFragmentHomeSearchComplex = null;
      target.itemUserFragmentHomeSearchComplex = null;

      // The stored rows still hold listeners that capture target; clearing them stops a later tap
      // from calling into a fragment whose view fields are already null.
      view2131362305.setOnClickListener(null);
      view2131362305 = null;
      view2131362304.setOnClickListener(null);
      view2131362304 = null;
      view2131362306.setOnClickListener(null);
      view2131362306 = null;
      view2131362307.setOnClickListener(null);
      view2131362307 = null;

      // Done last, so the guard above throws on any further call.
      this.target = null;
   }
}
