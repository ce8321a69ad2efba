/*
 * Connects a ShareDialog to its layout. The constructor looks up five LinearLayout share items and
 * one TextView cancel item in source, stores each on the target, and sends a click on any of them
 * to target.onViewClicked with the clicked view. unbind reverses this by nulling the target's
 * fields and removing every listener the constructor set. The target must not read those fields
 * before the constructor runs, and unbind may run only once.
 */
package com.belrorel.tipscope.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ShareDialog_ViewBinding<T extends ShareDialog> implements Unbinder {
  /**
   * The dialog whose fields are filled. It is null once unbind has run, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * This field and the five below keep the clickable views so unbind can take their listeners off.
   * The target's fields are nulled before that step, so they cannot be used for it.
   */
  private View view2131231673;

  private View view2131231674;

  private View view2131231675;

  private View view2131231676;

  private View view2131231677;

  private View view2131231678;

  public ShareDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting this description, if the id is absent from source. A layout
    // missing a share item therefore fails here instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.item_share_wechat_dialog_share, "field 'itemShareWechatDialogShare' and method 'onViewClicked'");
    // castView checks the type as a separate step. That way the same untyped view can be kept for
    // the listener while the target gets a LinearLayout.
    target.itemShareWechatDialogShare = finder.castView(view, R.id.item_share_wechat_dialog_share, "field 'itemShareWechatDialogShare'", LinearLayout.class);
    view2131231673 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession. All six items
    // share one handler, which receives the clicked view and can tell the items apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_share_wechat_circle_dialog_share, "field 'itemShareWechatCircleDialogShare' and method 'onViewClicked'");
    target.itemShareWechatCircleDialogShare = finder.castView(view, R.id.item_share_wechat_circle_dialog_share, "field 'itemShareWechatCircleDialogShare'", LinearLayout.class);
    view2131231674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_share_qq_dialog_share, "field 'itemShareQqDialogShare' and method 'onViewClicked'");
    target.itemShareQqDialogShare = finder.castView(view, R.id.item_share_qq_dialog_share, "field 'itemShareQqDialogShare'", LinearLayout.class);
    view2131231675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_share_qq_space_dialog_share, "field 'itemShareQqSpaceDialogShare' and method 'onViewClicked'");
    target.itemShareQqSpaceDialogShare = finder.castView(view, R.id.item_share_qq_space_dialog_share, "field 'itemShareQqSpaceDialogShare'", LinearLayout.class);
    view2131231676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_share_weibo_dialog_share, "field 'itemShareWeiboDialogShare' and method 'onViewClicked'");
    target.itemShareWeiboDialogShare = finder.castView(view, R.id.item_share_weibo_dialog_share, "field 'itemShareWeiboDialogShare'", LinearLayout.class);
    view2131231677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_cancel_dialog_share, "field 'tvCancelDialogShare' and method 'onViewClicked'");
    target.tvCancelDialogShare = finder.castView(view, R.id.tv_cancel_dialog_share, "field 'tvCancelDialogShare'", TextView.class);
    view2131231678 = view;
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
    // A second call finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.itemShareWechatDialogShare = null;
    target.itemShareWechatCircleDialogShare = null;
    target.itemShareQqDialogShare = null;
    target.itemShareQqSpaceDialogShare = null;
    target.itemShareWeiboDialogShare = null;
    target.tvCancelDialogShare = null;

    // Removing the listeners drops the anonymous classes' references to the target, so the views
    // stop holding the dialog.
    view2131231673.setOnClickListener(null);
    view2131231673 = null;
    view2131231674.setOnClickListener(null);
    view2131231674 = null;
    view2131231675.setOnClickListener(null);
    view2131231675 = null;
    view2131231676.setOnClickListener(null);
    view2131231676 = null;
    view2131231677.setOnClickListener(null);
    view2131231677 = null;
    view2131231678.setOnClickListener(null);
    view2131231678 = null;

    this.target = null;
  }
}
