/*
 * Fills UsbStartupAct's comPresenter and intentManager fields by asking each provider for a value
 * on every injectMembers call and assigning it directly. The static methods set one field each and
 * can be used without a provider.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsbStartupAct_MembersInjector implements MembersInjector<UsbStartupAct> {
  private final Provider<ComContract.Presenter> comPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public UsbStartupAct_MembersInjector(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.comPresenterProvider = comPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<UsbStartupAct> create(
      Provider<ComContract.Presenter> comPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new UsbStartupAct_MembersInjector(comPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(UsbStartupAct instance) {
    // The presenter is set first, then the intent manager. Each get() may return a new object,
    // depending on how the provider was bound.
    injectComPresenter(instance, comPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectComPresenter(UsbStartupAct instance, ComContract.Presenter comPresenter) {
    instance.comPresenter = comPresenter;
  }

  public static void injectIntentManager(UsbStartupAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
