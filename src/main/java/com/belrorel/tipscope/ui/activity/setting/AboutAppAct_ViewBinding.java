/*
 * Looks up the back image and the two agreement rows in the source and stores them in the
 * activity's fields. Each of the three gets a debouncing click listener that forwards to
 * onViewClicked. The same views are also kept in private fields so that unbind can detach their
 * listeners after the activity's references are cleared. A binding works once: after unbind,
 * target is null and a second unbind throws.
 */
package com.belrorel.tipscope.ui.activity.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belrorel.tipscope.R;

public class AboutAppAct_ViewBinding<T extends AboutAppAct> implements Unbinder {
  protected T target;

  private View backView;

  private View serviceAgreementView;

  private View privacyPolicyView;

  public AboutAppAct_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and castView throws if the view is not an
    // ImageView. The description text appears in those error messages.
    view = finder.findRequiredView(source, R.id.iv_back_activity_about_app, "field 'ivBackActivityAboutApp' and method 'onViewClicked'");
    target.ivBackActivityAboutApp = finder.castView(view, R.id.iv_back_activity_about_app, "field 'ivBackActivityAboutApp'", ImageView.class);
    backView = view;
    // The debouncing listener drops further clicks on any such listener until the current click
    // has been handled and clicks are re-enabled on the next main-thread pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_service_agreement_activity_about_app, "field 'itemServiceAgreementActivityAboutApp' and method 'onViewClicked'");
    target.itemServiceAgreementActivityAboutApp = finder.castView(view, R.id.item_service_agreement_activity_about_app, "field 'itemServiceAgreementActivityAboutApp'", RelativeLayout.class);
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_privacy_policy_activity_about_app, "field 'itemPrivacyPolicyActivityAboutApp' and method 'onViewClicked'");
    target.itemPrivacyPolicyActivityAboutApp = finder.castView(view, R.id.item_privacy_policy_activity_about_app, "field 'itemPrivacyPolicyActivityAboutApp'", RelativeLayout.class);
    privacyPolicyView = view;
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

    target.ivBackActivityAboutApp = null;
    target.itemServiceAgreementActivityAboutApp = null;
    target.itemPrivacyPolicyActivityAboutApp = null;

    // Listeners are removed before the references are dropped so the views stop calling back into
    // the activity.
    backView.setOnClickListener(null);
    backView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    privacyPolicyView.setOnClickListener(null);
    privacyPolicyView = null;

    this.target = null;
  }
}
