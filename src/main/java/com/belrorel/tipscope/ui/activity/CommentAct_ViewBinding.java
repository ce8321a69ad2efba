/*
 * Looks up the comment screen's views in source, stores them in CommentAct's fields and wires six
 * of them to the activity's onViewClicked, then clears all of it in unbind. The constructor does
 * every lookup at once, and findRequiredView fails if an id is missing, so the layout must contain
 * each listed id. The six clickable views are also kept in private fields so that unbind can
 * detach their listeners; views without a click handler are held only by the target. After one
 * unbind, target is null and the binding cannot be reused.
 */
package com.belrorel.tipscope.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentAct_ViewBinding<T extends CommentAct> implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the back button's click listener; the other five ...View fields
   * serve the same purpose for their views.
   */
  private View ivBackActivityCommentView;

  private View ivAvatarActivityCommentView;

  private View tvNickNameActivityCommentView;

  private View ivLikeActivityCommentView;

  private View tvSendCommentActivityCommentView;

  private View tvShowSourceActivityCommentView;

  public CommentAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Reused for each clickable view: fetched untyped first so the same reference can be cast into
    // the field, given a listener and saved for unbind.
    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_comment, "field 'ivBackActivityComment' and method 'onViewClicked'");
    target.ivBackActivityComment = finder.castView(view, R.id.iv_back_activity_comment, "field 'ivBackActivityComment'", ImageView.class);
    ivBackActivityCommentView = view;
    // DebouncingOnClickListener ignores a second click arriving in the same frame as the first, so
    // a double tap calls onViewClicked once; the clicked view is passed on so the activity can
    // tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views with no click handler are fetched already typed in one step and are not kept in this
    // binding.
    target.tvTitleActivityComment = finder.findRequiredViewAsType(source, R.id.tv_title_activity_comment, "field 'tvTitleActivityComment'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_avatar_activity_comment, "field 'ivAvatarActivityComment' and method 'onViewClicked'");
    target.ivAvatarActivityComment = finder.castView(view, R.id.iv_avatar_activity_comment, "field 'ivAvatarActivityComment'", ImageView.class);
    ivAvatarActivityCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_nick_name_activity_comment, "field 'tvNickNameActivityComment' and method 'onViewClicked'");
    target.tvNickNameActivityComment = finder.castView(view, R.id.tv_nick_name_activity_comment, "field 'tvNickNameActivityComment'", TextView.class);
    tvNickNameActivityCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvDateActivityComment = finder.findRequiredViewAsType(source, R.id.tv_date_activity_comment, "field 'tvDateActivityComment'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_like_activity_comment, "field 'ivLikeActivityComment' and method 'onViewClicked'");
    target.ivLikeActivityComment = finder.castView(view, R.id.iv_like_activity_comment, "field 'ivLikeActivityComment'", ImageView.class);
    ivLikeActivityCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLikeCountActivityComment = finder.findRequiredViewAsType(source, R.id.tv_like_count_activity_comment, "field 'tvLikeCountActivityComment'", TextView.class);
    target.tvContentActivityComment = finder.findRequiredViewAsType(source, R.id.tv_content_activity_comment, "field 'tvContentActivityComment'", TextView.class);
    target.rvCommentChildActivityComment = finder.findRequiredViewAsType(source, R.id.rv_comment_child_activity_comment, "field 'rvCommentChildActivityComment'", RecyclerView.class);
    // The refresh layout, input box and loading view are only stored; nothing in this binding
    // attaches listeners to them.
    target.srlActivityComment = finder.findRequiredViewAsType(source, R.id.srl_activity_comment, "field 'srlActivityComment'", SmartRefreshLayout.class);
    target.etInputActivityComment = finder.findRequiredViewAsType(source, R.id.et_input_activity_comment, "field 'etInputActivityComment'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_comment_activity_comment, "field 'tvSendCommentActivityComment' and method 'onViewClicked'");
    target.tvSendCommentActivityComment = finder.castView(view, R.id.tv_send_comment_activity_comment, "field 'tvSendCommentActivityComment'", TextView.class);
    tvSendCommentActivityCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_show_source_activity_comment, "field 'tvShowSourceActivityComment' and method 'onViewClicked'");
    target.tvShowSourceActivityComment = finder.castView(view, R.id.tv_show_source_activity_comment, "field 'tvShowSourceActivityComment'", TextView.class);
    tvShowSourceActivityCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.xlvActivityComment = finder.findRequiredViewAsType(source, R.id.xlv_activity_comment, "field 'xlvActivityComment'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the null check and the clearing below work on one reference; a second
    // call finds null and throws.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every field lets the views be garbage-collected even if the activity object itself
    // stays alive.
    target.ivBackActivityComment = null;
    target.tvTitleActivityComment = null;
    target.ivAvatarActivityComment = null;
    target.tvNickNameActivityComment = null;
    target.tvDateActivityComment = null;
    target.ivLikeActivityComment = null;
    target.tvLikeCountActivityComment = null;
    target.tvContentActivityComment = null;
    target.rvCommentChildActivityComment = null;
    target.srlActivityComment = null;
    target.etInputActivityComment = null;
    target.tvSendCommentActivityComment = null;
    target.tvShowSourceActivityComment = null;
    target.xlvActivityComment = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds target and would otherwise keep the activity reachable from its view.
    ivBackActivityCommentView.setOnClickListener(null);
    ivBackActivityCommentView = null;
    ivAvatarActivityCommentView.setOnClickListener(null);
    ivAvatarActivityCommentView = null;
    tvNickNameActivityCommentView.setOnClickListener(null);
    tvNickNameActivityCommentView = null;
    ivLikeActivityCommentView.setOnClickListener(null);
    ivLikeActivityCommentView = null;
    tvSendCommentActivityCommentView.setOnClickListener(null);
    tvSendCommentActivityCommentView = null;
    tvShowSourceActivityCommentView.setOnClickListener(null);
    tvShowSourceActivityCommentView = null;

    // Cleared last, so an exception earlier in unbind leaves target set.
    this.target = null;
  }
}
