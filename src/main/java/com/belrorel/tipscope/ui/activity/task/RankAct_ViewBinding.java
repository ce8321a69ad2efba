/*
 * Connects the rank screen's views to a RankAct instance. The constructor finds each required view
 * in the source through Finder and stores it in the target's fields. For the seven clickable views
 * it also installs a DebouncingOnClickListener that forwards to the target's onViewClicked. Those
 * seven views are kept in this object's own fields so unbind can detach their listeners later.
 * unbind clears every target field and listener and then drops the target, so it can run only
 * once; a second call throws IllegalStateException.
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
import com.belrorel.tipscope.ui.view.task.RankCard;

/**
 * The type parameter lets this binding serve RankAct or any subclass of it; target stays
 * referenced until unbind sets it to null.
 */
public class RankAct_ViewBinding<T extends RankAct> implements Unbinder {
  protected T target;

  /**
   * Clickable views are held here rather than read back from target, because unbind nulls the
   * target fields before it removes the listeners.
   */
  private View view2131362569;

  private View view2131362360;

  private View view2131362295;

  private View view2131362182;

  private View view2131362394;

  private View view2131362293;

  private View view2131362388;

  /**
   * The descriptive string passed to each Finder lookup names the field (and method) in the error
   * raised when that id is absent from the layout; castView also checks the view's type.
   */
  public RankAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so it is found as a plain View, cast for
    // the field, and kept uncast for the listener.
    view = finder.findRequiredView(source, R.id.iv_back_activity_rank, "field 'ivBackActivityRank' and method 'onViewClicked'");
    target.ivBackActivityRank = finder.castView(view, R.id.iv_back_activity_rank, "field 'ivBackActivityRank'", ImageView.class);
    view2131362569 = view;
    // Debouncing ignores a repeat click that arrives before the previous one has been handled, so
    // a double tap does not call onViewClicked twice; the clicked view is passed on so
    // onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need a single typed lookup and no listener.
    target.ivAvatarActivityRank = finder.findRequiredViewAsType(source, R.id.iv_avatar_activity_rank, "field 'ivAvatarActivityRank'", ImageView.class);
    target.tvNickNameActivityRank = finder.findRequiredViewAsType(source, R.id.tv_nick_name_activity_rank, "field 'tvNickNameActivityRank'", TextView.class);
    target.tvDescriptionActivityRank = finder.findRequiredViewAsType(source, R.id.tv_description_activity_rank, "field 'tvDescriptionActivityRank'", TextView.class);
    target.tvRankActivityRank = finder.findRequiredViewAsType(source, R.id.tv_rank_activity_rank, "field 'tvRankActivityRank'", TextView.class);
    target.itemRankActivityRank = finder.findRequiredViewAsType(source, R.id.item_rank_activity_rank, "field 'itemRankActivityRank'", LinearLayout.class);
    target.cardRankActivityRank = finder.findRequiredViewAsType(source, R.id.card_rank_activity_rank, "field 'cardRankActivityRank'", RankCard.class);
    target.tvExperienceActivityRank = finder.findRequiredViewAsType(source, R.id.tv_experience_activity_rank, "field 'tvExperienceActivityRank'", TextView.class);
    target.tvExperienceToNextLevelActivityRank = finder.findRequiredViewAsType(source, R.id.tv_experience_to_next_level_activity_rank, "field 'tvExperienceToNextLevelActivityRank'", TextView.class);
    // The six item rows below repeat the back button's pattern, and all of them route to the same
    // onViewClicked method.
    view = finder.findRequiredView(source, R.id.item_publish_activity_rank, "field 'itemPublishActivityRank' and method 'onViewClicked'");
    target.itemPublishActivityRank = finder.castView(view, R.id.item_publish_activity_rank, "field 'itemPublishActivityRank'", LinearLayout.class);
    view2131362360 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_like_activity_rank, "field 'itemLikeActivityRank' and method 'onViewClicked'");
    target.itemLikeActivityRank = finder.castView(view, R.id.item_like_activity_rank, "field 'itemLikeActivityRank'", LinearLayout.class);
    view2131362295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_comment_activity_rank, "field 'itemCommentActivityRank' and method 'onViewClicked'");
    target.itemCommentActivityRank = finder.castView(view, R.id.item_comment_activity_rank, "field 'itemCommentActivityRank'", LinearLayout.class);
    view2131362182 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_share_activity_rank, "field 'itemShareActivityRank' and method 'onViewClicked'");
    target.itemShareActivityRank = finder.castView(view, R.id.item_share_activity_rank, "field 'itemShareActivityRank'", LinearLayout.class);
    view2131362394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_learn_activity_rank, "field 'itemLearnActivityRank' and method 'onViewClicked'");
    target.itemLearnActivityRank = finder.castView(view, R.id.item_learn_activity_rank, "field 'itemLearnActivityRank'", LinearLayout.class);
    view2131362293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_select_activity_rank, "field 'itemSelectActivityRank' and method 'onViewClicked'");
    target.itemSelectActivityRank = finder.castView(view, R.id.item_select_activity_rank, "field 'itemSelectActivityRank'", LinearLayout.class);
    view2131362388 = view;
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
    // A null target means unbind already ran, so a second call fails at once instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityRank = null;
    target.ivAvatarActivityRank = null;
    target.tvNickNameActivityRank = null;
    target.tvDescriptionActivityRank = null;
    target.tvRankActivityRank = null;
    target.itemRankActivityRank = null;
    target.cardRankActivityRank = null;
    target.tvExperienceActivityRank = null;
    target.tvExperienceToNextLevelActivityRank = null;
    target.itemPublishActivityRank = null;
    target.itemLikeActivityRank = null;
    target.itemCommentActivityRank = null;
    target.itemShareActivityRank = null;
    target.itemLearnActivityRank = null;
    target.itemSelectActivityRank = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // target.
    view2131362569.setOnClickListener(null);
    view2131362569 = null;
    view2131362360.setOnClickListener(null);
    view2131362360 = null;
    view2131362295.setOnClickListener(null);
    view2131362295 = null;
    view2131362182.setOnClickListener(null);
    view2131362182 = null;
    view2131362394.setOnClickListener(null);
    view2131362394 = null;
    view2131362293.setOnClickListener(null);
    view2131362293 = null;
    view2131362388.setOnClickListener(null);
    view2131362388 = null;

    this.target = null;
  }
}
