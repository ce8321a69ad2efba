/*
 * Looks up each view ConnectRouterAct needs from the source, casts it and assigns it to the
 * activity's fields, then routes the back and submit clicks to onViewClicked. The two clickable
 * views are kept so unbind can detach their listeners. target is cleared at the end of unbind, so
 * a second call fails.
 */
package com.belrorel.tipscope.ui.activity.excam;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ConnectRouterAct_ViewBinding<T extends ConnectRouterAct> implements Unbinder {
  protected T target;

  /**
   * Back button, kept so unbind can remove its click listener.
   */
  private View view2131362534;

  /**
   * Submit button, kept for the same reason.
   */
  private View view2131363661;

  public ConnectRouterAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout lacks this id; the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.iv_back_activity_connect_router, "field 'ivBackActivityConnectRouter' and method 'onViewClicked'");
    target.ivBackActivityConnectRouter = finder.castView(view, R.id.iv_back_activity_connect_router, "field 'ivBackActivityConnectRouter'", ImageView.class);
    view2131362534 = view;
    // DebouncingOnClickListener ignores a repeat click that follows right after the first, so a
    // quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no listener are fetched and cast in one call.
    target.etPasswordActivityConnectRouter = finder.findRequiredViewAsType(source, R.id.et_password_activity_connect_router, "field 'etPasswordActivityConnectRouter'", EditText.class);
    target.etSSIDActivityConnectRouter = finder.findRequiredViewAsType(source, R.id.et_ssid_activity_connect_router, "field 'etSSIDActivityConnectRouter'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_submit_activity_connect_router, "field 'tvSubmitActivityConnectRouter' and method 'onViewClicked'");
    target.tvSubmitActivityConnectRouter = finder.castView(view, R.id.tv_submit_activity_connect_router, "field 'tvSubmitActivityConnectRouter'", TextView.class);
    view2131363661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvErrorActivityConnectRouter = finder.findRequiredViewAsType(source, R.id.tv_error_activity_connect_router, "field 'tvErrorActivityConnectRouter'", TextView.class);
    target.swEnableAPActivityConnectRouter = finder.findRequiredViewAsType(source, R.id.sw_enable_activity_connect_router, "field 'swEnableAPActivityConnectRouter'", Switch.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled below, a second unbind throws here instead of touching released
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityConnectRouter = null;
    target.etPasswordActivityConnectRouter = null;
    target.etSSIDActivityConnectRouter = null;
    target.tvSubmitActivityConnectRouter = null;
    target.tvErrorActivityConnectRouter = null;
    target.swEnableAPActivityConnectRouter = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    view2131362534.setOnClickListener(null);
    view2131362534 = null;
    view2131363661.setOnClickListener(null);
    view2131363661 = null;

    this.target = null;
  }
}
