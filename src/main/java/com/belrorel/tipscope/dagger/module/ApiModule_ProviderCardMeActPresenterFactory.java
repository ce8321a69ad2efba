/*
 * Builds a CardMeActContract.Presenter on demand: get() asks one provider for a
 * CardMeActContract.Model and another for a ComContract.Model, then hands both to
 * ApiModule.providerCardMeActPresenter. The models are requested only when get() runs, never in
 * the constructor, and no presenter is kept between calls.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;
import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderCardMeActPresenterFactory implements Factory<CardMeActContract.Presenter> {
  private final ApiModule module;

  private final Provider<CardMeActContract.Model> modelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderCardMeActPresenterFactory(
      ApiModule module,
      Provider<CardMeActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public CardMeActContract.Presenter get() {
    // Arguments are evaluated left to right, so modelProvider is queried before comModelProvider;
    // if either throws, the module method is never reached.
    return providerCardMeActPresenter(module, modelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderCardMeActPresenterFactory create(
      ApiModule module,
      Provider<CardMeActContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderCardMeActPresenterFactory(module, modelProvider, comModelProvider);
  }

  public static CardMeActContract.Presenter providerCardMeActPresenter(
      ApiModule instance,
      CardMeActContract.Model model,
      ComContract.Model comModel) {
    // A null presenter becomes a NullPointerException here instead of reaching the code that asked
    // for it.
    return Preconditions.checkNotNull(
        instance.providerCardMeActPresenter(model, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
