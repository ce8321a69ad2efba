/*
 * Supplies UsbCameraContract.Model to Dagger: get() delegates to the static
 * providerUsbCameraModel, which calls ApiModule.providerUsbCameraModel and turns a null result
 * into an exception. Only the module is stored, and every get() calls it again.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.usbCamera.UsbCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderUsbCameraModelFactory
    implements Factory<UsbCameraContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderUsbCameraModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UsbCameraContract.Model get() {
    return providerUsbCameraModel(module);
  }

  public static ApiModule_ProviderUsbCameraModelFactory create(ApiModule module) {
    return new ApiModule_ProviderUsbCameraModelFactory(module);
  }

  public static UsbCameraContract.Model providerUsbCameraModel(ApiModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerUsbCameraModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
