/*
 * Binds the login screen's views to the fields of a LoginAct and routes its clicks, using Butter
 * Knife. The constructor looks up each view by its resource id, casts it into a field of the
 * target, and gives eleven of those views click listeners that all call the same
 * target.onViewClicked. The clickable views are also kept here, because unbind needs them to
 * remove the listeners again. The constructor must run before unbind, and unbind works only once,
 * because it clears the target reference it checks.
 */
package com.belrorel.tipscope.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

/**
 * Generic over T so a subclass of LoginAct can reuse these bindings; every field it writes on the
 * target must be visible from this package.
 */
public class LoginAct_ViewBinding<T extends LoginAct> implements Unbinder {
  /**
   * Reference to the bound activity; unbind sets it to null last and uses that null to reject a
   * second call.
   */
  protected T target;

  /**
   * Each view field here holds one clickable view only so unbind can detach its listener; the four
   * views without listeners have no such field.
   */
  private View view2131230826;

  private View view2131231014;

  private View view2131231017;

  private View view2131231018;

  private View view2131231025;

  private View view2131230830;

  private View view2131230829;

  private View view2131230836;

  private View view2131230833;

  private View view2131230827;

  private View view2131230825;

  /**
   * The source is what Finder searches for the ids. The assignments run in a fixed order, so a
   * missing view makes the constructor throw partway, after the earlier fields have already been
   * set on the target.
   */
  public LoginAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Finding and casting happen in two steps here because the plain View is needed twice: it is
    // stored for unbind and it gets a listener. The description string goes into Butter Knife's
    // error message when the id is absent or the view has another type.
    view = finder.findRequiredView(source, R.id.iv_back_activity_login, "field 'ivBackActivityLogin' and method 'onViewClicked'");
    target.ivBackActivityLogin = finder.castView(view, R.id.iv_back_activity_login, "field 'ivBackActivityLogin'", ImageView.class);
    view2131230826 = view;
    // Butter Knife's debouncing listener drops clicks that come too quickly after a previous one.
    // Each anonymous listener captures the final target, so the activity stays reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eleven listeners call this one method with the clicked view, so onViewClicked has to
        // tell them apart by view id.
        target.onViewClicked(p0);
      }
    });
    // For views with no click handler, one call both finds and casts the view, and no view field
    // is kept for unbind.
    target.etMobileActivityLogin = finder.findRequiredViewAsType(source, R.id.et_mobile_activity_login, "field 'etMobileActivityLogin'", EditText.class);
    target.etPasswordActivityLogin = finder.findRequiredViewAsType(source, R.id.et_password_activity_login, "field 'etPasswordActivityLogin'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_forgot_password_activity_login, "field 'tvForgotPasswordActivityLogin' and method 'onViewClicked'");
    target.tvForgotPasswordActivityLogin = finder.castView(view, R.id.tv_forgot_password_activity_login, "field 'tvForgotPasswordActivityLogin'", TextView.class);
    view2131231014 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_activity_login, "field 'tvLoginActivityLogin' and method 'onViewClicked'");
    target.tvLoginActivityLogin = finder.castView(view, R.id.tv_login_activity_login, "field 'tvLoginActivityLogin'", TextView.class);
    view2131231017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_verification_activity_login, "field 'tvLoginVerificationActivityLogin' and method 'onViewClicked'");
    target.tvLoginVerificationActivityLogin = finder.castView(view, R.id.tv_login_verification_activity_login, "field 'tvLoginVerificationActivityLogin'", TextView.class);
    view2131231018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_register_activity_login, "field 'tvRegisterActivityLogin' and method 'onViewClicked'");
    target.tvRegisterActivityLogin = finder.castView(view, R.id.tv_register_activity_login, "field 'tvRegisterActivityLogin'", TextView.class);
    view2131231025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_wechat_activity_login, "field 'ivWechatActivityLogin' and method 'onViewClicked'");
    target.ivWechatActivityLogin = finder.castView(view, R.id.iv_wechat_activity_login, "field 'ivWechatActivityLogin'", ImageView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_qq_activity_login, "field 'ivQqActivityLogin' and method 'onViewClicked'");
    target.ivQqActivityLogin = finder.castView(view, R.id.iv_qq_activity_login, "field 'ivQqActivityLogin'", ImageView.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_weibo_activity_login, "field 'ivWeiboActivityLogin' and method 'onViewClicked'");
    target.ivWeiboActivityLogin = finder.castView(view, R.id.iv_weibo_activity_login, "field 'ivWeiboActivityLogin'", ImageView.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A layout that is only bound to a field. No listener is set on it, so clicks on it do not
    // reach onViewClicked.
    target.itemLoginCnActivityLogin = finder.findRequiredViewAsType(source, R.id.item_login_cn_activity_login, "field 'itemLoginCnActivityLogin'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.iv_line_activity_login, "field 'ivLineActivityLogin' and method 'onViewClicked'");
    target.ivLineActivityLogin = finder.castView(view, R.id.iv_line_activity_login, "field 'ivLineActivityLogin'", ImageView.class);
    view2131230833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_google_activity_login, "field 'ivGoogleActivityLogin' and method 'onViewClicked'");
    target.ivGoogleActivityLogin = finder.castView(view, R.id.iv_google_activity_login, "field 'ivGoogleActivityLogin'", ImageView.class);
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_facebook_activity_login, "field 'ivFacebookActivityLogin' and method 'onViewClicked'");
    target.ivFacebookActivityLogin = finder.castView(view, R.id.iv_facebook_activity_login, "field 'ivFacebookActivityLogin'", ImageView.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last required lookup. If it fails, the click listeners set earlier stay attached,
    // because no Unbinder is returned to clear them.
    target.itemLoginEnActivityLogin = finder.findRequiredViewAsType(source, R.id.item_login_en_activity_login, "field 'itemLoginEnActivityLogin'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's view fields stops the activity from holding on to the layout after
    // unbinding; code that touches these fields afterwards gets null.
    target.ivBackActivityLogin = null;
    target.etMobileActivityLogin = null;
    target.etPasswordActivityLogin = null;
    target.tvForgotPasswordActivityLogin = null;
    target.tvLoginActivityLogin = null;
    target.tvLoginVerificationActivityLogin = null;
    target.tvRegisterActivityLogin = null;
    target.ivWechatActivityLogin = null;
    target.ivQqActivityLogin = null;
    target.ivWeiboActivityLogin = null;
    target.itemLoginCnActivityLogin = null;
    target.ivLineActivityLogin = null;
    target.ivGoogleActivityLogin = null;
    target.ivFacebookActivityLogin = null;
    target.itemLoginEnActivityLogin = null;

    // Removing each listener breaks the view's link back to the target through the anonymous
    // listener, then the stored view is dropped.
    view2131230826.setOnClickListener(null);
    view2131230826 = null;
    view2131231014.setOnClickListener(null);
    view2131231014 = null;
    view2131231017.setOnClickListener(null);
    view2131231017 = null;
    view2131231018.setOnClickListener(null);
    view2131231018 = null;
    view2131231025.setOnClickListener(null);
    view2131231025 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230833.setOnClickListener(null);
    view2131230833 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;

    // Cleared last, so a failure in the steps above leaves target set and a later unbind is still
    // allowed to try.
    this.target = null;
  }
}
