/*
 * Looks up the activity's back button, list, refresh layout and loading view by id, assigns them
 * to its fields, and routes back-button clicks to onViewClicked. unbind reverses this by nulling
 * the fields and removing the click listener, and it may be called only once.
 */
package com.belrorel.tipscope.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecommendUserAct_ViewBinding<T extends RecommendUserAct> implements Unbinder {
  protected T target;

  /**
   * Keeps the back button view so unbind can still remove its listener after the target's field is
   * cleared.
   */
  private View view2131362570;

  public RecommendUserAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, using the quoted description, if the id is absent, so all four
    // views must exist in the bound layout.
    view = finder.findRequiredView(source, R.id.iv_back_activity_recommend_user, "field 'ivBackActivityRecommendUser' and method 'onViewClicked'");
    target.ivBackActivityRecommendUser = finder.castView(view, R.id.iv_back_activity_recommend_user, "field 'ivBackActivityRecommendUser'", ImageView.class);
    view2131362570 = view;
    // The debouncing listener drops clicks that come too soon after a previous one, so a double
    // tap does not go back twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvActivityRecommendUser = finder.findRequiredViewAsType(source, R.id.rv_activity_recommend_user, "field 'rvActivityRecommendUser'", RecyclerView.class);
    target.srlActivityRecommendUser = finder.findRequiredViewAsType(source, R.id.srl_activity_recommend_user, "field 'srlActivityRecommendUser'", SmartRefreshLayout.class);
    target.xlvActivityRecommendUser = finder.findRequiredViewAsType(source, R.id.xlv_activity_recommend_user, "field 'xlvActivityRecommendUser'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because target was set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityRecommendUser = null;
    target.rvActivityRecommendUser = null;
    target.srlActivityRecommendUser = null;
    target.xlvActivityRecommendUser = null;

    view2131362570.setOnClickListener(null);
    view2131362570 = null;

    this.target = null;
  }
}
