/*
 * Supplies WifiCameraContract.Model to Dagger: get() delegates to the static
 * providerWifiCameraModel, which calls ApiModule.providerWifiCameraModel and throws on a null
 * result. The factory holds only the module and calls it on every request.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.wifiCamera.WifiCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderWifiCameraModelFactory
    implements Factory<WifiCameraContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderWifiCameraModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public WifiCameraContract.Model get() {
    return providerWifiCameraModel(module);
  }

  public static ApiModule_ProviderWifiCameraModelFactory create(ApiModule module) {
    return new ApiModule_ProviderWifiCameraModelFactory(module);
  }

  public static WifiCameraContract.Model providerWifiCameraModel(ApiModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerWifiCameraModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
