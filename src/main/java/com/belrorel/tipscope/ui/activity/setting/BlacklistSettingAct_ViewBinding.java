/*
 * Finds the back image, the RecyclerView, the SmartRefreshLayout and the XLoadingView in the
 * source and stores them in the activity's fields. Only the back image gets a click listener, a
 * debouncing one that forwards to onViewClicked, so it is the only view kept privately for unbind
 * to detach. unbind nulls all four activity fields and then the target, so a second call throws.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;
import com.belrorel.tipscope.ui.view.loadingView.XLoadingView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlacklistSettingAct_ViewBinding<T extends BlacklistSettingAct> implements Unbinder {
  protected T target;

  private View backView;

  public BlacklistSettingAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_blacklist_setting, "field 'ivBackActivityBlacklistSetting' and method 'onViewClicked'");
    target.ivBackActivityBlacklistSetting = finder.castView(view, R.id.iv_back_activity_blacklist_setting, "field 'ivBackActivityBlacklistSetting'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds and casts in one step and throws if the id is missing or the
    // view has another type. The activity's initView uses all three views, so none may be missing
    // from the layout.
    target.rvActivityBlacklistSetting = finder.findRequiredViewAsType(source, R.id.rv_activity_blacklist_setting, "field 'rvActivityBlacklistSetting'", RecyclerView.class);
    target.srlActivityBlacklistSetting = finder.findRequiredViewAsType(source, R.id.srl_activity_blacklist_setting, "field 'srlActivityBlacklistSetting'", SmartRefreshLayout.class);
    target.xlvActivityBlacklistSetting = finder.findRequiredViewAsType(source, R.id.xlv_activity_blacklist_setting, "field 'xlvActivityBlacklistSetting'", XLoadingView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityBlacklistSetting = null;
    target.rvActivityBlacklistSetting = null;
    target.srlActivityBlacklistSetting = null;
    target.xlvActivityBlacklistSetting = null;

    backView.setOnClickListener(null);
    backView = null;

    this.target = null;
  }
}
