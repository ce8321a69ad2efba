/*
 * Produces a CardVisitorActContract.Presenter that depends on three models: its own
 * CardVisitorActContract.Model, a UserContract.Model and a ComContract.Model. Each provider is
 * stored unresolved and is queried only inside get(), whose results go to
 * ApiModule.providerCardVisitorActPresenter. The factory caches nothing, so repeated get() calls
 * repeat all three lookups and the module call.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActContract;
import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderCardVisitorActPresenterFactory implements Factory<CardVisitorActContract.Presenter> {
  private final ApiModule module;

  private final Provider<CardVisitorActContract.Model> modelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderCardVisitorActPresenterFactory(
      ApiModule module,
      Provider<CardVisitorActContract.Model> modelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.userModelProvider = userModelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public CardVisitorActContract.Presenter get() {
    // Lookups run in argument order: the CardVisitorActContract model, then the UserContract
    // model, then the ComContract model. An exception from any of them stops the rest and skips
    // the module.
    return providerCardVisitorActPresenter(module, modelProvider.get(), userModelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderCardVisitorActPresenterFactory create(
      ApiModule module,
      Provider<CardVisitorActContract.Model> modelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderCardVisitorActPresenterFactory(module, modelProvider, userModelProvider, comModelProvider);
  }

  public static CardVisitorActContract.Presenter providerCardVisitorActPresenter(
      ApiModule instance,
      CardVisitorActContract.Model model,
      UserContract.Model userModel,
      ComContract.Model comModel) {
    // Any null the module returns is rejected here with NullPointerException, so callers of get()
    // never see null.
    return Preconditions.checkNotNull(
        instance.providerCardVisitorActPresenter(model, userModel, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
