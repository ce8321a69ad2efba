/*
 * Finds RegisterAct's views in the source by resource id, stores them in the activity's fields,
 * and sends clicks on the back icon, the send-code text and the register text to onViewClicked.
 * Required lookups stop with an error when an id is missing instead of leaving a field null.
 * unbind undoes all of this in a fixed order: it nulls the target's fields, detaches the three
 * click listeners and drops the target, after which the binding cannot be used again.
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

public class RegisterAct_ViewBinding<T extends RegisterAct> implements Unbinder {
  /**
   * Stays non-null from the constructor until unbind, and unbind uses it to detect a second call.
   */
  protected T target;

  /**
   * This field and the next two keep the three clickable views, so unbind can still reach them
   * after the target's own fields have been nulled.
   */
  private View view2131231490;

  private View view2131231493;

  private View view2131231497;

  public RegisterAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and castView are kept separate here because the same view also gets a click
    // listener. Views that are only stored use findRequiredViewAsType, which finds and casts in
    // one step.
    view = finder.findRequiredView(source, R.id.iv_back_activity_register, "field 'ivBackActivityRegister' and method 'onViewClicked'");
    target.ivBackActivityRegister = finder.castView(view, R.id.iv_back_activity_register, "field 'ivBackActivityRegister'", ImageView.class);
    view2131231490 = view;
    // The debouncing listener drops a second click that arrives while the first is still being
    // handled, so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etMobileActivityRegister = finder.findRequiredViewAsType(source, R.id.et_mobile_activity_register, "field 'etMobileActivityRegister'", EditText.class);
    target.etVerificationActivityRegister = finder.findRequiredViewAsType(source, R.id.et_verification_activity_register, "field 'etVerificationActivityRegister'", EditText.class);
    target.etPasswordActivityRegister = finder.findRequiredViewAsType(source, R.id.et_password_activity_register, "field 'etPasswordActivityRegister'", EditText.class);
    target.etPasswordAgainActivityRegister = finder.findRequiredViewAsType(source, R.id.et_password_again_activity_register, "field 'etPasswordAgainActivityRegister'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_send_verification_activity_register, "field 'tvSendVerificationActivityRegister' and method 'onViewClicked'");
    target.tvSendVerificationActivityRegister = finder.castView(view, R.id.tv_send_verification_activity_register, "field 'tvSendVerificationActivityRegister'", TextView.class);
    view2131231493 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_activity_register, "field 'tvRegisterActivityRegister' and method 'onViewClicked'");
    target.tvRegisterActivityRegister = finder.castView(view, R.id.tv_register_activity_register, "field 'tvRegisterActivityRegister'", TextView.class);
    view2131231497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The error text is bound for display only and gets no listener.
    target.tvErrorActivityRegister = finder.findRequiredViewAsType(source, R.id.tv_error_activity_register, "field 'tvErrorActivityRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivBackActivityRegister = null;
    target.etMobileActivityRegister = null;
    target.etVerificationActivityRegister = null;
    target.etPasswordActivityRegister = null;
    target.etPasswordAgainActivityRegister = null;
    target.tvSendVerificationActivityRegister = null;
    target.tvRegisterActivityRegister = null;
    target.tvErrorActivityRegister = null;

    // The listeners are removed through the stored views, since the target's fields are already
    // null at this point.
    view2131231490.setOnClickListener(null);
    view2131231490 = null;
    view2131231493.setOnClickListener(null);
    view2131231493 = null;
    view2131231497.setOnClickListener(null);
    view2131231497 = null;

    // Releases the activity, so the binding no longer keeps it reachable.
    this.target = null;
  }
}
