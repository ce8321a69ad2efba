/*
 * Supplies PlanetCameraContract presenters to Dagger. Each get call obtains a model from the
 * injected provider and passes it to ApiModule.providerPlanetCameraPresenter. The static helper
 * checks the result, so a null presenter throws NullPointerException with the quoted message at
 * injection time.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.planetCamera.PlanetCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderPlanetCameraPresenterFactory implements Factory<PlanetCameraContract.Presenter> {
  private final ApiModule module;

  /**
   * Asked for a model on every get call, so the provider's scoping decides whether presenters
   * share one model.
   */
  private final Provider<PlanetCameraContract.Model> planetCameraModelProvider;

  public ApiModule_ProviderPlanetCameraPresenterFactory(
      ApiModule module, Provider<PlanetCameraContract.Model> planetCameraModelProvider) {
    this.module = module;
    this.planetCameraModelProvider = planetCameraModelProvider;
  }

  @Override
  public PlanetCameraContract.Presenter get() {
    // The model is obtained before the module method is called, so a failure in the provider stops
    // presenter creation.
    return providerPlanetCameraPresenter(module, planetCameraModelProvider.get());
  }

  public static ApiModule_ProviderPlanetCameraPresenterFactory create(
      ApiModule module, Provider<PlanetCameraContract.Model> planetCameraModelProvider) {
    return new ApiModule_ProviderPlanetCameraPresenterFactory(module, planetCameraModelProvider);
  }

  public static PlanetCameraContract.Presenter providerPlanetCameraPresenter(
      ApiModule instance, PlanetCameraContract.Model planetCameraModel) {
    return Preconditions.checkNotNull(
        instance.providerPlanetCameraPresenter(planetCameraModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
