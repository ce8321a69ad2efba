/*
 * Builds a MainActContract.Presenter from a MainActContract.Model and a ComContract.Model: get()
 * resolves both providers and passes the models to ApiModule.providerMainActPresenter. Lookups are
 * deferred to get(), and no presenter survives between calls.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.mainAct.MainActContract;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMainActPresenterFactory implements Factory<MainActContract.Presenter> {
  private final ApiModule module;

  private final Provider<MainActContract.Model> modelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderMainActPresenterFactory(
      ApiModule module,
      Provider<MainActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public MainActContract.Presenter get() {
    // The model is evaluated first and the ComContract model second. If the first provider throws,
    // the second is never asked and the module is skipped.
    return providerMainActPresenter(module, modelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderMainActPresenterFactory create(
      ApiModule module,
      Provider<MainActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    // Equivalent to the public constructor; the two providers must follow the module in the same
    // order.
    return new ApiModule_ProviderMainActPresenterFactory(module, modelProvider, comModelProvider);
  }

  public static MainActContract.Presenter providerMainActPresenter(
      ApiModule instance,
      MainActContract.Model model,
      ComContract.Model comModel) {
    return Preconditions.checkNotNull(
        instance.providerMainActPresenter(model, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
