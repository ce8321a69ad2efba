/*
 * Supplies an MlCameraContract.Model by calling ApiModule.providerMLCameraModel on every get().
 * The only state is the module, so this class never reuses a model.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMLCameraModelFactory implements Factory<MlCameraContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMLCameraModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MlCameraContract.Model get() {
    return providerMLCameraModel(module);
  }

  public static ApiModule_ProviderMLCameraModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMLCameraModelFactory(module);
  }

  /**
   * Static, so it can be called without a factory; null results are rejected with
   * NullPointerException and the message below.
   */
  public static MlCameraContract.Model providerMLCameraModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMLCameraModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
