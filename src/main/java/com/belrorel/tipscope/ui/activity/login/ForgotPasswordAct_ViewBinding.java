/*
 * Looks up ForgotPasswordAct's seven views in source, writes them into the activity's fields, and
 * gives three of them click listeners that all call onViewClicked. The three clickable views are
 * also kept here so unbind can detach their listeners. unbind then nulls the activity's fields and
 * this object's target, so a second call throws. All binding happens in the constructor.
 */
package com.belrorel.tipscope.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class ForgotPasswordAct_ViewBinding<T extends ForgotPasswordAct> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses it to detect a repeated call.
   */
  protected T target;

  /**
   * The back button view, kept only so unbind can remove its listener. The next two fields do the
   * same for the send and confirm views.
   */
  private View view2131231311;

  private View view2131231314;

  private View view2131231317;

  public ForgotPasswordAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing view makes findRequiredView fail, and the string names the field and method in
    // that failure's message.
    view = finder.findRequiredView(source, R.id.iv_back_activity_forgot_password, "field 'ivBackActivityForgotPassword' and method 'onViewClicked'");
    target.ivBackActivityForgotPassword = finder.castView(view, R.id.iv_back_activity_forgot_password, "field 'ivBackActivityForgotPassword'", ImageView.class);
    view2131231311 = view;
    // The debouncing listener drops a repeated click that arrives before the previous one was let
    // through, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The edit texts and the error text get no listener, so they need no extra reference for
    // unbind.
    target.etMobileActivityForgotPassword = finder.findRequiredViewAsType(source, R.id.et_mobile_activity_forgot_password, "field 'etMobileActivityForgotPassword'", EditText.class);
    target.etVerificationActivityForgotPassword = finder.findRequiredViewAsType(source, R.id.et_verification_activity_forgot_password, "field 'etVerificationActivityForgotPassword'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_verification_activity_forgot_password, "field 'tvSendVerificationActivityForgotPassword' and method 'onViewClicked'");
    target.tvSendVerificationActivityForgotPassword = finder.castView(view, R.id.tv_send_verification_activity_forgot_password, "field 'tvSendVerificationActivityForgotPassword'", TextView.class);
    view2131231314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPasswordActivityForgotPassword = finder.findRequiredViewAsType(source, R.id.et_password_activity_forgot_password, "field 'etPasswordActivityForgotPassword'", EditText.class);
    target.tvErrorActivityForgotPassword = finder.findRequiredViewAsType(source, R.id.tv_error_activity_forgot_password, "field 'tvErrorActivityForgotPassword'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_confirm_activity_forgot_password, "field 'tvConfirmActivityForgotPassword' and method 'onViewClicked'");
    target.tvConfirmActivityForgotPassword = finder.castView(view, R.id.tv_confirm_activity_forgot_password, "field 'tvConfirmActivityForgotPassword'", TextView.class);
    view2131231317 = view;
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
    // Guards against a second unbind, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityForgotPassword = null;
    target.etMobileActivityForgotPassword = null;
    target.etVerificationActivityForgotPassword = null;
    target.tvSendVerificationActivityForgotPassword = null;
    target.etPasswordActivityForgotPassword = null;
    target.tvErrorActivityForgotPassword = null;
    target.tvConfirmActivityForgotPassword = null;

    // The listeners hold target, so they are removed from the kept views before those references
    // are dropped.
    view2131231311.setOnClickListener(null);
    view2131231311 = null;
    view2131231314.setOnClickListener(null);
    view2131231314 = null;
    view2131231317.setOnClickListener(null);
    view2131231317 = null;

    // Cleared last, after every field and listener is released, so the guard above throws on any
    // later call.
    this.target = null;
  }
}
