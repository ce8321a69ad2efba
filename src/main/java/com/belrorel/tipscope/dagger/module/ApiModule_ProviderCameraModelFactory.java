/*
 * Dagger factory that supplies a CameraContract.Model by calling ApiModule.providerCameraModel.
 * Both the instance get() and the static providerCameraModel go through that one path, and create
 * is the static way to obtain a factory.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.camera.CameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Caches nothing, so every get() asks ApiModule for a CameraContract.Model again.
 */
public final class ApiModule_ProviderCameraModelFactory
    implements Factory<CameraContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderCameraModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CameraContract.Model get() {
    return providerCameraModel(module);
  }

  public static ApiModule_ProviderCameraModelFactory create(ApiModule module) {
    return new ApiModule_ProviderCameraModelFactory(module);
  }

  public static CameraContract.Model providerCameraModel(ApiModule instance) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // provider method is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providerCameraModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
