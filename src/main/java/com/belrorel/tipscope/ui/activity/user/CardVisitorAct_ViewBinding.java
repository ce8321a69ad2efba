/*
 * Looks up the views of one layout by resource id through a Butterknife Finder, casts each to its
 * declared widget type and stores it in the matching field of a CardVisitorAct. Fourteen of those
 * views also get a debouncing click listener, and every listener forwards to the same
 * target.onViewClicked(View). The constructor does all binding at once and remembers the clickable
 * views in private fields. unbind() later clears the target's view fields and detaches those
 * listeners. It must be called exactly once, after construction; a second call throws.
 */
package com.belrorel.tipscope.ui.activity.user;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * The type parameter accepts CardVisitorAct or any subclass, so a subclass's instance gets the
 * same fields filled without a separate binding class. Implementing Unbinder lets the owner
 * release everything through one unbind() call.
 */
public class CardVisitorAct_ViewBinding<T extends CardVisitorAct> implements Unbinder {
  /**
   * Holds the bound activity until unbind() sets it to null; that null is what unbind() checks to
   * detect a repeated call.
   */
  protected T target;

  /**
   * These fourteen fields keep the clickable views so that unbind() can remove their listeners.
   * Each anonymous listener captures the final target parameter, so a view that kept its listener
   * would keep the activity reachable after unbinding.
   */
  private View clickedIvCoverShadowView;

  private View clickedTvPrivateMessageView;

  private View clickedTvFollowView;

  private View clickedIvAvatarView;

  private View clickedItemFollowView;

  private View clickedItemFanView;

  private View clickedItemLikeCountView;

  private View clickedIvBackView;

  private View clickedIvExpansionView;

  private View clickedIvAvatarHeadView;

  private View clickedTvFollowHeadView;

  private View clickedItemContributionAllView;

  private View clickedItemContributionPhotoView;

  private View clickedItemContributionVideoView;

  /**
   * The source is whatever the Finder searches for views, and all lookups run against it. Every
   * lookup is a required one, so if any id is absent, Butterknife throws and the constructor fails
   * part-way. The fields assigned before that point stay set on the target.
   */
  public CardVisitorAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts. The quoted description is used only to word the
    // exception when the view is missing or has the wrong type.
    target.ivCoverActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.iv_cover_activity_card_visitor, "field 'ivCoverActivityCardVisitor'", ImageView.class);
    // One local is reused for every clickable view. Unlike findRequiredViewAsType, these views
    // must be kept untyped as View so that a listener can be attached and the reference stored in
    // a clicked field.
    View view;
    // findRequiredView followed by castView splits the lookup from the cast. That way the same
    // View instance can be typed into the target field and also kept in clickedIvCoverShadowView
    // for later cleanup. The description mentions both the field and onViewClicked, so a failure
    // message names both uses.
    view = finder.findRequiredView(source, R.id.iv_cover_shadow_activity_card_visitor, "field 'ivCoverShadowActivityCardVisitor' and method 'onViewClicked'");
    target.ivCoverShadowActivityCardVisitor = finder.castView(view, R.id.iv_cover_shadow_activity_card_visitor, "field 'ivCoverShadowActivityCardVisitor'", ImageView.class);
    clickedIvCoverShadowView = view;
    // DebouncingOnClickListener calls doClick instead of onClick and drops a click that arrives
    // while an earlier one is still being handled. A fast double tap therefore reaches the
    // activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view lands in this one method, and the view itself is passed along. The
        // activity therefore has to tell the fourteen sources apart by the View or its id, not by
        // which listener fired.
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_private_message_activity_card_visitor, "field 'tvPrivateMessageActivityCardVisitor' and method 'onViewClicked'");
    target.tvPrivateMessageActivityCardVisitor = finder.castView(view, R.id.tv_private_message_activity_card_visitor, "field 'tvPrivateMessageActivityCardVisitor'", TextView.class);
    clickedTvPrivateMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_follow_activity_card_visitor, "field 'tvFollowActivityCardVisitor' and method 'onViewClicked'");
    target.tvFollowActivityCardVisitor = finder.castView(view, R.id.tv_follow_activity_card_visitor, "field 'tvFollowActivityCardVisitor'", TextView.class);
    clickedTvFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar_activity_card_visitor, "field 'ivAvatarActivityCardVisitor' and method 'onViewClicked'");
    target.ivAvatarActivityCardVisitor = finder.castView(view, R.id.iv_avatar_activity_card_visitor, "field 'ivAvatarActivityCardVisitor'", ImageView.class);
    clickedIvAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These six text views only display data and receive no listener. They therefore have no
    // clicked field and appear in unbind() only among the target fields being nulled.
    target.tvNickNameActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_nick_name_activity_card_visitor, "field 'tvNickNameActivityCardVisitor'", TextView.class);
    target.tvGenderActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_gender_activity_card_visitor, "field 'tvGenderActivityCardVisitor'", TextView.class);
    target.tvAgeActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_age_activity_card_visitor, "field 'tvAgeActivityCardVisitor'", TextView.class);
    target.tvProfessionActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_profession_activity_card_visitor, "field 'tvProfessionActivityCardVisitor'", TextView.class);
    target.tvDescriptionActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_description_activity_card_visitor, "field 'tvDescriptionActivityCardVisitor'", TextView.class);
    target.tvFollowCountActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_follow_count_activity_card_visitor, "field 'tvFollowCountActivityCardVisitor'", TextView.class);
    // The follow, fan and like-count items are container layouts (FrameLayout, FrameLayout,
    // LinearLayout), not text views. A tap anywhere inside one reaches onViewClicked with the
    // container as v, unless a child consumes the click first.
    view = finder.findRequiredView(source, R.id.item_follow_activity_card_visitor, "field 'itemFollowActivityCardVisitor' and method 'onViewClicked'");
    target.itemFollowActivityCardVisitor = finder.castView(view, R.id.item_follow_activity_card_visitor, "field 'itemFollowActivityCardVisitor'", FrameLayout.class);
    clickedItemFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFanCountActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_fan_count_activity_card_visitor, "field 'tvFanCountActivityCardVisitor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_fan_activity_card_visitor, "field 'itemFanActivityCardVisitor' and method 'onViewClicked'");
    target.itemFanActivityCardVisitor = finder.castView(view, R.id.item_fan_activity_card_visitor, "field 'itemFanActivityCardVisitor'", FrameLayout.class);
    clickedItemFanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLikeCountActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_like_count_activity_card_visitor, "field 'tvLikeCountActivityCardVisitor'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_like_count_activity_card_visitor, "field 'itemLikeCountActivityCardVisitor' and method 'onViewClicked'");
    target.itemLikeCountActivityCardVisitor = finder.castView(view, R.id.item_like_count_activity_card_visitor, "field 'itemLikeCountActivityCardVisitor'", LinearLayout.class);
    clickedItemLikeCountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The toolbar is bound without a listener. Only the back and expansion image views inside this
    // area forward clicks.
    target.toolbarActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.toolbar_activity_card_visitor, "field 'toolbarActivityCardVisitor'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.iv_back_activity_card_visitor, "field 'ivBackActivityCardVisitor' and method 'onViewClicked'");
    target.ivBackActivityCardVisitor = finder.castView(view, R.id.iv_back_activity_card_visitor, "field 'ivBackActivityCardVisitor'", ImageView.class);
    clickedIvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_expansion_activity_card_visitor, "field 'ivExpansionActivityCardVisitor' and method 'onViewClicked'");
    target.ivExpansionActivityCardVisitor = finder.castView(view, R.id.iv_expansion_activity_card_visitor, "field 'ivExpansionActivityCardVisitor'", ImageView.class);
    clickedIvExpansionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The head avatar and head follow views are a second clickable avatar/follow pair, separate
    // from the earlier one, with their own clicked fields. onViewClicked receives distinct View
    // instances for the two pairs.
    view = finder.findRequiredView(source, R.id.iv_avatar_head_activity_card_visitor, "field 'ivAvatarHeadActivityCardVisitor' and method 'onViewClicked'");
    target.ivAvatarHeadActivityCardVisitor = finder.castView(view, R.id.iv_avatar_head_activity_card_visitor, "field 'ivAvatarHeadActivityCardVisitor'", ImageView.class);
    clickedIvAvatarHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNickNameHeadActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_nick_name_head_activity_card_visitor, "field 'tvNickNameHeadActivityCardVisitor'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_follow_head_activity_card_visitor, "field 'tvFollowHeadActivityCardVisitor' and method 'onViewClicked'");
    target.tvFollowHeadActivityCardVisitor = finder.castView(view, R.id.tv_follow_head_activity_card_visitor, "field 'tvFollowHeadActivityCardVisitor'", TextView.class);
    clickedTvFollowHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two containers are bound for the activity to read or change, for example their
    // visibility or layout, but they take no clicks here.
    target.itemContentHeadActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.item_content_head_activity_card_visitor, "field 'itemContentHeadActivityCardVisitor'", LinearLayout.class);
    target.itemHeaderActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.item_header_activity_card_visitor, "field 'itemHeaderActivityCardVisitor'", FrameLayout.class);
    // Each contribution tab is bound as a label, an underline image and a clickable FrameLayout.
    // Only the FrameLayout gets a listener, so taps on the label or underline count only when they
    // fall through to that frame.
    target.tvContributionAllActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_contribution_all_activity_card_visitor, "field 'tvContributionAllActivityCardVisitor'", TextView.class);
    target.ivUnderlineContributionAllActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_all_activity_card_visitor, "field 'ivUnderlineContributionAllActivityCardVisitor'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_contribution_all_activity_card_visitor, "field 'itemContributionAllActivityCardVisitor' and method 'onViewClicked'");
    target.itemContributionAllActivityCardVisitor = finder.castView(view, R.id.item_contribution_all_activity_card_visitor, "field 'itemContributionAllActivityCardVisitor'", FrameLayout.class);
    clickedItemContributionAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContributionPhotoActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_contribution_photo_activity_card_visitor, "field 'tvContributionPhotoActivityCardVisitor'", TextView.class);
    target.ivUnderlineContributionPhotoActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_photo_activity_card_visitor, "field 'ivUnderlineContributionPhotoActivityCardVisitor'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_contribution_photo_activity_card_visitor, "field 'itemContributionPhotoActivityCardVisitor' and method 'onViewClicked'");
    target.itemContributionPhotoActivityCardVisitor = finder.castView(view, R.id.item_contribution_photo_activity_card_visitor, "field 'itemContributionPhotoActivityCardVisitor'", FrameLayout.class);
    clickedItemContributionPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvContributionVideoActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_contribution_video_activity_card_visitor, "field 'tvContributionVideoActivityCardVisitor'", TextView.class);
    target.ivUnderlineContributionVideoActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_video_activity_card_visitor, "field 'ivUnderlineContributionVideoActivityCardVisitor'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_contribution_video_activity_card_visitor, "field 'itemContributionVideoActivityCardVisitor' and method 'onViewClicked'");
    target.itemContributionVideoActivityCardVisitor = finder.castView(view, R.id.item_contribution_video_activity_card_visitor, "field 'itemContributionVideoActivityCardVisitor'", FrameLayout.class);
    clickedItemContributionVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The app bar, the three RecyclerViews and the empty-state views are plain references.
    // Adapters, scroll behaviour and empty-state logic must be set up by the activity after
    // binding.
    target.appbarActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.appbar_activity_card_visitor, "field 'appbarActivityCardVisitor'", AppBarLayout.class);
    target.rvContributionAllActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.rv_contribution_all_activity_card_visitor, "field 'rvContributionAllActivityCardVisitor'", RecyclerView.class);
    target.rvContributionPhotoActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.rv_contribution_photo_activity_card_visitor, "field 'rvContributionPhotoActivityCardVisitor'", RecyclerView.class);
    target.rvContributionVideoActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.rv_contribution_video_activity_card_visitor, "field 'rvContributionVideoActivityCardVisitor'", RecyclerView.class);
    // This id has no activity-specific suffix, unlike the others. It is still looked up in the
    // same source as the rest, so it must exist in the inflated layout or binding fails.
    target.tvTipLayoutStateEmptyData = finder.findRequiredViewAsType(source, R.id.tv_tip_layout_state_empty_data, "field 'tvTipLayoutStateEmptyData'", TextView.class);
    target.itemEmptyDataActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.item_empty_data_activity_card_visitor, "field 'itemEmptyDataActivityCardVisitor'", FrameLayout.class);
    target.tvRankActivityCardVisitor = finder.findRequiredViewAsType(source, R.id.tv_rank_activity_card_visitor, "field 'tvRankActivityCardVisitor'", TextView.class);
  }

  /**
   * Reverses the constructor. It clears the target's view fields, detaches the listeners, then
   * drops the target itself, so neither side keeps views or the activity reachable through this
   * object.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws here. That happens before the clicked fields are
    // touched, which by then are null and would otherwise fail with a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All forty view fields set in the constructor are nulled, clickable and plain alike. Code in
    // the activity that reads one of them after unbind() sees null.
    target.ivCoverActivityCardVisitor = null;
    target.ivCoverShadowActivityCardVisitor = null;
    target.tvPrivateMessageActivityCardVisitor = null;
    target.tvFollowActivityCardVisitor = null;
    target.ivAvatarActivityCardVisitor = null;
    target.tvNickNameActivityCardVisitor = null;
    target.tvGenderActivityCardVisitor = null;
    target.tvAgeActivityCardVisitor = null;
    target.tvProfessionActivityCardVisitor = null;
    target.tvDescriptionActivityCardVisitor = null;
    target.tvFollowCountActivityCardVisitor = null;
    target.itemFollowActivityCardVisitor = null;
    target.tvFanCountActivityCardVisitor = null;
    target.itemFanActivityCardVisitor = null;
    target.tvLikeCountActivityCardVisitor = null;
    target.itemLikeCountActivityCardVisitor = null;
    target.toolbarActivityCardVisitor = null;
    target.ivBackActivityCardVisitor = null;
    target.ivExpansionActivityCardVisitor = null;
    target.ivAvatarHeadActivityCardVisitor = null;
    target.tvNickNameHeadActivityCardVisitor = null;
    target.tvFollowHeadActivityCardVisitor = null;
    target.itemContentHeadActivityCardVisitor = null;
    target.itemHeaderActivityCardVisitor = null;
    target.tvContributionAllActivityCardVisitor = null;
    target.ivUnderlineContributionAllActivityCardVisitor = null;
    target.itemContributionAllActivityCardVisitor = null;
    target.tvContributionPhotoActivityCardVisitor = null;
    target.ivUnderlineContributionPhotoActivityCardVisitor = null;
    target.itemContributionPhotoActivityCardVisitor = null;
    target.tvContributionVideoActivityCardVisitor = null;
    target.ivUnderlineContributionVideoActivityCardVisitor = null;
    target.itemContributionVideoActivityCardVisitor = null;
    target.appbarActivityCardVisitor = null;
    target.rvContributionAllActivityCardVisitor = null;
    target.rvContributionPhotoActivityCardVisitor = null;
    target.rvContributionVideoActivityCardVisitor = null;
    target.tvTipLayoutStateEmptyData = null;
    target.itemEmptyDataActivityCardVisitor = null;
    target.tvRankActivityCardVisitor = null;

    // Each stored view first loses its listener and then its reference. Nulling the field without
    // clearing the listener would leave the captured activity reachable from the view. These calls
    // assume the constructor finished, because every clicked field must be non-null here.
    clickedIvCoverShadowView.setOnClickListener(null);
    clickedIvCoverShadowView = null;
    clickedTvPrivateMessageView.setOnClickListener(null);
    clickedTvPrivateMessageView = null;
    clickedTvFollowView.setOnClickListener(null);
    clickedTvFollowView = null;
    clickedIvAvatarView.setOnClickListener(null);
    clickedIvAvatarView = null;
    clickedItemFollowView.setOnClickListener(null);
    clickedItemFollowView = null;
    clickedItemFanView.setOnClickListener(null);
    clickedItemFanView = null;
    clickedItemLikeCountView.setOnClickListener(null);
    clickedItemLikeCountView = null;
    clickedIvBackView.setOnClickListener(null);
    clickedIvBackView = null;
    clickedIvExpansionView.setOnClickListener(null);
    clickedIvExpansionView = null;
    clickedIvAvatarHeadView.setOnClickListener(null);
    clickedIvAvatarHeadView = null;
    clickedTvFollowHeadView.setOnClickListener(null);
    clickedTvFollowHeadView = null;
    clickedItemContributionAllView.setOnClickListener(null);
    clickedItemContributionAllView = null;
    clickedItemContributionPhotoView.setOnClickListener(null);
    clickedItemContributionPhotoView = null;
    clickedItemContributionVideoView.setOnClickListener(null);
    clickedItemContributionVideoView = null;

    // Nulling target last makes the guard above reject any later unbind() call, and releases this
    // object's own reference to the activity.
    this.target = null;
  }
}
