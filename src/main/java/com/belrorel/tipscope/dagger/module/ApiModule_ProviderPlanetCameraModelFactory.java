/*
 * Supplies PlanetCameraContract models to Dagger by calling ApiModule.providerPlanetCameraModel on
 * the stored module every time get runs, without caching. The static helper applies a null check,
 * so a null model throws NullPointerException carrying the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.planetCamera.PlanetCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderPlanetCameraModelFactory implements Factory<PlanetCameraContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderPlanetCameraModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PlanetCameraContract.Model get() {
    return providerPlanetCameraModel(module);
  }

  public static ApiModule_ProviderPlanetCameraModelFactory create(ApiModule module) {
    return new ApiModule_ProviderPlanetCameraModelFactory(module);
  }

  /**
   * Static, so it can be invoked with any ApiModule instance and no factory object.
   */
  public static PlanetCameraContract.Model providerPlanetCameraModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerPlanetCameraModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
