/*
 * Supplies UsbCameraContract.Presenter to Dagger. get() reads one UsbCameraContract.Model from the
 * stored provider and hands it with the ApiModule to the static providerUsbCameraPresenter, which
 * calls ApiModule.providerUsbCameraPresenter and rejects a null result. The model is fetched anew
 * on each get(), because the factory keeps only the provider and not a model.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderUsbCameraPresenterFactory
    implements Factory<UsbCameraContract.Presenter> {
  private final ApiModule module;

  private final Provider<UsbCameraContract.Model> usbCameraModelProvider;

  public ApiModule_ProviderUsbCameraPresenterFactory(
      ApiModule module, Provider<UsbCameraContract.Model> usbCameraModelProvider) {
    this.module = module;
    this.usbCameraModelProvider = usbCameraModelProvider;
  }

  @Override
  public UsbCameraContract.Presenter get() {
    // The provider is read here on every call, so a model is fetched for each presenter.
    return providerUsbCameraPresenter(module, usbCameraModelProvider.get());
  }

  public static ApiModule_ProviderUsbCameraPresenterFactory create(
      ApiModule module, Provider<UsbCameraContract.Model> usbCameraModelProvider) {
    return new ApiModule_ProviderUsbCameraPresenterFactory(module, usbCameraModelProvider);
  }

  public static UsbCameraContract.Presenter providerUsbCameraPresenter(
      ApiModule instance, UsbCameraContract.Model usbCameraModel) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providerUsbCameraPresenter(usbCameraModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
