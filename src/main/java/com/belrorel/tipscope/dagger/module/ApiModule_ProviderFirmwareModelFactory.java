/*
 * Supplies FirmwareContract.Model instances by delegating every get to
 * ApiModule.providerFirmwareModel, which takes no arguments, and rejects a null result.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.firmware.FirmwareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderFirmwareModelFactory implements Factory<FirmwareContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderFirmwareModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public FirmwareContract.Model get() {
    // Nothing is cached; every call invokes the module method again.
    return providerFirmwareModel(module);
  }

  public static ApiModule_ProviderFirmwareModelFactory create(ApiModule module) {
    return new ApiModule_ProviderFirmwareModelFactory(module);
  }

  public static FirmwareContract.Model providerFirmwareModel(ApiModule instance) {
    // Rejects a null model with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providerFirmwareModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
