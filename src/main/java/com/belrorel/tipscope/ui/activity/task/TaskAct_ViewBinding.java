/*
 * Connects the views of the task screen's layout to the fields of a TaskAct and sends clicks on
 * four of those views to one handler, then undoes all of it in unbind. The constructor finds each
 * view by resource id through the Finder and casts it to the type of its field. For the back
 * button and the rank, point and sign-in items it also attaches a listener that calls
 * target.onViewClicked. Those four views are kept in fields so that unbind can remove their
 * listeners later. unbind works once per instance; a second call throws.
 */
package com.belrorel.tipscope.ui.activity.task;

import android.view.View;
import android.widget.FrameLayout;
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
import com.belrorel.tipscope.ui.view.task.TaskSignInCard;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TaskAct_ViewBinding<T extends TaskAct> implements Unbinder {
  /**
   * Stays set from construction until unbind; null afterwards means the bindings are already
   * cleared.
   */
  protected T target;

  /**
   * This field and the three below keep the clickable views so that unbind can detach their
   * listeners without finding the views again.
   */
  private View view2131362576;

  private View view2131362363;

  private View view2131362352;

  private View view2131362404;

  public TaskAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Fails if the layout has no view with this id; the description string only labels the field
    // and method in that failure.
    view = finder.findRequiredView(source, R.id.iv_back_activity_task, "field 'ivBackActivityTask' and method 'onViewClicked'");
    target.ivBackActivityTask = finder.castView(view, R.id.iv_back_activity_task, "field 'ivBackActivityTask'", ImageView.class);
    view2131362576 = view;
    // Butterknife's debouncing listener drops a click that comes while an earlier click is still
    // being handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Looks up and casts in one call, and is used for views that get no click handler; a missing
    // view or a wrong type fails here.
    target.tvRankActivityTask = finder.findRequiredViewAsType(source, R.id.tv_rank_activity_task, "field 'tvRankActivityTask'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_rank_activity_task, "field 'itemRankActivityTask' and method 'onViewClicked'");
    target.itemRankActivityTask = finder.castView(view, R.id.item_rank_activity_task, "field 'itemRankActivityTask'", LinearLayout.class);
    view2131362363 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPointActivityTask = finder.findRequiredViewAsType(source, R.id.tv_point_activity_task, "field 'tvPointActivityTask'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_point_activity_task, "field 'itemPointActivityTask' and method 'onViewClicked'");
    target.itemPointActivityTask = finder.castView(view, R.id.item_point_activity_task, "field 'itemPointActivityTask'", LinearLayout.class);
    view2131362352 = view;
    // Every clickable view shares onViewClicked, so the handler has to tell the views apart from
    // the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSignInActivityTask = finder.findRequiredViewAsType(source, R.id.tv_sign_in_activity_task, "field 'tvSignInActivityTask'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_sign_in_activity_task, "field 'itemSignInActivityTask' and method 'onViewClicked'");
    target.itemSignInActivityTask = finder.castView(view, R.id.item_sign_in_activity_task, "field 'itemSignInActivityTask'", FrameLayout.class);
    view2131362404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.cardSignInActivityTask = finder.findRequiredViewAsType(source, R.id.card_sign_in_activity_task, "field 'cardSignInActivityTask'", SignInCard.class);
    target.cardTaskSignInActivityTask = finder.findRequiredViewAsType(source, R.id.card_task_sign_in_activity_task, "field 'cardTaskSignInActivityTask'", TaskSignInCard.class);
    target.cardTaskDailyActivityTask = finder.findRequiredViewAsType(source, R.id.card_task_daily_activity_task, "field 'cardTaskDailyActivityTask'", TaskCard.class);
    target.cardTaskNewbieActivityTask = finder.findRequiredViewAsType(source, R.id.card_task_newbie_activity_task, "field 'cardTaskNewbieActivityTask'", TaskCard.class);
    target.xlvActivityTask = finder.findRequiredViewAsType(source, R.id.xlv_activity_task, "field 'xlvActivityTask'", XLoadingView.class);
    target.srlActivityTask = finder.findRequiredViewAsType(source, R.id.srl_activity_task, "field 'srlActivityTask'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so clearing the fields again is refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityTask = null;
    target.tvRankActivityTask = null;
    target.itemRankActivityTask = null;
    target.tvPointActivityTask = null;
    target.itemPointActivityTask = null;
    target.tvSignInActivityTask = null;
    target.itemSignInActivityTask = null;
    target.cardSignInActivityTask = null;
    target.cardTaskSignInActivityTask = null;
    target.cardTaskDailyActivityTask = null;
    target.cardTaskNewbieActivityTask = null;
    target.xlvActivityTask = null;
    target.srlActivityTask = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping a
    // reference to the activity after unbind.
    view2131362576.setOnClickListener(null);
    view2131362576 = null;
    view2131362363.setOnClickListener(null);
    view2131362363 = null;
    view2131362352.setOnClickListener(null);
    view2131362352 = null;
    view2131362404.setOnClickListener(null);
    view2131362404 = null;

    // Clearing this field last makes any later call to unbind throw at the check above.
    this.target = null;
  }
}
