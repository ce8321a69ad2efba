/*
 * Supplies WifiCameraContract.Presenter to Dagger. get() reads one WifiCameraContract.Model from
 * the stored provider and passes it with the ApiModule to the static providerWifiCameraPresenter,
 * which calls ApiModule.providerWifiCameraPresenter and rejects a null result. Because only the
 * provider is kept, each get() fetches a model and builds a presenter through the module again.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderWifiCameraPresenterFactory
    implements Factory<WifiCameraContract.Presenter> {
  private final ApiModule module;

  private final Provider<WifiCameraContract.Model> wifiCameraModelProvider;

  public ApiModule_ProviderWifiCameraPresenterFactory(
      ApiModule module, Provider<WifiCameraContract.Model> wifiCameraModelProvider) {
    this.module = module;
    this.wifiCameraModelProvider = wifiCameraModelProvider;
  }

  @Override
  public WifiCameraContract.Presenter get() {
    // The model provider is consulted on each call rather than once when the factory is
    // constructed.
    return providerWifiCameraPresenter(module, wifiCameraModelProvider.get());
  }

  public static ApiModule_ProviderWifiCameraPresenterFactory create(
      ApiModule module, Provider<WifiCameraContract.Model> wifiCameraModelProvider) {
    return new ApiModule_ProviderWifiCameraPresenterFactory(module, wifiCameraModelProvider);
  }

  public static WifiCameraContract.Presenter providerWifiCameraPresenter(
      ApiModule instance, WifiCameraContract.Model wifiCameraModel) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.providerWifiCameraPresenter(wifiCameraModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
