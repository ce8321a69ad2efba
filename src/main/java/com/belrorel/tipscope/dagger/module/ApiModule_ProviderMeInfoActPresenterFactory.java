/*
 * Builds a MeInfoActContract.Presenter from two inputs, the screen's model and a
 * ComContract.Model. It passes them to ApiModule.providerMeInfoActPresenter. The factory stores
 * the module and one Provider per input, and resolves those inputs on each get rather than at
 * construction. It then sends them through the static method, which rejects a null presenter.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActContract;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMeInfoActPresenterFactory implements Factory<MeInfoActContract.Presenter> {
  private final ApiModule module;

  private final Provider<MeInfoActContract.Model> modelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderMeInfoActPresenterFactory(
      ApiModule module,
      Provider<MeInfoActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.comModelProvider = comModelProvider;
  }

  /**
   * Java evaluates arguments left to right, so the screen model is fetched before the
   * ComContract.Model. Both are fetched again on every call, so whether two presenters share a
   * model depends on how those providers are bound.
   */
  @Override
  public MeInfoActContract.Presenter get() {
    return providerMeInfoActPresenter(module, modelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderMeInfoActPresenterFactory create(
      ApiModule module,
      Provider<MeInfoActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderMeInfoActPresenterFactory(module, modelProvider, comModelProvider);
  }

  /**
   * Takes inputs that are already resolved, so it works without Provider objects. A null return
   * from the module raises NullPointerException with the message below.
   */
  public static MeInfoActContract.Presenter providerMeInfoActPresenter(
      ApiModule instance,
      MeInfoActContract.Model model,
      ComContract.Model comModel) {
    return Preconditions.checkNotNull(
        instance.providerMeInfoActPresenter(model, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
