package com.belrorel.tipscope.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageFm_ViewBinding<T extends MessageFm> implements Unbinder {
  protected T target;

  private View privateClickView;

  private View likeClickView;

  private View commentClickView;

  private View officialClickView;

  public MessageFm_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.item_header_fragment_message, "field 'itemHeaderFragmentMessage'");
    target.itemHeaderFragmentMessage = finder.castView(view, R.id.item_header_fragment_message, "field 'itemHeaderFragmentMessage'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.item_unread_official_fragment_message, "field 'itemUnreadOfficialFragmentMessage'");
    target.itemUnreadOfficialFragmentMessage = finder.castView(view, R.id.item_unread_official_fragment_message, "field 'itemUnreadOfficialFragmentMessage'", FrameLayout.class);
    view = finder.findRequiredView(source, R.id.iv_message_private_fragment_message, "field 'ivMessagePrivateFragmentMessage' and method 'onViewClicked'");
    target.ivMessagePrivateFragmentMessage = finder.castView(view, R.id.iv_message_private_fragment_message, "field 'ivMessagePrivateFragmentMessage'", ImageView.class);
    privateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message_like_fragment_message, "field 'ivMessageLikeFragmentMessage' and method 'onViewClicked'");
    target.ivMessageLikeFragmentMessage = finder.castView(view, R.id.iv_message_like_fragment_message, "field 'ivMessageLikeFragmentMessage'", ImageView.class);
    likeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message_comment_fragment_message, "field 'ivMessageCommentFragmentMessage' and method 'onViewClicked'");
    target.ivMessageCommentFragmentMessage = finder.castView(view, R.id.iv_message_comment_fragment_message, "field 'ivMessageCommentFragmentMessage'", ImageView.class);
    commentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_message_official_fragment_message, "field 'ivMessageOfficialFragmentMessage'");
    target.ivMessageOfficialFragmentMessage = finder.castView(view, R.id.iv_message_official_fragment_message, "field 'ivMessageOfficialFragmentMessage'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_content_message_official_fragment_message, "field 'tvContentMessageOfficialFragmentMessage'");
    target.tvContentMessageOfficialFragmentMessage = finder.castView(view, R.id.tv_content_message_official_fragment_message, "field 'tvContentMessageOfficialFragmentMessage'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_message_official_fragment_message, "field 'itemMessageOfficialFragmentMessage' and method 'onViewClicked'");
    target.itemMessageOfficialFragmentMessage = finder.castView(view, R.id.item_message_official_fragment_message, "field 'itemMessageOfficialFragmentMessage'", LinearLayout.class);
    officialClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_fragment_message, "field 'rvFragmentMessage'");
    target.rvFragmentMessage = finder.castView(view, R.id.rv_fragment_message, "field 'rvFragmentMessage'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.srl_fragment_message, "field 'srlFragmentMessage'");
    target.srlFragmentMessage = finder.castView(view, R.id.srl_fragment_message, "field 'srlFragmentMessage'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_date_official_fragment_message, "field 'tvDateOfficialFragmentMessage'");
    target.tvDateOfficialFragmentMessage = finder.castView(view, R.id.tv_date_official_fragment_message, "field 'tvDateOfficialFragmentMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemHeaderFragmentMessage = null;
    target.itemUnreadOfficialFragmentMessage = null;
    target.ivMessagePrivateFragmentMessage = null;
    target.ivMessageLikeFragmentMessage = null;
    target.ivMessageCommentFragmentMessage = null;
    target.ivMessageOfficialFragmentMessage = null;
    target.tvContentMessageOfficialFragmentMessage = null;
    target.itemMessageOfficialFragmentMessage = null;
    target.rvFragmentMessage = null;
    target.srlFragmentMessage = null;
    target.tvDateOfficialFragmentMessage = null;

    privateClickView.setOnClickListener(null);
    privateClickView = null;
    likeClickView.setOnClickListener(null);
    likeClickView = null;
    commentClickView.setOnClickListener(null);
    commentClickView = null;
    officialClickView.setOnClickListener(null);
    officialClickView = null;

    this.target = null;
  }
}
