/*
 * Binds the SMS-login screen's six views into LoginVerificationAct fields and connects three of
 * them, back, send code and login, to the activity's onViewClicked. The three clickable views are
 * kept in fields so unbind can remove their listeners. unbind clears the activity's fields,
 * detaches the listeners and drops the target. After that it refuses a second call with an
 * IllegalStateException.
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

public class LoginVerificationAct_ViewBinding<T extends LoginVerificationAct> implements Unbinder {
  protected T target;

  /**
   * The three view fields exist only for unbind. The two text inputs and the error label get no
   * listener and are not stored here.
   */
  private View view2131230830;

  private View view2131231018;

  private View view2131231017;

  /**
   * Each lookup throws if its id is missing from the source or has a different type, so the layout
   * must contain all six views.
   */
  public LoginVerificationAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_back_activity_login_verification, "field 'ivBackActivityLoginVerification' and method 'onViewClicked'");
    target.ivBackActivityLoginVerification = finder.castView(view, R.id.iv_back_activity_login_verification, "field 'ivBackActivityLoginVerification'", ImageView.class);
    view2131230830 = view;
    // Every listener forwards to the same onViewClicked, which picks its action by the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The inputs are found and cast in one call, because they need no listener.
    target.etMobileActivityLoginVerification = finder.findRequiredViewAsType(source, R.id.et_mobile_activity_login_verification, "field 'etMobileActivityLoginVerification'", EditText.class);
    target.etVerificationActivityLoginVerification = finder.findRequiredViewAsType(source, R.id.et_verification_activity_login_verification, "field 'etVerificationActivityLoginVerification'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_verification_activity_login_verification, "field 'tvSendVerificationActivityLoginVerification' and method 'onViewClicked'");
    target.tvSendVerificationActivityLoginVerification = finder.castView(view, R.id.tv_send_verification_activity_login_verification, "field 'tvSendVerificationActivityLoginVerification'", TextView.class);
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_activity_login_verification, "field 'tvLoginActivityLoginVerification' and method 'onViewClicked'");
    target.tvLoginActivityLoginVerification = finder.castView(view, R.id.tv_login_activity_login_verification, "field 'tvLoginActivityLoginVerification'", TextView.class);
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error label is bound last. It is the view that showLoading, sendSMSError and loginError
    // toggle.
    target.tvErrorActivityLoginVerification = finder.findRequiredViewAsType(source, R.id.tv_error_activity_login_verification, "field 'tvErrorActivityLoginVerification'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of the first unbind, so calling it again throws instead of
    // touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityLoginVerification = null;
    target.etMobileActivityLoginVerification = null;
    target.etVerificationActivityLoginVerification = null;
    target.tvSendVerificationActivityLoginVerification = null;
    target.tvLoginActivityLoginVerification = null;
    target.tvErrorActivityLoginVerification = null;

    // Each listener is removed before its field is dropped, so the views keep no reference back to
    // the activity.
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;

    this.target = null;
  }
}
