/*
 * Binds the views of a profile-style fragment layout into fields of a MeFm target and routes
 * clicks on eleven of them to the target's single onViewClicked method. The constructor resolves
 * every view through a ButterKnife Finder against the given source, assigns it to the target, and
 * for clickable views installs a debouncing click listener and keeps the view in a private field.
 * unbind reverses this: it nulls every target field, detaches and drops each kept click view, then
 * clears the target reference. The constructor must run before unbind, and unbind may run only
 * once per instance.
 */
package com.belrorel.tipscope.ui.fragment;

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
import com.scwang.smartrefresh.header.BezierCircleHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets the same binding serve MeFm or any subclass, since it only needs the
 * fields and onViewClicked that MeFm declares.
 */
public class MeFm_ViewBinding<T extends MeFm> implements Unbinder {
  /**
   * Doubles as the "still bound" flag: it is non-null from construction until unbind finishes, and
   * unbind checks it to reject a second call.
   */
  protected T target;

  /**
   * The eleven private click-view fields exist only so unbind can reach the views it put listeners
   * on; the target's own fields are nulled first, so these are the only handles left for detaching
   * listeners.
   */
  private View signInClickView;

  private View rankClickView;

  private View loginClickView;

  private View userInfoClickView;

  private View followClickView;

  private View fanClickView;

  private View likeCountClickView;

  private View settingClickView;

  private View contributionAllClickView;

  private View contributionPhotoClickView;

  private View contributionVideoClickView;

  /**
   * Works against any source the Finder knows how to search, such as a View or an Activity, so the
   * same binding code covers both. Every lookup is "required", so a layout missing any listed id
   * fails the whole bind instead of leaving one field null.
   */
  public MeFm_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused scratch variable for each clickable view, holding the raw View between lookup, cast
    // and listener setup.
    View view;
    // findRequiredViewAsType both finds the view and checks its class; the quoted description is
    // only used to name the field in the error thrown when the id is absent or the widget type
    // differs from the declared field type.
    target.itemHeaderRefreshFragmentMe = finder.findRequiredViewAsType(source, R.id.item_header_refresh_fragment_me, "field 'itemHeaderRefreshFragmentMe'", BezierCircleHeader.class);
    target.ivAvatarFragmentMe = finder.findRequiredViewAsType(source, R.id.iv_avatar_fragment_me, "field 'ivAvatarFragmentMe'", ImageView.class);
    target.tvNickNameFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_nick_name_fragment_me, "field 'tvNickNameFragmentMe'", TextView.class);
    target.tvSignInFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_sign_in_fragment_me, "field 'tvSignInFragmentMe'", TextView.class);
    // Clickable views use two steps, findRequiredView then castView, because the uncast View is
    // needed for storing and for setOnClickListener, while the target field needs the typed
    // widget. The description mentions both the field and the method so an error reports every
    // binding that depends on this id.
    view = finder.findRequiredView(source, R.id.item_sign_in_fragment_me, "field 'itemSignInFragmentMe' and method 'onViewClicked'");
    // castView fails here at bind time if the layout declares this id on something other than a
    // LinearLayout, so changing the widget type in the layout needs a matching change to the field
    // type in MeFm.
    target.itemSignInFragmentMe = finder.castView(view, R.id.item_sign_in_fragment_me, "field 'itemSignInFragmentMe'", LinearLayout.class);
    // Kept so unbind can later clear this view's listener.
    signInClickView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier click is still being
    // handled, so a fast double tap calls onViewClicked once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same method with the clicked view, so MeFm has to tell
        // the sources apart itself, for example by the view id; adding a new clickable id here
        // without handling it there means its clicks do nothing visible.
        target.onViewClicked(p0);
      }
    });
    target.tvRankFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_rank_fragment_me, "field 'tvRankFragmentMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_rank_fragment_me, "field 'itemRankFragmentMe' and method 'onViewClicked'");
    target.itemRankFragmentMe = finder.castView(view, R.id.item_rank_fragment_me, "field 'itemRankFragmentMe'", LinearLayout.class);
    rankClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This container is bound without a listener, while the login text and the user-info row that
    // follow are clickable; in the constructor only the items given a listener end up in the
    // private click-view fields.
    target.itemUserInfoShowFragmentMe = finder.findRequiredViewAsType(source, R.id.item_user_info_show_fragment_me, "field 'itemUserInfoShowFragmentMe'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_login_fragment_me, "field 'tvLoginFragmentMe' and method 'onViewClicked'");
    target.tvLoginFragmentMe = finder.castView(view, R.id.tv_login_fragment_me, "field 'tvLoginFragmentMe'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_user_info_fragment_me, "field 'itemUserInfoFragmentMe' and method 'onViewClicked'");
    target.itemUserInfoFragmentMe = finder.castView(view, R.id.item_user_info_fragment_me, "field 'itemUserInfoFragmentMe'", LinearLayout.class);
    userInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFollowCountFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_follow_count_fragment_me, "field 'tvFollowCountFragmentMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_follow_fragment_me, "field 'itemFollowFragmentMe' and method 'onViewClicked'");
    // The follow and fan items are FrameLayouts rather than LinearLayouts, so the cast class
    // differs from the sign-in and rank rows even though the click wiring is identical.
    target.itemFollowFragmentMe = finder.castView(view, R.id.item_follow_fragment_me, "field 'itemFollowFragmentMe'", FrameLayout.class);
    followClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFanCountFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_fan_count_fragment_me, "field 'tvFanCountFragmentMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_fan_fragment_me, "field 'itemFanFragmentMe' and method 'onViewClicked'");
    target.itemFanFragmentMe = finder.castView(view, R.id.item_fan_fragment_me, "field 'itemFanFragmentMe'", FrameLayout.class);
    fanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLikeCountFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_like_count_fragment_me, "field 'tvLikeCountFragmentMe'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_like_count_fragment_me, "field 'itemLikeCountFragmentMe' and method 'onViewClicked'");
    target.itemLikeCountFragmentMe = finder.castView(view, R.id.item_like_count_fragment_me, "field 'itemLikeCountFragmentMe'", LinearLayout.class);
    likeCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarFragmentMe = finder.findRequiredViewAsType(source, R.id.toolbar_fragment_me, "field 'toolbarFragmentMe'", Toolbar.class);
    // The setting icon is the only ImageView among the clickable views, and it gets the same
    // shared handler as the rows.
    view = finder.findRequiredView(source, R.id.iv_setting_fragment_me, "field 'ivSettingFragmentMe' and method 'onViewClicked'");
    target.ivSettingFragmentMe = finder.castView(view, R.id.iv_setting_fragment_me, "field 'ivSettingFragmentMe'", ImageView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAvatarHeadFragmentMe = finder.findRequiredViewAsType(source, R.id.iv_avatar_head_fragment_me, "field 'ivAvatarHeadFragmentMe'", ImageView.class);
    target.tvNickNameHeadFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_nick_name_head_fragment_me, "field 'tvNickNameHeadFragmentMe'", TextView.class);
    target.itemContentHeadFragmentMe = finder.findRequiredViewAsType(source, R.id.item_content_head_fragment_me, "field 'itemContentHeadFragmentMe'", LinearLayout.class);
    target.itemHeaderFragmentMe = finder.findRequiredViewAsType(source, R.id.item_header_fragment_me, "field 'itemHeaderFragmentMe'", FrameLayout.class);
    target.tvContributionAllFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_contribution_all_fragment_me, "field 'tvContributionAllFragmentMe'", TextView.class);
    target.ivUnderlineContributionAllFragmentMe = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_all_fragment_me, "field 'ivUnderlineContributionAllFragmentMe'", ImageView.class);
    // The three contribution tabs (all, photo, video) follow one pattern: a text and an underline
    // image bound without listeners, then a clickable FrameLayout whose click reaches
    // onViewClicked.
    view = finder.findRequiredView(source, R.id.item_contribution_all_fragment_me, "field 'itemContributionAllFragmentMe' and method 'onViewClicked'");
    target.itemContributionAllFragmentMe = finder.castView(view, R.id.item_contribution_all_fragment_me, "field 'itemContributionAllFragmentMe'", FrameLayout.class);
    contributionAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContributionPhotoFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_contribution_photo_fragment_me, "field 'tvContributionPhotoFragmentMe'", TextView.class);
    target.ivUnderlineContributionPhotoFragmentMe = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_photo_fragment_me, "field 'ivUnderlineContributionPhotoFragmentMe'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_contribution_photo_fragment_me, "field 'itemContributionPhotoFragmentMe' and method 'onViewClicked'");
    target.itemContributionPhotoFragmentMe = finder.castView(view, R.id.item_contribution_photo_fragment_me, "field 'itemContributionPhotoFragmentMe'", FrameLayout.class);
    contributionPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContributionVideoFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_contribution_video_fragment_me, "field 'tvContributionVideoFragmentMe'", TextView.class);
    target.ivUnderlineContributionVideoFragmentMe = finder.findRequiredViewAsType(source, R.id.iv_underline_contribution_video_fragment_me, "field 'ivUnderlineContributionVideoFragmentMe'", ImageView.class);
    view = finder.findRequiredView(source, R.id.item_contribution_video_fragment_me, "field 'itemContributionVideoFragmentMe' and method 'onViewClicked'");
    target.itemContributionVideoFragmentMe = finder.castView(view, R.id.item_contribution_video_fragment_me, "field 'itemContributionVideoFragmentMe'", FrameLayout.class);
    contributionVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.appbarFragmentMe = finder.findRequiredViewAsType(source, R.id.appbar_fragment_me, "field 'appbarFragmentMe'", AppBarLayout.class);
    // The three RecyclerViews pair with the three contribution tabs by name; the binding only
    // supplies the references, and any switching between lists is up to MeFm.
    target.rvContributionAllFragmentMe = finder.findRequiredViewAsType(source, R.id.rv_contribution_all_fragment_me, "field 'rvContributionAllFragmentMe'", RecyclerView.class);
    target.rvContributionPhotoFragmentMe = finder.findRequiredViewAsType(source, R.id.rv_contribution_photo_fragment_me, "field 'rvContributionPhotoFragmentMe'", RecyclerView.class);
    target.rvContributionVideoFragmentMe = finder.findRequiredViewAsType(source, R.id.rv_contribution_video_fragment_me, "field 'rvContributionVideoFragmentMe'", RecyclerView.class);
    target.tvTipLayoutStateEmptyData = finder.findRequiredViewAsType(source, R.id.tv_tip_layout_state_empty_data, "field 'tvTipLayoutStateEmptyData'", TextView.class);
    target.itemEmptyDataFragmentMe = finder.findRequiredViewAsType(source, R.id.item_empty_data_fragment_me, "field 'itemEmptyDataFragmentMe'", FrameLayout.class);
    target.itemContributionShowFragmentMe = finder.findRequiredViewAsType(source, R.id.item_contribution_show_fragment_me, "field 'itemContributionShowFragmentMe'", FrameLayout.class);
    target.itemContributionDismissFragmentMe = finder.findRequiredViewAsType(source, R.id.item_contribution_dismiss_fragment_me, "field 'itemContributionDismissFragmentMe'", LinearLayout.class);
    target.srlFragmentMe = finder.findRequiredViewAsType(source, R.id.srl_fragment_me, "field 'srlFragmentMe'", SmartRefreshLayout.class);
    target.itemCollapseFragmentMe = finder.findRequiredViewAsType(source, R.id.item_collapse_fragment_me, "field 'itemCollapseFragmentMe'", LinearLayout.class);
    target.itemContributionPageFragmentMe = finder.findRequiredViewAsType(source, R.id.item_contribution_page_fragment_me, "field 'itemContributionPageFragmentMe'", FrameLayout.class);
    // Bound as a plain View with findRequiredView and no cast, so any widget type with this id is
    // accepted.
    target.dividerFragmentMe = finder.findRequiredView(source, R.id.divider_fragment_me, "field 'dividerFragmentMe'");
    target.tvTitleFragmentMe = finder.findRequiredViewAsType(source, R.id.tv_title_fragment_me, "field 'tvTitleFragmentMe'", TextView.class);
  }

  /**
   * Must be called after the constructor and at most once; afterwards the target's view fields are
   * null, so MeFm code that touches them after unbinding fails with a NullPointerException.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so the null check and the clearing below work on the same
    // reference.
    T target = this.target;
    // A second unbind, or one after the target was cleared, stops here before any clearing, so
    // nothing is half-released twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field stops the target holding on to views after it lets go of this
    // binding, and makes later access fail fast instead of acting on stale views.
    target.itemHeaderRefreshFragmentMe = null;
    target.ivAvatarFragmentMe = null;
    target.tvNickNameFragmentMe = null;
    target.tvSignInFragmentMe = null;
    target.itemSignInFragmentMe = null;
    target.tvRankFragmentMe = null;
    target.itemRankFragmentMe = null;
    target.itemUserInfoShowFragmentMe = null;
    target.tvLoginFragmentMe = null;
    target.itemUserInfoFragmentMe = null;
    target.tvFollowCountFragmentMe = null;
    target.itemFollowFragmentMe = null;
    target.tvFanCountFragmentMe = null;
    target.itemFanFragmentMe = null;
    target.tvLikeCountFragmentMe = null;
    target.itemLikeCountFragmentMe = null;
    target.toolbarFragmentMe = null;
    target.ivSettingFragmentMe = null;
    target.ivAvatarHeadFragmentMe = null;
    target.tvNickNameHeadFragmentMe = null;
    target.itemContentHeadFragmentMe = null;
    target.itemHeaderFragmentMe = null;
    target.tvContributionAllFragmentMe = null;
    target.ivUnderlineContributionAllFragmentMe = null;
    target.itemContributionAllFragmentMe = null;
    target.tvContributionPhotoFragmentMe = null;
    target.ivUnderlineContributionPhotoFragmentMe = null;
    target.itemContributionPhotoFragmentMe = null;
    target.tvContributionVideoFragmentMe = null;
    target.ivUnderlineContributionVideoFragmentMe = null;
    target.itemContributionVideoFragmentMe = null;
    target.appbarFragmentMe = null;
    target.rvContributionAllFragmentMe = null;
    target.rvContributionPhotoFragmentMe = null;
    target.rvContributionVideoFragmentMe = null;
    target.tvTipLayoutStateEmptyData = null;
    target.itemEmptyDataFragmentMe = null;
    target.itemContributionShowFragmentMe = null;
    target.itemContributionDismissFragmentMe = null;
    target.srlFragmentMe = null;
    target.itemCollapseFragmentMe = null;
    target.itemContributionPageFragmentMe = null;
    target.dividerFragmentMe = null;
    target.tvTitleFragmentMe = null;

    // Each listener is an anonymous class that captures the target, so a view that outlives the
    // binding would otherwise keep the target reachable; removing the listener before dropping the
    // view breaks that link. Nulling the private field alone would not clear the listener the view
    // still holds.
    signInClickView.setOnClickListener(null);
    signInClickView = null;
    rankClickView.setOnClickListener(null);
    rankClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    userInfoClickView.setOnClickListener(null);
    userInfoClickView = null;
    followClickView.setOnClickListener(null);
    followClickView = null;
    fanClickView.setOnClickListener(null);
    fanClickView = null;
    likeCountClickView.setOnClickListener(null);
    likeCountClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    contributionAllClickView.setOnClickListener(null);
    contributionAllClickView = null;
    contributionPhotoClickView.setOnClickListener(null);
    contributionPhotoClickView = null;
    contributionVideoClickView.setOnClickListener(null);
    contributionVideoClickView = null;

    // Clearing the target last marks the binding as released, so the check at the start of unbind
    // rejects any later call.
    this.target = null;
  }
}
