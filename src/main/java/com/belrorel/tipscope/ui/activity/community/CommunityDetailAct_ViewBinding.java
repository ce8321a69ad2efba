/*
 * Binds the community detail screen's views to fields of a CommunityDetailAct and wires its
 * clickable views to the target's single onViewClicked method. The constructor looks up each view
 * through the Finder in the source and casts it to the field's type. For the twelve clickable
 * views it also keeps the view in a private field and attaches a debouncing click listener. unbind
 * reverses this: it nulls every bound field on the target, detaches each kept listener, and drops
 * the target so that a second call fails. The binding and the target therefore share the view
 * fields, and unbind must run at most once.
 */
package com.belrorel.tipscope.ui.activity.community;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommunityDetailAct_ViewBinding<T extends CommunityDetailAct> implements Unbinder {
  /**
   * Set by the constructor and cleared at the end of unbind. A null value here is how unbind tells
   * that the bindings were already cleared.
   */
  protected T target;

  /**
   * Each of these private View fields holds one clickable view so that unbind can remove its
   * listener. unbind nulls the target's fields before it detaches listeners, so it reads the views
   * from these fields instead.
   */
  private View view2131362531;

  private View view2131362660;

  private View view2131362478;

  private View view2131363539;

  private View view2131363451;

  private View view2131362606;

  private View view2131362294;

  private View view2131362181;

  private View view2131363312;

  private View view2131362689;

  private View view2131362599;

  private View view2131362768;

  /**
   * If any required view is absent or has the wrong type, the Finder throws part way through, and
   * the target field plus the earlier fields and listeners are already set. target is final
   * because each anonymous listener below captures it.
   */
  public CommunityDetailAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for every clickable lookup: each view is found, cast into the target's field, copied
    // into its private field, and given a listener before the next lookup overwrites this local.
    View view;
    // findRequiredView fails with the given description when no view with this id exists, and
    // castView then checks that it is an ImageView. Either kind of layout mismatch therefore fails
    // at bind time rather than on first use.
    view = finder.findRequiredView(source, R.id.iv_back_activity_community_detail, "field 'ivBackActivityCommunityDetail' and method 'onViewClicked'");
    target.ivBackActivityCommunityDetail = finder.castView(view, R.id.iv_back_activity_community_detail, "field 'ivBackActivityCommunityDetail'", ImageView.class);
    view2131362531 = view;
    // Every clickable view gets its own DebouncingOnClickListener, but all of them call the same
    // onViewClicked, so the target must tell the views apart from the clicked view, for example by
    // its id. The debouncing state is shared across all such listeners: a click that arrives
    // before the earlier click has re-enabled clicks is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_expansion_activity_community_detail, "field 'ivExpansionActivityCommunityDetail' and method 'onViewClicked'");
    target.ivExpansionActivityCommunityDetail = finder.castView(view, R.id.iv_expansion_activity_community_detail, "field 'ivExpansionActivityCommunityDetail'", ImageView.class);
    view2131362660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_avatar_activity_community_detail, "field 'ivAvatarActivityCommunityDetail' and method 'onViewClicked'");
    target.ivAvatarActivityCommunityDetail = finder.castView(view, R.id.iv_avatar_activity_community_detail, "field 'ivAvatarActivityCommunityDetail'", ImageView.class);
    view2131362478 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one call.
    // No private reference is kept for them, because unbind only has to null the field.
    target.ivSelectionActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.iv_selection_activity_community_detail, "field 'ivSelectionActivityCommunityDetail'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_nick_name_activity_community_detail, "field 'tvNickNameActivityCommunityDetail' and method 'onViewClicked'");
    target.tvNickNameActivityCommunityDetail = finder.castView(view, R.id.tv_nick_name_activity_community_detail, "field 'tvNickNameActivityCommunityDetail'", TextView.class);
    view2131363539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDateActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.tv_date_activity_community_detail, "field 'tvDateActivityCommunityDetail'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_follow_activity_community_detail, "field 'tvFollowActivityCommunityDetail' and method 'onViewClicked'");
    target.tvFollowActivityCommunityDetail = finder.castView(view, R.id.tv_follow_activity_community_detail, "field 'tvFollowActivityCommunityDetail'", TextView.class);
    view2131363451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.tv_title_activity_community_detail, "field 'tvTitleActivityCommunityDetail'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_content_activity_community_detail, "field 'ivContentActivityCommunityDetail' and method 'onViewClicked'");
    target.ivContentActivityCommunityDetail = finder.castView(view, R.id.iv_content_activity_community_detail, "field 'ivContentActivityCommunityDetail'", ImageView.class);
    view2131362606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The video-play icon and the tag, tag row, readings, like and like-count views are only found
    // and cast here; they get no listener.
    target.ivVideoPlayActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.iv_video_play_activity_community_detail, "field 'ivVideoPlayActivityCommunityDetail'", ImageView.class);
    target.tvTagActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.tv_tag_activity_community_detail, "field 'tvTagActivityCommunityDetail'", TextView.class);
    target.itemTagRvCommunityContentLinearVideo = finder.findRequiredViewAsType(source, R.id.item_tag_rv_community_content_linear_video, "field 'itemTagRvCommunityContentLinearVideo'", LinearLayout.class);
    target.tvReadingsActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.tv_readings_activity_community_detail, "field 'tvReadingsActivityCommunityDetail'", TextView.class);
    target.tvLikeActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.tv_like_activity_community_detail, "field 'tvLikeActivityCommunityDetail'", TextView.class);
    target.tvLikeCountActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.tv_like_count_activity_community_detail, "field 'tvLikeCountActivityCommunityDetail'", TextView.class);
    // The like row itself is the click target and is bound as a LinearLayout. tvLike and
    // tvLikeCount were bound just above without listeners.
    view = finder.findRequiredView(source, R.id.item_like_activity_community_detail, "field 'itemLikeActivityCommunityDetail' and method 'onViewClicked'");
    target.itemLikeActivityCommunityDetail = finder.castView(view, R.id.item_like_activity_community_detail, "field 'itemLikeActivityCommunityDetail'", LinearLayout.class);
    view2131362294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCommentActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_activity_community_detail, "field 'tvCommentActivityCommunityDetail'", TextView.class);
    target.tvCommentCountActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_count_activity_community_detail, "field 'tvCommentCountActivityCommunityDetail'", TextView.class);
    // Same pattern as the like row: the comment row takes the clicks, and the comment text and
    // count views bound above do not.
    view = finder.findRequiredView(source, R.id.item_comment_activity_community_detail, "field 'itemCommentActivityCommunityDetail' and method 'onViewClicked'");
    target.itemCommentActivityCommunityDetail = finder.castView(view, R.id.item_comment_activity_community_detail, "field 'itemCommentActivityCommunityDetail'", LinearLayout.class);
    view2131362181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Both lists, the empty-data tip and its FrameLayout, the XLoadingView and the
    // SmartRefreshLayout are only bound here. Nothing in this binding sets adapters, loading state
    // or refresh callbacks on them.
    target.rvCommentActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.rv_comment_activity_community_detail, "field 'rvCommentActivityCommunityDetail'", RecyclerView.class);
    target.rvLikeActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.rv_like_activity_community_detail, "field 'rvLikeActivityCommunityDetail'", RecyclerView.class);
    target.tvTipLayoutStateEmptyData = finder.findRequiredViewAsType(source, R.id.tv_tip_layout_state_empty_data, "field 'tvTipLayoutStateEmptyData'", TextView.class);
    target.itemEmptyDataActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.item_empty_data_activity_community_detail, "field 'itemEmptyDataActivityCommunityDetail'", FrameLayout.class);
    target.xlvActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.xlv_activity_community_detail, "field 'xlvActivityCommunityDetail'", XLoadingView.class);
    target.srlActivityCommunityDetail = finder.findRequiredViewAsType(source, R.id.srl_activity_community_detail, "field 'srlActivityCommunityDetail'", SmartRefreshLayout.class);
    // The bottom bar's comment text, like icon, comment icon and share icon are the last four
    // clickable views, bound in that order.
    view = finder.findRequiredView(source, R.id.tv_comment_bottom_activity_community_detail, "field 'tvCommentBottomActivityCommunityDetail' and method 'onViewClicked'");
    target.tvCommentBottomActivityCommunityDetail = finder.castView(view, R.id.tv_comment_bottom_activity_community_detail, "field 'tvCommentBottomActivityCommunityDetail'", TextView.class);
    view2131363312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_like_bottom_activity_community_detail, "field 'ivLikeBottomActivityCommunityDetail' and method 'onViewClicked'");
    target.ivLikeBottomActivityCommunityDetail = finder.castView(view, R.id.iv_like_bottom_activity_community_detail, "field 'ivLikeBottomActivityCommunityDetail'", ImageView.class);
    view2131362689 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_comment_bottom_activity_community_detail, "field 'ivCommentBottomActivityCommunityDetail' and method 'onViewClicked'");
    target.ivCommentBottomActivityCommunityDetail = finder.castView(view, R.id.iv_comment_bottom_activity_community_detail, "field 'ivCommentBottomActivityCommunityDetail'", ImageView.class);
    view2131362599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is the last lookup. Once it succeeds, all twenty-nine target fields and all twelve
    // listeners are in place.
    view = finder.findRequiredView(source, R.id.iv_share_activity_community_detail, "field 'ivShareActivityCommunityDetail' and method 'onViewClicked'");
    target.ivShareActivityCommunityDetail = finder.castView(view, R.id.iv_share_activity_community_detail, "field 'ivShareActivityCommunityDetail'", ImageView.class);
    view2131362768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must be called only once. A second call throws because target is already null by then.
   */
  @Override
  public void unbind() {
    // Reads the field into a local so that the null check and the writes below use one value.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls the target's fields in the same order they were bound. Any target code that reads
    // these views after unbind will see null rather than a stale view.
    target.ivBackActivityCommunityDetail = null;
    target.ivExpansionActivityCommunityDetail = null;
    target.ivAvatarActivityCommunityDetail = null;
    target.ivSelectionActivityCommunityDetail = null;
    target.tvNickNameActivityCommunityDetail = null;
    target.tvDateActivityCommunityDetail = null;
    target.tvFollowActivityCommunityDetail = null;
    target.tvTitleActivityCommunityDetail = null;
    target.ivContentActivityCommunityDetail = null;
    target.ivVideoPlayActivityCommunityDetail = null;
    target.tvTagActivityCommunityDetail = null;
    target.itemTagRvCommunityContentLinearVideo = null;
    target.tvReadingsActivityCommunityDetail = null;
    target.tvLikeActivityCommunityDetail = null;
    target.tvLikeCountActivityCommunityDetail = null;
    target.itemLikeActivityCommunityDetail = null;
    target.tvCommentActivityCommunityDetail = null;
    target.tvCommentCountActivityCommunityDetail = null;
    target.itemCommentActivityCommunityDetail = null;
    target.rvCommentActivityCommunityDetail = null;
    target.rvLikeActivityCommunityDetail = null;
    target.tvTipLayoutStateEmptyData = null;
    target.itemEmptyDataActivityCommunityDetail = null;
    target.xlvActivityCommunityDetail = null;
    target.srlActivityCommunityDetail = null;
    target.tvCommentBottomActivityCommunityDetail = null;
    target.ivLikeBottomActivityCommunityDetail = null;
    target.ivCommentBottomActivityCommunityDetail = null;
    target.ivShareActivityCommunityDetail = null;

    // Detaching each listener drops the view's reference to the anonymous listener and, through
    // it, to the target the constructor captured. The private field is then cleared as well, so
    // this binding no longer holds the view.
    view2131362531.setOnClickListener(null);
    view2131362531 = null;
    view2131362660.setOnClickListener(null);
    view2131362660 = null;
    view2131362478.setOnClickListener(null);
    view2131362478 = null;
    view2131363539.setOnClickListener(null);
    view2131363539 = null;
    view2131363451.setOnClickListener(null);
    view2131363451 = null;
    view2131362606.setOnClickListener(null);
    view2131362606 = null;
    view2131362294.setOnClickListener(null);
    view2131362294 = null;
    view2131362181.setOnClickListener(null);
    view2131362181 = null;
    view2131363312.setOnClickListener(null);
    view2131363312 = null;
    view2131362689.setOnClickListener(null);
    view2131362689 = null;
    view2131362599.setOnClickListener(null);
    view2131362599 = null;
    view2131362768.setOnClickListener(null);
    view2131362768 = null;

    // Cleared last, so if anything above throws, the target stays set. After this line, the next
    // unbind call hits the IllegalStateException above.
    this.target = null;
  }
}
