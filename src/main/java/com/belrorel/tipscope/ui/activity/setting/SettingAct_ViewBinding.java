/*
 * Connects a SettingAct to its layout views. The constructor looks up each required view by id,
 * casts it to the field's type and stores it. Each clickable view gets a debouncing listener that
 * calls onViewClicked, and is also kept in a private field so unbind can remove that listener.
 * unbind nulls every bound field and listener and may run only once, since a second call throws.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class SettingAct_ViewBinding<T extends SettingAct> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views kept only so unbind can clear their listeners; the two display labels and the
   * switch have no entry here.
   */
  private View ivBackView;

  private View itemLanguageSettingView;

  private View itemHelpView;

  private View itemBlacklistSettingView;

  private View itemCheckUpdateView;

  private View itemFeedbackView;

  private View itemOtgView;

  private View itemCleanCacheView;

  private View tvLogoutView;

  private View itemAccountCancellationView;

  private View itemAboutView;

  public SettingAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in the layout, and the description string names the
    // field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back_activity_setting, "field 'ivBackActivitySetting' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before storing it, so a type
    // change in the layout fails here rather than later.
    target.ivBackActivitySetting = finder.castView(view, R.id.iv_back_activity_setting, "field 'ivBackActivitySetting'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same lookup, cast, store and listener steps repeat for each clickable row; only the id,
    // field and view type change.
    view = finder.findRequiredView(source, R.id.item_language_setting_activity_setting, "field 'itemLanguageSettingActivitySetting' and method 'onViewClicked'");
    target.itemLanguageSettingActivitySetting = finder.castView(view, R.id.item_language_setting_activity_setting, "field 'itemLanguageSettingActivitySetting'", RelativeLayout.class);
    itemLanguageSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_help_activity_setting, "field 'itemHelpActivitySetting' and method 'onViewClicked'");
    target.itemHelpActivitySetting = finder.castView(view, R.id.item_help_activity_setting, "field 'itemHelpActivitySetting'", RelativeLayout.class);
    itemHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_blacklist_setting_activity_setting, "field 'itemBlacklistSettingActivitySetting' and method 'onViewClicked'");
    target.itemBlacklistSettingActivitySetting = finder.castView(view, R.id.item_blacklist_setting_activity_setting, "field 'itemBlacklistSettingActivitySetting'", RelativeLayout.class);
    itemBlacklistSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the cast in one
    // step and attaches no listener.
    target.tvVersionNameActivitySetting = finder.findRequiredViewAsType(source, R.id.tv_version_name_activity_setting, "field 'tvVersionNameActivitySetting'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_check_update_activity_setting, "field 'itemCheckUpdateActivitySetting' and method 'onViewClicked'");
    target.itemCheckUpdateActivitySetting = finder.castView(view, R.id.item_check_update_activity_setting, "field 'itemCheckUpdateActivitySetting'", RelativeLayout.class);
    itemCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_feedback_activity_setting, "field 'itemFeedbackActivitySetting' and method 'onViewClicked'");
    target.itemFeedbackActivitySetting = finder.castView(view, R.id.item_feedback_activity_setting, "field 'itemFeedbackActivitySetting'", RelativeLayout.class);
    itemFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_otg_activity_setting, "field 'itemOtgActivitySetting' and method 'onViewClicked'");
    target.itemOtgActivitySetting = finder.castView(view, R.id.item_otg_activity_setting, "field 'itemOtgActivitySetting'", RelativeLayout.class);
    itemOtgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCacheSizeActivitySetting = finder.findRequiredViewAsType(source, R.id.tv_cache_size_activity_setting, "field 'tvCacheSizeActivitySetting'", TextView.class);
    view = finder.findRequiredView(source, R.id.item_clean_cache_activity_setting, "field 'itemCleanCacheActivitySetting' and method 'onViewClicked'");
    target.itemCleanCacheActivitySetting = finder.castView(view, R.id.item_clean_cache_activity_setting, "field 'itemCleanCacheActivitySetting'", RelativeLayout.class);
    itemCleanCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_logout_activity_setting, "field 'tvLogoutActivitySetting' and method 'onViewClicked'");
    target.tvLogoutActivitySetting = finder.castView(view, R.id.tv_logout_activity_setting, "field 'tvLogoutActivitySetting'", TextView.class);
    tvLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_account_cancellation_activity_setting, "field 'itemAccoutnCancellationActivitySetting' and method 'onViewClicked'");
    // Cast to FrameLayout rather than RelativeLayout, matching the type of this field in
    // SettingAct.
    target.itemAccoutnCancellationActivitySetting = finder.castView(view, R.id.item_account_cancellation_activity_setting, "field 'itemAccoutnCancellationActivitySetting'", FrameLayout.class);
    itemAccountCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The switch gets no click listener here; SettingAct attaches its own checked-change listener
    // in initView.
    target.swRecommendUserSettingActivitySetting = finder.findRequiredViewAsType(source, R.id.sw_recommend_user_setting_activity_setting, "field 'swRecommendUserSettingActivitySetting'", Switch.class);
    // The description names only the method because the about row has no field in SettingAct to
    // fill.
    view = finder.findRequiredView(source, R.id.item_about_activity_setting, "method 'onViewClicked'");
    itemAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target once so the null check and the clears below use the same reference.
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears the activity's view references so the activity no longer points at the bound views.
    target.ivBackActivitySetting = null;
    target.itemLanguageSettingActivitySetting = null;
    target.itemHelpActivitySetting = null;
    target.itemBlacklistSettingActivitySetting = null;
    target.tvVersionNameActivitySetting = null;
    target.itemCheckUpdateActivitySetting = null;
    target.itemFeedbackActivitySetting = null;
    target.itemOtgActivitySetting = null;
    target.tvCacheSizeActivitySetting = null;
    target.itemCleanCacheActivitySetting = null;
    target.tvLogoutActivitySetting = null;
    target.itemAccoutnCancellationActivitySetting = null;
    target.swRecommendUserSettingActivitySetting = null;

    // Removing each listener drops its reference to target, and then the stored view is cleared.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    itemLanguageSettingView.setOnClickListener(null);
    itemLanguageSettingView = null;
    itemHelpView.setOnClickListener(null);
    itemHelpView = null;
    itemBlacklistSettingView.setOnClickListener(null);
    itemBlacklistSettingView = null;
    itemCheckUpdateView.setOnClickListener(null);
    itemCheckUpdateView = null;
    itemFeedbackView.setOnClickListener(null);
    itemFeedbackView = null;
    itemOtgView.setOnClickListener(null);
    itemOtgView = null;
    itemCleanCacheView.setOnClickListener(null);
    itemCleanCacheView = null;
    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
    itemAccountCancellationView.setOnClickListener(null);
    itemAccountCancellationView = null;
    itemAboutView.setOnClickListener(null);
    itemAboutView = null;

    // Cleared last; this null marks the binding as used up.
    this.target = null;
  }
}
