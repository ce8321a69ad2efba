/*
 * Looks up views of a layout, stores them in fields of a CardMeAct (or subclass), wires click
 * handling, and undoes both on request. The constructor searches source through the Finder for
 * each required id, casts the view to the field's declared type and assigns it on target. Fourteen
 * clickable views also get a debouncing listener that forwards the clicked View to
 * target.onViewClicked. Each of those fourteen views is also kept in a private field of this
 * binding. unbind() may run only once: it nulls the target's view fields, detaches the listeners
 * through the kept views and then drops target.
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
 * T lets the same binding fill a subclass of CardMeAct; only the view fields and onViewClicked are
 * used on it.
 */
public class CardMeAct_ViewBinding<T extends CardMeAct> implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats null here as the sign that bindings
   * were already cleared.
   */
  protected T target;

  /**
   * This field and the thirteen below it each keep one clickable view found in the constructor.
   * They exist only so unbind() can remove that view's listener after the target's own fields have
   * been nulled.
   */
  private View view2131362647;

  private View view2131362588;

  private View view2131363424;

  private View view2131362475;

  private View view2131362403;

  private View view2131362361;

  private View view2131362254;

  private View view2131362243;

  private View view2131362297;

  private View view2131362527;

  private View view2131362484;

  private View view2131362200;

  private View view2131362205;

  private View view2131362209;

  /**
   * Every lookup goes through finder against source. A missing id or a widget of the wrong type
   * throws during construction, before later fields are set, which leaves target only partly
   * bound.
   */
  public CardMeAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType does lookup and cast in one call; it is used for views that need a
    // field but no listener.
    target.ivCoverActivityCardMe = finder.findRequiredViewAsType(source, R.id.iv_cover_activity_card_me, "field 'ivCoverActivityCardMe'", ImageView.class);
    View view;
    // Clickable views are first fetched untyped, so that one View can both be cast into the field
    // and be kept for listener wiring. The description names the field and the method, so an error
    // for a missing view reports both uses.
    view = finder.findRequiredView(source, R.id.iv_cover_shadow_activity_card_me, "field 'ivCoverShadowActivityCardMe' and method 'onViewClicked'");
    target.ivCoverShadowActivityCardMe = finder.castView(view, R.id.iv_cover_shadow_activity_card_me, "field 'ivCoverShadowActivityCardMe'", ImageView.class);
    view2131362647 = view;
    // The anonymous listener captures the final target parameter, not this.target, so it would
    // still reach the activity after unbind() nulls the field; that is why unbind() also clears
    // the listener on the view itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler and passes itself as p0, so onViewClicked
        // has to tell the views apart, for example by id.
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_change_cover_activity_card_me, "field 'ivChangeCoverActivityCardMe' and method 'onViewClicked'");
    target.ivChangeCoverActivityCardMe = finder.castView(view, R.id.iv_change_cover_activity_card_me, "field 'ivChangeCoverActivityCardMe'", ImageView.class);
    view2131362588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_edit_info_activity_card_me, "field 'tvEditInfoActivityCardMe' and method 'onViewClicked'");
    target.tvEditInfoActivityCardMe = finder.castView(view, R.id.tv_edit_info_activity_card_me, "field 'tvEditInfoActivityCardMe'", TextView.class);
    view2131363424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar_activity_card_me, "field 'ivAvatarActivityCardMe' and method 'onViewClicked'");
    target.ivAvatarActivityCardMe = finder.castView(view, R.id.iv_avatar_activity_card_me, "field 'ivAvatarActivityCardMe'", ImageView.class);
    view2131362475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These text views are display-only and get no listener, but they are still required: a layout
    // without any one of them fails binding.
    target.tvNickNameActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_nick_name_activity_card_me, "field 'tvNickNameActivityCardMe'", TextView.class);
    target.tvGenderActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_gender_activity_card_me, "field 'tvGenderActivityCardMe'", TextView.class);
    target.tvAgeActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_age_activity_card_me, "field 'tvAgeActivityCardMe'", TextView.class);
    target.tvProfessionActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_profession_activity_card_me, "field 'tvProfessionActivityCardMe'", TextView.class);
    target.tvDescriptionActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_description_activity_card_me, "field 'tvDescriptionActivityCardMe'", TextView.class);
    target.tvSignInActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_sign_in_activity_card_me, "field 'tvSignInActivityCardMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_sign_in_activity_card_me, "field 'itemSignInActivityCardMe' and method 'onViewClicked'");
    // castView fails if the layout declares this id as something other than a LinearLayout, so
    // changing the container type in XML means changing the field type to match.
    target.itemSignInActivityCardMe = finder.castView(view, R.id.item_sign_in_activity_card_me, "field 'itemSignInActivityCardMe'", LinearLayout.class);
    view2131362403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRankActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_rank_activity_card_me, "field 'tvRankActivityCardMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_rank_activity_card_me, "field 'itemRankActivityCardMe' and method 'onViewClicked'");
    target.itemRankActivityCardMe = finder.castView(view, R.id.item_rank_activity_card_me, "field 'itemRankActivityCardMe'", LinearLayout.class);
    view2131362361 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowCountActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_follow_count_activity_card_me, "field 'tvFollowCountActivityCardMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_follow_activity_card_me, "field 'itemFollowActivityCardMe' and method 'onViewClicked'");
    // The follow and fan items are cast to FrameLayout, while the sign-in, rank and like-count
    // items are cast to LinearLayout; each cast has to match the element used in the layout.
    target.itemFollowActivityCardMe = finder.castView(view, R.id.item_follow_activity_card_me, "field 'itemFollowActivityCardMe'", FrameLayout.class);
    view2131362254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFanCountActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_fan_count_activity_card_me, "field 'tvFanCountActivityCardMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_fan_activity_card_me, "field 'itemFanActivityCardMe' and method 'onViewClicked'");
    target.itemFanActivityCardMe = finder.castView(view, R.id.item_fan_activity_card_me, "field 'itemFanActivityCardMe'", FrameLayout.class);
    view2131362243 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikeCountActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_like_count_activity_card_me, "field 'tvLikeCountActivityCardMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_like_count_activity_card_me, "field 'itemLikeCountActivityCardMe' and method 'onViewClicked'");
    target.itemLikeCountActivityCardMe = finder.castView(view, R.id.item_like_count_activity_card_me, "field 'itemLikeCountActivityCardMe'", LinearLayout.class);
    view2131362297 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The toolbar is bound without a listener; click wiring sits on the separate back icon below.
    target.toolbarActivityCardMe = finder.findRequiredViewAsType(source, R.id.toolbar_activity_card_me, "field 'toolbarActivityCardMe'", Toolbar.class);
    view = finder.findRequiredView(source, R.id.iv_back_activity_card_me, "field 'ivBackActivityCardMe' and method 'onViewClicked'");
    target.ivBackActivityCardMe = finder.castView(view, R.id.iv_back_activity_card_me, "field 'ivBackActivityCardMe'", ImageView.class);
    view2131362527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A second avatar and nickname pair (the head views) is bound in addition to the first pair.
    // Both avatars forward to the same onViewClicked.
    view = finder.findRequiredView(source, R.id.iv_avatar_head_activity_card_me, "field 'ivAvatarHeadActivityCardMe' and method 'onViewClicked'");
    target.ivAvatarHeadActivityCardMe = finder.castView(view, R.id.iv_avatar_head_activity_card_me, "field 'ivAvatarHeadActivityCardMe'", ImageView.class);
    view2131362484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNickNameHeadActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_nick_name_head_activity_card_me, "field 'tvNickNameHeadActivityCardMe'", TextView.class);
    target.itemContentHeadActivityCardMe = finder.findRequiredViewAsType(source, R.id.item_content_head_activity_card_me, "field 'itemContentHeadActivityCardMe'", LinearLayout.class);
    target.itemHeaderActivityCardMe = finder.findRequiredViewAsType(source, R.id.item_header_activity_card_me, "field 'itemHeaderActivityCardMe'", FrameLayout.class);
    // Each contribution tab (all, photo, video) binds a label, an underline image and a clickable
    // container, in that order, and the three tabs repeat this pattern. Only the containers get
    // listeners.
    target.tvContributionAllActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_contribution_all_activity_card_me, "field 'tvContributionAllActivityCardMe'", TextView.class);
    target.ivUnderlineContributionAllActivityCardMe = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_all_activity_card_me, "field 'ivUnderlineContributionAllActivityCardMe'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_contribution_all_activity_card_me, "field 'itemContributionAllActivityCardMe' and method 'onViewClicked'");
    target.itemContributionAllActivityCardMe = finder.castView(view, R.id.item_contribution_all_activity_card_me, "field 'itemContributionAllActivityCardMe'", FrameLayout.class);
    view2131362200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContributionPhotoActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_contribution_photo_activity_card_me, "field 'tvContributionPhotoActivityCardMe'", TextView.class);
    target.ivUnderlineContributionPhotoActivityCardMe = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_photo_activity_card_me, "field 'ivUnderlineContributionPhotoActivityCardMe'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_contribution_photo_activity_card_me, "field 'itemContributionPhotoActivityCardMe' and method 'onViewClicked'");
    target.itemContributionPhotoActivityCardMe = finder.castView(view, R.id.item_contribution_photo_activity_card_me, "field 'itemContributionPhotoActivityCardMe'", FrameLayout.class);
    view2131362205 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContributionVideoActivityCardMe = finder.findRequiredViewAsType(source, R.id.tv_contribution_video_activity_card_me, "field 'tvContributionVideoActivityCardMe'", TextView.class);
    target.ivUnderlineContributionVideoActivityCardMe = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_video_activity_card_me, "field 'ivUnderlineContributionVideoActivityCardMe'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_contribution_video_activity_card_me, "field 'itemContributionVideoActivityCardMe' and method 'onViewClicked'");
    target.itemContributionVideoActivityCardMe = finder.castView(view, R.id.item_contribution_video_activity_card_me, "field 'itemContributionVideoActivityCardMe'", FrameLayout.class);
    view2131362209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbarActivityCardMe = finder.findRequiredViewAsType(source, R.id.appbar_activity_card_me, "field 'appbarActivityCardMe'", AppBarLayout.class);
    // The three RecyclerViews, one per contribution tab, are only found and cast here; this
    // binding sets no adapter or layout manager on them.
    target.rvContributionAllActivityCardMe = finder.findRequiredViewAsType(source, R.id.rv_contribution_all_activity_card_me, "field 'rvContributionAllActivityCardMe'", RecyclerView.class);
    target.rvContributionPhotoActivityCardMe = finder.findRequiredViewAsType(source, R.id.rv_contribution_photo_activity_card_me, "field 'rvContributionPhotoActivityCardMe'", RecyclerView.class);
    target.rvContributionVideoActivityCardMe = finder.findRequiredViewAsType(source, R.id.rv_contribution_video_activity_card_me, "field 'rvContributionVideoActivityCardMe'", RecyclerView.class);
    // This empty-state tip is searched for in the same source, so the empty-state layout must be
    // part of this screen's view hierarchy for binding to succeed.
    target.tvTipLayoutStateEmptyData = finder.findRequiredViewAsType(source, R.id.tv_tip_layout_state_empty_data, "field 'tvTipLayoutStateEmptyData'", TextView.class);
    target.itemEmptyDataActivityCardMe = finder.findRequiredViewAsType(source, R.id.item_empty_data_activity_card_me, "field 'itemEmptyDataActivityCardMe'", FrameLayout.class);
  }

  /**
   * Reverses the constructor. A second call throws, because the last step nulls this.target.
   */
  @Override
  public void unbind() {
    // Copies the field into a local, so the null check and all of the assignments below use one
    // reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Drops the activity's references to the view tree; any code in the activity that reads these
    // fields after unbind() sees null.
    target.ivCoverActivityCardMe = null;
    target.ivCoverShadowActivityCardMe = null;
    target.ivChangeCoverActivityCardMe = null;
    target.tvEditInfoActivityCardMe = null;
    target.ivAvatarActivityCardMe = null;
    target.tvNickNameActivityCardMe = null;
    target.tvGenderActivityCardMe = null;
    target.tvAgeActivityCardMe = null;
    target.tvProfessionActivityCardMe = null;
    target.tvDescriptionActivityCardMe = null;
    target.tvSignInActivityCardMe = null;
    target.itemSignInActivityCardMe = null;
    target.tvRankActivityCardMe = null;
    target.itemRankActivityCardMe = null;
    target.tvFollowCountActivityCardMe = null;
    target.itemFollowActivityCardMe = null;
    target.tvFanCountActivityCardMe = null;
    target.itemFanActivityCardMe = null;
    target.tvLikeCountActivityCardMe = null;
    target.itemLikeCountActivityCardMe = null;
    target.toolbarActivityCardMe = null;
    target.ivBackActivityCardMe = null;
    target.ivAvatarHeadActivityCardMe = null;
    target.tvNickNameHeadActivityCardMe = null;
    target.itemContentHeadActivityCardMe = null;
    target.itemHeaderActivityCardMe = null;
    target.tvContributionAllActivityCardMe = null;
    target.ivUnderlineContributionAllActivityCardMe = null;
    target.itemContributionAllActivityCardMe = null;
    target.tvContributionPhotoActivityCardMe = null;
    target.ivUnderlineContributionPhotoActivityCardMe = null;
    target.itemContributionPhotoActivityCardMe = null;
    target.tvContributionVideoActivityCardMe = null;
    target.ivUnderlineContributionVideoActivityCardMe = null;
    target.itemContributionVideoActivityCardMe = null;
    target.appbarActivityCardMe = null;
    target.rvContributionAllActivityCardMe = null;
    target.rvContributionPhotoActivityCardMe = null;
    target.rvContributionVideoActivityCardMe = null;
    target.tvTipLayoutStateEmptyData = null;
    target.itemEmptyDataActivityCardMe = null;

    // Listeners are removed through the kept views, not through target's fields, because those
    // fields are already null at this point; this order depends on the separate view fields.
    view2131362647.setOnClickListener(null);
    view2131362647 = null;
    view2131362588.setOnClickListener(null);
    view2131362588 = null;
    view2131363424.setOnClickListener(null);
    view2131363424 = null;
    view2131362475.setOnClickListener(null);
    view2131362475 = null;
    view2131362403.setOnClickListener(null);
    view2131362403 = null;
    view2131362361.setOnClickListener(null);
    view2131362361 = null;
    view2131362254.setOnClickListener(null);
    view2131362254 = null;
    view2131362243.setOnClickListener(null);
    view2131362243 = null;
    view2131362297.setOnClickListener(null);
    view2131362297 = null;
    view2131362527.setOnClickListener(null);
    view2131362527 = null;
    view2131362484.setOnClickListener(null);
    view2131362484 = null;
    view2131362200.setOnClickListener(null);
    view2131362200 = null;
    view2131362205.setOnClickListener(null);
    view2131362205 = null;
    view2131362209.setOnClickListener(null);
    view2131362209 = null;

    // Clearing target last turns any later unbind() call into the IllegalStateException above.
    this.target = null;
  }
}
