/*
 * Looks up the main screen's view pager and bottom tab views by resource id, stores them in
 * MainAct's fields, and sends clicks on five tab entries to MainAct.onViewClicked. The constructor
 * does every lookup at once and fails right away if a required view is missing or has the wrong
 * type. unbind reverses this: it nulls each bound field, detaches the listeners and drops the
 * target. The private View fields keep the clickable views, so unbind can still reach their
 * listeners after the target's fields are cleared.
 */
package com.belrorel.tipscope.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.tmall.ultraviewpager.UltraViewPager;

public class MainAct_ViewBinding<T extends MainAct> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses a null value here to detect a second
   * call.
   */
  protected T target;

  private View itemHomeBottomView;

  private View itemCommunityBottomView;

  private View ivCameraBottomView;

  private View itemMessageBottomView;

  private View itemMeBottomView;

  public MainAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not an UltraViewPager; the
    // quoted text names the field in that error message.
    target.vpActivityMain = finder.findRequiredViewAsType(source, R.id.vp_activity_main, "field 'vpActivityMain'", UltraViewPager.class);
    target.ivHomeBottomActivityMain = finder.findRequiredViewAsType(source, R.id.iv_home_bottom_activity_main, "field 'ivHomeBottomActivityMain'", ImageView.class);
    target.tvHomeBottomActivityMain = finder.findRequiredViewAsType(source, R.id.tv_home_bottom_activity_main, "field 'tvHomeBottomActivityMain'", TextView.class);
    // Each clickable view is fetched once as a plain View and then cast for the typed field, so
    // the same object serves as both the field value and the listener host.
    View view;
    view = finder.findRequiredView(source, R.id.item_home_bottom_activity_main, "field 'itemHomeBottomActivityMain' and method 'onViewClicked'");
    target.itemHomeBottomActivityMain = finder.castView(view, R.id.item_home_bottom_activity_main, "field 'itemHomeBottomActivityMain'", LinearLayout.class);
    itemHomeBottomView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // pending, so a quick double tap reaches onViewClicked once. All five listeners pass only the
    // clicked view, so the handler has to tell the tabs apart by that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivCommunityBottomActivityMain = finder.findRequiredViewAsType(source, R.id.iv_community_bottom_activity_main, "field 'ivCommunityBottomActivityMain'", ImageView.class);
    target.tvCommunityBottomActivityMain = finder.findRequiredViewAsType(source, R.id.tv_community_bottom_activity_main, "field 'tvCommunityBottomActivityMain'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_community_bottom_activity_main, "field 'itemCommunityBottomActivityMain' and method 'onViewClicked'");
    target.itemCommunityBottomActivityMain = finder.castView(view, R.id.item_community_bottom_activity_main, "field 'itemCommunityBottomActivityMain'", LinearLayout.class);
    itemCommunityBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The camera entry is bound as a bare ImageView rather than a LinearLayout group, so the icon
    // itself is the click target.
    view = finder.findRequiredView(source, R.id.iv_camera_bottom_activity_main, "field 'ivCameraBottomActivityMain' and method 'onViewClicked'");
    target.ivCameraBottomActivityMain = finder.castView(view, R.id.iv_camera_bottom_activity_main, "field 'ivCameraBottomActivityMain'", ImageView.class);
    ivCameraBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMessageBottomActivityMain = finder.findRequiredViewAsType(source, R.id.iv_message_bottom_activity_main, "field 'ivMessageBottomActivityMain'", ImageView.class);
    target.tvMessageBottomActivityMain = finder.findRequiredViewAsType(source, R.id.tv_message_bottom_activity_main, "field 'tvMessageBottomActivityMain'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_message_bottom_activity_main, "field 'itemMessageBottomActivityMain' and method 'onViewClicked'");
    target.itemMessageBottomActivityMain = finder.castView(view, R.id.item_message_bottom_activity_main, "field 'itemMessageBottomActivityMain'", LinearLayout.class);
    itemMessageBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMeBottomActivityMain = finder.findRequiredViewAsType(source, R.id.iv_me_bottom_activity_main, "field 'ivMeBottomActivityMain'", ImageView.class);
    target.tvMeBottomActivityMain = finder.findRequiredViewAsType(source, R.id.tv_me_bottom_activity_main, "field 'tvMeBottomActivityMain'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_me_bottom_activity_main, "field 'itemMeBottomActivityMain' and method 'onViewClicked'");
    target.itemMeBottomActivityMain = finder.castView(view, R.id.item_me_bottom_activity_main, "field 'itemMeBottomActivityMain'", LinearLayout.class);
    itemMeBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The bar container is bound only as a field; it gets no click listener and no saved View
    // reference.
    target.itemBottomActivityMain = finder.findRequiredViewAsType(source, R.id.item_bottom_activity_main, "field 'itemBottomActivityMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vpActivityMain = null;
    target.ivHomeBottomActivityMain = null;
    target.tvHomeBottomActivityMain = null;
    target.itemHomeBottomActivityMain = null;
    target.ivCommunityBottomActivityMain = null;
    target.tvCommunityBottomActivityMain = null;
    target.itemCommunityBottomActivityMain = null;
    target.ivCameraBottomActivityMain = null;
    target.ivMessageBottomActivityMain = null;
    target.tvMessageBottomActivityMain = null;
    target.itemMessageBottomActivityMain = null;
    target.ivMeBottomActivityMain = null;
    target.tvMeBottomActivityMain = null;
    target.itemMeBottomActivityMain = null;
    target.itemBottomActivityMain = null;

    // Listeners are removed through the saved views because the target's fields were just nulled
    // above. The anonymous listeners capture target, so leaving them attached would keep the
    // activity reachable from its views.
    itemHomeBottomView.setOnClickListener(null);
    itemHomeBottomView = null;
    itemCommunityBottomView.setOnClickListener(null);
    itemCommunityBottomView = null;
    ivCameraBottomView.setOnClickListener(null);
    ivCameraBottomView = null;
    itemMessageBottomView.setOnClickListener(null);
    itemMessageBottomView = null;
    itemMeBottomView.setOnClickListener(null);
    itemMeBottomView = null;

    // Cleared last, which marks this binding as spent for the null check at the top.
    this.target = null;
  }
}
