/*
 * Creates a ComWebActContract.Presenter from a single ComWebActContract.Model: get() resolves the
 * model provider and passes the result to ApiModule.providerComWebActPresenter. Resolution is
 * deferred until get(), and each call goes through the module again.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.comWebAct.ComWebActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderComWebActPresenterFactory implements Factory<ComWebActContract.Presenter> {
  private final ApiModule module;

  private final Provider<ComWebActContract.Model> modelProvider;

  public ApiModule_ProviderComWebActPresenterFactory(
      ApiModule module,
      Provider<ComWebActContract.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ComWebActContract.Presenter get() {
    // Because the model is looked up on every call, the presenter gets whatever the provider
    // returns at that moment.
    return providerComWebActPresenter(module, modelProvider.get());
  }

  public static ApiModule_ProviderComWebActPresenterFactory create(
      ApiModule module,
      Provider<ComWebActContract.Model> modelProvider) {
    return new ApiModule_ProviderComWebActPresenterFactory(module, modelProvider);
  }

  public static ComWebActContract.Presenter providerComWebActPresenter(
      ApiModule instance,
      ComWebActContract.Model model) {
    // A null presenter throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.providerComWebActPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
