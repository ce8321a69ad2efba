/*
 * Looks up the views of a TweetDetailAct layout, casts them and stores them in the activity's
 * fields, and sends clicks on eight of them to the activity's onViewClicked. The constructor does
 * all the binding in one pass. The returned object keeps the target and each clickable view, so
 * unbind can later null the activity's view fields, detach every click listener and then drop the
 * target. Unbind may run only once, because the cleared target is what marks the bindings as gone.
 */
package com.belrorel.tipscope.ui.activity.tweet;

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

public class TweetDetailAct_ViewBinding<T extends TweetDetailAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads null here as a sign of a second call.
   */
  protected T target;

  /**
   * The eight clickable views are kept apart from the activity fields because unbind nulls those
   * fields before it uses these views to remove their listeners.
   */
  private View ivBackView;

  private View ivExpansionView;

  private View itemLikeView;

  private View itemCommentView;

  private View tvCommentBottomView;

  private View ivLikeBottomView;

  private View ivCommentBottomView;

  private View ivShareView;

  /**
   * Every lookup is required: a missing id makes the Finder throw, and the quoted string names the
   * field and method in that error. The layout behind source must therefore hold all twenty-five
   * ids.
   */
  public TweetDetailAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched as a plain View first so the listener can be attached to it;
    // castView then checks that it is an ImageView before storing it in the activity.
    view = finder.findRequiredView(source, R.id.iv_back_activity_tweet_detail, "field 'ivBackActivityTweetDetail' and method 'onViewClicked'");
    target.ivBackActivityTweetDetail = finder.castView(view, R.id.iv_back_activity_tweet_detail, "field 'ivBackActivityTweetDetail'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that arrives before it re-enables itself after the
    // previous one, which filters rapid double taps. The listener captures target, so the view
    // keeps a reference to the activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All eight listeners call the same method with the clicked view, so the activity must
        // tell the sources apart from that view, for example by its id.
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_expansion_activity_tweet_detail, "field 'ivExpansionActivityTweetDetail' and method 'onViewClicked'");
    target.ivExpansionActivityTweetDetail = finder.castView(view, R.id.iv_expansion_activity_tweet_detail, "field 'ivExpansionActivityTweetDetail'", ImageView.class);
    ivExpansionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which does the lookup and the type
    // check in one call.
    target.tvTitleActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.tv_title_activity_tweet_detail, "field 'tvTitleActivityTweetDetail'", TextView.class);
    target.tvReadingsActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.tv_readings_activity_tweet_detail, "field 'tvReadingsActivityTweetDetail'", TextView.class);
    target.ivAvatarActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.iv_avatar_activity_tweet_detail, "field 'ivAvatarActivityTweetDetail'", ImageView.class);
    target.tvNickNameActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.tv_nick_name_activity_tweet_detail, "field 'tvNickNameActivityTweetDetail'", TextView.class);
    target.tvDateActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.tv_date_activity_tweet_detail, "field 'tvDateActivityTweetDetail'", TextView.class);
    target.rvBodyActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.rv_body_activity_tweet_detail, "field 'rvBodyActivityTweetDetail'", RecyclerView.class);
    target.rvTagActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.rv_tag_activity_tweet_detail, "field 'rvTagActivityTweetDetail'", RecyclerView.class);
    target.tvLikeActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.tv_like_activity_tweet_detail, "field 'tvLikeActivityTweetDetail'", TextView.class);
    target.tvLikeCountActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.tv_like_count_activity_tweet_detail, "field 'tvLikeCountActivityTweetDetail'", TextView.class);
    // The click is bound to a LinearLayout here, so the cast target is that container type rather
    // than an image or text view.
    view = finder.findRequiredView(source, R.id.item_like_activity_tweet_detail, "field 'itemLikeActivityTweetDetail' and method 'onViewClicked'");
    target.itemLikeActivityTweetDetail = finder.castView(view, R.id.item_like_activity_tweet_detail, "field 'itemLikeActivityTweetDetail'", LinearLayout.class);
    itemLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCommentActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_activity_tweet_detail, "field 'tvCommentActivityTweetDetail'", TextView.class);
    target.tvCommentCountActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.tv_comment_count_activity_tweet_detail, "field 'tvCommentCountActivityTweetDetail'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_comment_activity_tweet_detail, "field 'itemCommentActivityTweetDetail' and method 'onViewClicked'");
    target.itemCommentActivityTweetDetail = finder.castView(view, R.id.item_comment_activity_tweet_detail, "field 'itemCommentActivityTweetDetail'", LinearLayout.class);
    itemCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvCommentActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.rv_comment_activity_tweet_detail, "field 'rvCommentActivityTweetDetail'", RecyclerView.class);
    target.rvLikeActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.rv_like_activity_tweet_detail, "field 'rvLikeActivityTweetDetail'", RecyclerView.class);
    target.tvTipLayoutStateEmptyData = finder.findRequiredViewAsType(source, R.id.tv_tip_layout_state_empty_data, "field 'tvTipLayoutStateEmptyData'", TextView.class);
    target.itemEmptyDataActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.item_empty_data_activity_tweet_detail, "field 'itemEmptyDataActivityTweetDetail'", FrameLayout.class);
    // The cast fails at bind time if the layout declares a different class under these ids than
    // XLoadingView or SmartRefreshLayout.
    target.xlvActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.xlv_activity_tweet_detail, "field 'xlvActivityTweetDetail'", XLoadingView.class);
    target.srlActivityTweetDetail = finder.findRequiredViewAsType(source, R.id.srl_activity_tweet_detail, "field 'srlActivityTweetDetail'", SmartRefreshLayout.class);
    // The bottom comment entry is a TextView, so its cast type differs from the three image icons
    // bound after it.
    view = finder.findRequiredView(source, R.id.tv_comment_bottom_activity_tweet_detail, "field 'tvCommentBottomActivityTweetDetail' and method 'onViewClicked'");
    target.tvCommentBottomActivityTweetDetail = finder.castView(view, R.id.tv_comment_bottom_activity_tweet_detail, "field 'tvCommentBottomActivityTweetDetail'", TextView.class);
    tvCommentBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_like_bottom_activity_tweet_detail, "field 'ivLikeBottomActivityTweetDetail' and method 'onViewClicked'");
    target.ivLikeBottomActivityTweetDetail = finder.castView(view, R.id.iv_like_bottom_activity_tweet_detail, "field 'ivLikeBottomActivityTweetDetail'", ImageView.class);
    ivLikeBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_comment_bottom_activity_tweet_detail, "field 'ivCommentBottomActivityTweetDetail' and method 'onViewClicked'");
    target.ivCommentBottomActivityTweetDetail = finder.castView(view, R.id.iv_comment_bottom_activity_tweet_detail, "field 'ivCommentBottomActivityTweetDetail'", ImageView.class);
    ivCommentBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_share_activity_tweet_detail, "field 'ivShareActivityTweetDetail' and method 'onViewClicked'");
    target.ivShareActivityTweetDetail = finder.castView(view, R.id.iv_share_activity_tweet_detail, "field 'ivShareActivityTweetDetail'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Order matters: activity fields are cleared first, then listeners are detached from the kept
   * views, and only then is target dropped. A second call finds target null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityTweetDetail = null;
    target.ivExpansionActivityTweetDetail = null;
    target.tvTitleActivityTweetDetail = null;
    target.tvReadingsActivityTweetDetail = null;
    target.ivAvatarActivityTweetDetail = null;
    target.tvNickNameActivityTweetDetail = null;
    target.tvDateActivityTweetDetail = null;
    target.rvBodyActivityTweetDetail = null;
    target.rvTagActivityTweetDetail = null;
    target.tvLikeActivityTweetDetail = null;
    target.tvLikeCountActivityTweetDetail = null;
    target.itemLikeActivityTweetDetail = null;
    target.tvCommentActivityTweetDetail = null;
    target.tvCommentCountActivityTweetDetail = null;
    target.itemCommentActivityTweetDetail = null;
    target.rvCommentActivityTweetDetail = null;
    target.rvLikeActivityTweetDetail = null;
    target.tvTipLayoutStateEmptyData = null;
    target.itemEmptyDataActivityTweetDetail = null;
    target.xlvActivityTweetDetail = null;
    target.srlActivityTweetDetail = null;
    target.tvCommentBottomActivityTweetDetail = null;
    target.ivLikeBottomActivityTweetDetail = null;
    target.ivCommentBottomActivityTweetDetail = null;
    target.ivShareActivityTweetDetail = null;

    // Removing the listener breaks the view's link to the anonymous class that captured the
    // activity, and nulling the field lets this binding release the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivExpansionView.setOnClickListener(null);
    ivExpansionView = null;
    itemLikeView.setOnClickListener(null);
    itemLikeView = null;
    itemCommentView.setOnClickListener(null);
    itemCommentView = null;
    tvCommentBottomView.setOnClickListener(null);
    tvCommentBottomView = null;
    ivLikeBottomView.setOnClickListener(null);
    ivLikeBottomView = null;
    ivCommentBottomView.setOnClickListener(null);
    ivCommentBottomView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;

    // Clearing target last makes any later unbind call fail at the guard instead of reaching view
    // fields that are already null.
    this.target = null;
  }
}
