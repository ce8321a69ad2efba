/*
 * Finds the channel screen's four views in the source and writes them into the activity's fields.
 * Clicks on the back icon and on the submit label go to onViewClicked through debouncing
 * listeners. Those two views are also held here, so unbind can take their listeners off. unbind
 * nulls the fields and throws if it is called a second time.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ModifyWifiChannelAct_ViewBinding<T extends ModifyWifiChannelAct> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null here marks the bindings as released.
   */
  protected T target;

  /**
   * The back icon, held only so unbind can detach its listener.
   */
  private View view2131362581;

  private View view2131363703;

  public ModifyWifiChannelAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_modify_wifi_channel, "field 'ivBackActivityModifyWifiChannel' and method 'onViewClicked'");
    target.ivBackActivityModifyWifiChannel = finder.castView(view, R.id.iv_back_activity_modify_wifi_channel, "field 'ivBackActivityModifyWifiChannel'", ImageView.class);
    view2131362581 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinner has no click binding, because its selection is only read on submit;
    // findRequiredViewAsType fails with the quoted field name if the id is absent or the view is
    // not a Spinner.
    target.spChannelActivityModifyWifiChannel = finder.findRequiredViewAsType(source, R.id.sp_channel_activity_modify_wifi_channel, "field 'spChannelActivityModifyWifiChannel'", Spinner.class);
    target.tvErrorActivityModifyWifiChannel = finder.findRequiredViewAsType(source, R.id.tv_error_activity_modify_wifi_channel, "field 'tvErrorActivityModifyWifiChannel'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_submit_activity_modify_wifi_channel, "field 'tvSubmitActivityModifyWifiChannel' and method 'onViewClicked'");
    target.tvSubmitActivityModifyWifiChannel = finder.castView(view, R.id.tv_submit_activity_modify_wifi_channel, "field 'tvSubmitActivityModifyWifiChannel'", TextView.class);
    view2131363703 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityModifyWifiChannel = null;
    target.spChannelActivityModifyWifiChannel = null;
    target.tvErrorActivityModifyWifiChannel = null;
    target.tvSubmitActivityModifyWifiChannel = null;

    // The listeners are removed so the anonymous classes, which capture target, cannot call
    // onViewClicked after the release.
    view2131362581.setOnClickListener(null);
    view2131362581 = null;
    view2131363703.setOnClickListener(null);
    view2131363703 = null;

    this.target = null;
  }
}
