/*
 * Connects PointAct's view fields to views in its layout and sends back-button clicks to
 * onViewClicked. The constructor looks up each view by id through the Finder, which fails when a
 * required view is missing or has the wrong type. It keeps the back button so unbind can clear its
 * listener. unbind nulls every field and that listener, and calling it a second time throws
 * IllegalStateException.
 */
package com.belrorel.tipscope.ui.activity.task;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.belrorel.tipscope.ui.view.task.SignInCard;
import com.belrorel.tipscope.ui.view.task.TaskCard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("all")
public class PointAct_ViewBinding<T extends PointAct> implements Unbinder {
  /**
   * Held until unbind; null marks that the bindings have been cleared.
   */
  protected T target;

  private View view2131362567;

  public PointAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back button is both found and type-checked here, and the found view is kept in view so
    // its click listener can be attached.
    target.ivBackActivityPoint = finder.castView(view = finder.findRequiredView(source, R.id.iv_back_activity_point, "field 'ivBackActivityPoint' and method 'onViewClicked'"), R.id.iv_back_activity_point, "field 'ivBackActivityPoint'", ImageView.class);
    view2131362567 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run once more, so
    // a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAvatarActivityRank = finder.findRequiredViewAsType(source, R.id.iv_avatar_activity_rank, "field 'ivAvatarActivityRank'", ImageView.class);
    target.tvContinuousDesActivityPoint = finder.findRequiredViewAsType(source, R.id.tv_continuous_des_activity_point, "field 'tvContinuousDesActivityPoint'", TextView.class);
    target.tvTipActivityPoint = finder.findRequiredViewAsType(source, R.id.tv_tip_activity_point, "field 'tvTipActivityPoint'", TextView.class);
    target.tvPointActivityPoint = finder.findRequiredViewAsType(source, R.id.tv_point_activity_point, "field 'tvPointActivityPoint'", TextView.class);
    // The field itemLevelActivityRank is bound to R.id.item_rank_activity_rank, so renaming that
    // id in the layout breaks this lookup.
    target.itemLevelActivityRank = finder.findRequiredViewAsType(source, R.id.item_rank_activity_rank, "field 'itemLevelActivityRank'", LinearLayout.class);
    target.cardSignInActivityPoint = finder.findRequiredViewAsType(source, R.id.card_sign_in_activity_point, "field 'cardSignInActivityPoint'", SignInCard.class);
    target.cardTaskDailyActivityPoint = finder.findRequiredViewAsType(source, R.id.card_task_daily_activity_point, "field 'cardTaskDailyActivityPoint'", TaskCard.class);
    target.xlvActivityPoint = finder.findRequiredViewAsType(source, R.id.xlv_activity_point, "field 'xlvActivityPoint'", XLoadingView.class);
    // PointAct's initView and initData use srlActivityPoint directly, so this lookup must succeed
    // before they run.
    target.srlActivityPoint = finder.findRequiredViewAsType(source, R.id.srl_activity_point, "field 'srlActivityPoint'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityPoint = null;
    target.ivAvatarActivityRank = null;
    target.tvContinuousDesActivityPoint = null;
    target.tvTipActivityPoint = null;
    target.tvPointActivityPoint = null;
    target.itemLevelActivityRank = null;
    target.cardSignInActivityPoint = null;
    target.cardTaskDailyActivityPoint = null;
    target.xlvActivityPoint = null;
    target.srlActivityPoint = null;

    // Removing the listener drops the anonymous listener's reference to target, along with the
    // field references.
    view2131362567.setOnClickListener(null);
    view2131362567 = null;

    this.target = null;
  }
}
