/*
 * Creates an MlCameraContract.Presenter from one MlCameraContract.Model: get() resolves the model
 * provider, then passes the model to ApiModule.providerMLCameraPresenter. No presenter is cached,
 * so every call goes through both the provider and the module.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.mlCamera.MlCameraContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMLCameraPresenterFactory implements Factory<MlCameraContract.Presenter> {
  private final ApiModule module;

  private final Provider<MlCameraContract.Model> modelProvider;

  public ApiModule_ProviderMLCameraPresenterFactory(
      ApiModule module,
      Provider<MlCameraContract.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MlCameraContract.Presenter get() {
    // The model is fetched at call time, not at construction, so the provider is touched only when
    // a presenter is wanted.
    return providerMLCameraPresenter(module, modelProvider.get());
  }

  public static ApiModule_ProviderMLCameraPresenterFactory create(
      ApiModule module,
      Provider<MlCameraContract.Model> modelProvider) {
    return new ApiModule_ProviderMLCameraPresenterFactory(module, modelProvider);
  }

  public static MlCameraContract.Presenter providerMLCameraPresenter(
      ApiModule instance,
      MlCameraContract.Model model) {
    // A null presenter from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        instance.providerMLCameraPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
