/*
 * Looks up SlideListAct's six views by id in the given source and stores them into the activity's
 * fields. The lookup fails if a view is missing or has the wrong type. The search row and the
 * cancel text both send clicks to onViewClicked through debouncing listeners, and their views are
 * kept here so unbind can detach those listeners. unbind nulls every field and listener, and a
 * second call throws.
 */
package com.belrorel.tipscope.ui.activity.event;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SlideListAct_ViewBinding<T extends SlideListAct> implements Unbinder {
  protected T target;
  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View itemSearchActivitySlideListView;
  private View tvCancelActivitySlideListView;

  public SlideListAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;
    target.tvSearchActivitySlideList = (TextView) finder.findRequiredViewAsType(source, R.id.tv_search_activity_slide_list, "field 'tvSearchActivitySlideList'", TextView.class);

    // The description string names the field and method and appears in the error raised when the
    // id is not found.
    View view = finder.findRequiredView(source, R.id.item_search_activity_slide_list, "field 'itemSearchActivitySlideList' and method 'onViewClicked'");
    target.itemSearchActivitySlideList = (LinearLayout) finder.castView(view, R.id.item_search_activity_slide_list, "field 'itemSearchActivitySlideList'", LinearLayout.class);
    this.itemSearchActivitySlideListView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens the search dialog
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });

    View view2 = finder.findRequiredView(source, R.id.tv_cancel_activity_slide_list, "field 'tvCancelActivitySlideList' and method 'onViewClicked'");
    target.tvCancelActivitySlideList = (TextView) finder.castView(view2, R.id.tv_cancel_activity_slide_list, "field 'tvCancelActivitySlideList'", TextView.class);
    this.tvCancelActivitySlideListView = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvActivitySlideList = (RecyclerView) finder.findRequiredViewAsType(source, R.id.rv_activity_slide_list, "field 'rvActivitySlideList'", RecyclerView.class);
    target.xlvActivitySlideList = (XLoadingView) finder.findRequiredViewAsType(source, R.id.xlv_activity_slide_list, "field 'xlvActivitySlideList'", XLoadingView.class);
    target.srlActivitySlideList = (SmartRefreshLayout) finder.findRequiredViewAsType(source, R.id.srl_activity_slide_list, "field 'srlActivitySlideList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T targetR = this.target;
    // A null target means unbind already ran; calling it twice is treated as an error.
    if (targetR == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    targetR.tvSearchActivitySlideList = null;
    targetR.itemSearchActivitySlideList = null;
    targetR.tvCancelActivitySlideList = null;
    targetR.rvActivitySlideList = null;
    targetR.xlvActivitySlideList = null;
    targetR.srlActivitySlideList = null;
    // Removing the listeners drops the anonymous classes that hold the target, so the views no
    // longer keep the activity reachable.
    this.itemSearchActivitySlideListView.setOnClickListener(null);
    this.itemSearchActivitySlideListView = null;
    this.tvCancelActivitySlideListView.setOnClickListener(null);
    this.tvCancelActivitySlideListView = null;
    this.target = null;
  }
}
