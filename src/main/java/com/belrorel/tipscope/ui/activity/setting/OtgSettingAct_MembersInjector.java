/*
 * Assigns OtgSettingAct's two injected fields from Dagger providers. On each call, injectMembers
 * asks each provider for a value and hands it to the matching static setter, the presenter first
 * and the intent manager second. The static setters can also be called on their own to set a
 * single field directly.
 */
package com.belrorel.tipscope.ui.activity.setting;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OtgSettingAct_MembersInjector implements MembersInjector<OtgSettingAct> {
  private final Provider<ComContract.Presenter> comPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public OtgSettingAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<OtgSettingAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new OtgSettingAct_MembersInjector(comPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(OtgSettingAct instance) {
    // The providers are asked again on every injectMembers call, so whether two injections share
    // an instance depends on how the providers are scoped.
    injectComPresenter(instance, comPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectComPresenter(
      OtgSettingAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectIntentManager(
      OtgSettingAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
