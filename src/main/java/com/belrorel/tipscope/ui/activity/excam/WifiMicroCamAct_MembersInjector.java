/*
 * Fills WifiMicroCamAct's package-private wifiCameraPresenter and intentManager fields from two
 * providers, asking each one for a value every time injectMembers runs. WifiTeleCamAct extends
 * WifiMicroCamAct, so a telephoto instance passed in is filled the same way. The static inject
 * methods each assign one field.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WifiMicroCamAct_MembersInjector implements MembersInjector<WifiMicroCamAct> {
  private final Provider<WifiCameraContract.Presenter> wifiCameraPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public WifiMicroCamAct_MembersInjector(
      Provider<WifiCameraContract.Presenter> wifiCameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.wifiCameraPresenterProvider = wifiCameraPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<WifiMicroCamAct> create(
      Provider<WifiCameraContract.Presenter> wifiCameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new WifiMicroCamAct_MembersInjector(wifiCameraPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(WifiMicroCamAct instance) {
    // Both providers are asked on every call, so injecting the same activity twice replaces both
    // fields with whatever the providers return next.
    injectWifiCameraPresenter(instance, wifiCameraPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectWifiCameraPresenter(WifiMicroCamAct instance, WifiCameraContract.Presenter wifiCameraPresenter) {
    // Direct assignment to a field with no access modifier, which this class can reach only from
    // the same package.
    instance.wifiCameraPresenter = wifiCameraPresenter;
  }

  public static void injectIntentManager(WifiMicroCamAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
