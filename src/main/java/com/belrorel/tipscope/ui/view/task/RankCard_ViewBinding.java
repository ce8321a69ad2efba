/*
 * Fills each of RankCard's nine view fields by looking up its id in source and casting the result
 * to the field's type. findRequiredViewAsType fails when a view is absent, and the description
 * string names the field in that error. unbind clears every field and the stored target, so a
 * second unbind throws.
 */
package com.belrorel.tipscope.ui.view.task;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class RankCard_ViewBinding<T extends RankCard> implements Unbinder {
  /**
   * The target is kept only so unbind can clear its fields. It is null once unbind has run.
   */
  protected T target;

  public RankCard_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each of these lookups runs once per binding, so the card's fields point at the views inside
    // the inflated layout.
    target.tvNextRankMainCardRank = finder.findRequiredViewAsType(source, R.id.tv_next_rank_main_card_rank, "field 'tvNextRankMainCardRank'", TextView.class);
    target.tvRankMinExpCardRank = finder.findRequiredViewAsType(source, R.id.tv_rank_min_exp_card_rank, "field 'tvRankMinExpCardRank'", TextView.class);
    target.tvRankMaxExpCardRank = finder.findRequiredViewAsType(source, R.id.tv_rank_max_exp_card_rank, "field 'tvRankMaxExpCardRank'", TextView.class);
    target.rankBarCardRank = finder.findRequiredViewAsType(source, R.id.rank_bar_card_rank, "field 'rankBarCardRank'", RankBar.class);
    target.tvCurrentRankCardRank = finder.findRequiredViewAsType(source, R.id.tv_current_rank_card_rank, "field 'tvCurrentRankCardRank'", TextView.class);
    target.tvNextRankCardRank = finder.findRequiredViewAsType(source, R.id.tv_next_rank_card_rank, "field 'tvNextRankCardRank'", TextView.class);
    target.tvExperienceCardRank = finder.findRequiredViewAsType(source, R.id.tv_experience_card_rank, "field 'tvExperienceCardRank'", TextView.class);
    target.ivArrowExperienceCardRank = finder.findRequiredViewAsType(source, R.id.iv_arrow_experience_card_rank, "field 'ivArrowExperienceCardRank'", ImageView.class);
    target.itemExperienceCardRank = finder.findRequiredViewAsType(source, R.id.item_experience_card_rank, "field 'itemExperienceCardRank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guard makes unbinding a one-time operation, and any repeated call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNextRankMainCardRank = null;
    target.tvRankMinExpCardRank = null;
    target.tvRankMaxExpCardRank = null;
    target.rankBarCardRank = null;
    target.tvCurrentRankCardRank = null;
    target.tvNextRankCardRank = null;
    target.tvExperienceCardRank = null;
    target.ivArrowExperienceCardRank = null;
    target.itemExperienceCardRank = null;

    // Clearing the target is what makes the guard above reject any later unbind call.
    this.target = null;
  }
}
