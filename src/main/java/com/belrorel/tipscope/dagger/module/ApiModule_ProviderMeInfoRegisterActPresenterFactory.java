/*
 * Produces a MeInfoRegisterActContract.Presenter by feeding a MeInfoRegisterActContract.Model and
 * a ComContract.Model into ApiModule.providerMeInfoRegisterActPresenter. Both inputs are held as
 * Providers and are only resolved when get runs, not when the factory is built. The result then
 * passes through the static method's null check before Dagger receives it.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.meInfoRegister.MeInfoRegisterActContract;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMeInfoRegisterActPresenterFactory implements Factory<MeInfoRegisterActContract.Presenter> {
  private final ApiModule module;

  private final Provider<MeInfoRegisterActContract.Model> modelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderMeInfoRegisterActPresenterFactory(
      ApiModule module,
      Provider<MeInfoRegisterActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.comModelProvider = comModelProvider;
  }

  /**
   * Arguments evaluate left to right, so modelProvider is asked before comModelProvider. Each call
   * asks both again; reuse of the same instances depends solely on those providers' own bindings.
   */
  @Override
  public MeInfoRegisterActContract.Presenter get() {
    return providerMeInfoRegisterActPresenter(module, modelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderMeInfoRegisterActPresenterFactory create(
      ApiModule module,
      Provider<MeInfoRegisterActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderMeInfoRegisterActPresenterFactory(module, modelProvider, comModelProvider);
  }

  /**
   * Needs the resolved model and comModel, not their providers, so it can be called directly. If
   * the module hands back null, NullPointerException is thrown with this message.
   */
  public static MeInfoRegisterActContract.Presenter providerMeInfoRegisterActPresenter(
      ApiModule instance,
      MeInfoRegisterActContract.Model model,
      ComContract.Model comModel) {
    return Preconditions.checkNotNull(
        instance.providerMeInfoRegisterActPresenter(model, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
