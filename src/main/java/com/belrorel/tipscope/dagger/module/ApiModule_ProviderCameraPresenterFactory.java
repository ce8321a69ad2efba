/*
 * Dagger factory for CameraContract.Presenter. get() first pulls a model from the injected model
 * provider, then hands it to ApiModule.providerCameraPresenter through the static helper, which
 * refuses a null result.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.camera.CameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The camera model is reached through its provider, so it is resolved only when get() runs.
 */
public final class ApiModule_ProviderCameraPresenterFactory
    implements Factory<CameraContract.Presenter> {
  private final ApiModule module;

  private final Provider<CameraContract.Model> cameraModelProvider;

  public ApiModule_ProviderCameraPresenterFactory(
      ApiModule module, Provider<CameraContract.Model> cameraModelProvider) {
    this.module = module;
    this.cameraModelProvider = cameraModelProvider;
  }

  @Override
  public CameraContract.Presenter get() {
    // Asks the model provider on every call, so whether presenters share one model depends on how
    // that provider is scoped.
    return providerCameraPresenter(module, cameraModelProvider.get());
  }

  public static ApiModule_ProviderCameraPresenterFactory create(
      ApiModule module, Provider<CameraContract.Model> cameraModelProvider) {
    return new ApiModule_ProviderCameraPresenterFactory(module, cameraModelProvider);
  }

  /**
   * Static entry that needs no factory instance; the caller must already have resolved the model.
   */
  public static CameraContract.Presenter providerCameraPresenter(
      ApiModule instance, CameraContract.Model cameraModel) {
    // A null presenter from the module throws a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNull(
        instance.providerCameraPresenter(cameraModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
