/*
 * Fills UsbMicroCamAct's package-private usbCameraPresenter and intentManager fields from two
 * providers, asking each provider for a value on every injectMembers call. Because UsbTeleCamAct
 * extends UsbMicroCamAct, a telephoto activity passed in gets the same two fields. The static
 * inject methods set one field each.
 */
package com.belrorel.tipscope.ui.activity.excam;

import com.belrorel.tipscope.manager.ActivityIntentManager;
import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsbMicroCamAct_MembersInjector implements MembersInjector<UsbMicroCamAct> {
  private final Provider<UsbCameraContract.Presenter> usbCameraPresenterProvider;

  private final Provider<ActivityIntentManager> intentManagerProvider;

  public UsbMicroCamAct_MembersInjector(
      Provider<UsbCameraContract.Presenter> usbCameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    this.usbCameraPresenterProvider = usbCameraPresenterProvider;
    this.intentManagerProvider = intentManagerProvider;
  }

  public static MembersInjector<UsbMicroCamAct> create(
      Provider<UsbCameraContract.Presenter> usbCameraPresenterProvider,
      Provider<ActivityIntentManager> intentManagerProvider) {
    return new UsbMicroCamAct_MembersInjector(usbCameraPresenterProvider, intentManagerProvider);
  }

  @Override
  public void injectMembers(UsbMicroCamAct instance) {
    // The presenter is set before the intent manager, and nothing reads either field in between,
    // so the order has no effect here.
    injectUsbCameraPresenter(instance, usbCameraPresenterProvider.get());
    injectIntentManager(instance, intentManagerProvider.get());
  }

  public static void injectUsbCameraPresenter(UsbMicroCamAct instance, UsbCameraContract.Presenter usbCameraPresenter) {
    // The field has no access modifier, so this class has to be in the same package to assign it.
    instance.usbCameraPresenter = usbCameraPresenter;
  }

  public static void injectIntentManager(UsbMicroCamAct instance, ActivityIntentManager intentManager) {
    instance.intentManager = intentManager;
  }
}
