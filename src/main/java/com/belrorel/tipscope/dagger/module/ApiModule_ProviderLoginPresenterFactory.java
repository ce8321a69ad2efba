/*
 * Builds a LoginContract.Presenter from a LoginContract.Model and a ComContract.Model, both
 * fetched from providers inside get() and handed to ApiModule.providerLoginPresenter. The
 * constructor does no lookups and the factory keeps no presenter, so each get() returns whatever
 * the module produces on that call.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.fun.login.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderLoginPresenterFactory implements Factory<LoginContract.Presenter> {
  private final ApiModule module;

  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderLoginPresenterFactory(
      ApiModule module,
      Provider<LoginContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public LoginContract.Presenter get() {
    // The LoginContract model is requested before the ComContract model because arguments evaluate
    // left to right; a throw from the first skips the second.
    return providerLoginPresenter(module, modelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderLoginPresenterFactory create(
      ApiModule module,
      Provider<LoginContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderLoginPresenterFactory(module, modelProvider, comModelProvider);
  }

  public static LoginContract.Presenter providerLoginPresenter(
      ApiModule instance,
      LoginContract.Model model,
      ComContract.Model comModel) {
    // Null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        instance.providerLoginPresenter(model, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
