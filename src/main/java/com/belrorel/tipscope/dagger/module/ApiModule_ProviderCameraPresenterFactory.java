package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.camera.CameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderCameraPresenterFactory implements Factory<CameraContract.Presenter> {
  private final ApiModule module;

  private final Provider<CameraContract.Model> modelProvider;

  public ApiModule_ProviderCameraPresenterFactory(
      ApiModule module,
      Provider<CameraContract.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CameraContract.Presenter get() {
    return providerCameraPresenter(module, modelProvider.get());
  }

  public static ApiModule_ProviderCameraPresenterFactory create(
      ApiModule module,
      Provider<CameraContract.Model> modelProvider) {
    return new ApiModule_ProviderCameraPresenterFactory(module, modelProvider);
  }

  public static CameraContract.Presenter providerCameraPresenter(
      ApiModule instance,
      CameraContract.Model model) {
    return Preconditions.checkNotNull(
        instance.providerCameraPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
