/*
 * Supplies MessageFmContract presenters to Dagger through ApiModule.providerMessageFmPresenter.
 * Each get call first obtains a model from the injected provider and then passes it to the module
 * method. The static helper checks the module's result, so a null presenter throws
 * NullPointerException with the quoted message at injection time instead of surfacing later as a
 * null field.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fm.messageFm.MessageFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMessageFmPresenterFactory implements Factory<MessageFmContract.Presenter> {
  private final ApiModule module;

  /**
   * Read on every get call rather than at construction, so the provider's own scoping decides
   * whether presenters share one model instance.
   */
  private final Provider<MessageFmContract.Model> messageFmModelProvider;

  public ApiModule_ProviderMessageFmPresenterFactory(
      ApiModule module, Provider<MessageFmContract.Model> messageFmModelProvider) {
    this.module = module;
    this.messageFmModelProvider = messageFmModelProvider;
  }

  @Override
  public MessageFmContract.Presenter get() {
    return providerMessageFmPresenter(module, messageFmModelProvider.get());
  }

  public static ApiModule_ProviderMessageFmPresenterFactory create(
      ApiModule module, Provider<MessageFmContract.Model> messageFmModelProvider) {
    return new ApiModule_ProviderMessageFmPresenterFactory(module, messageFmModelProvider);
  }

  public static MessageFmContract.Presenter providerMessageFmPresenter(
      ApiModule instance, MessageFmContract.Model messageFmModel) {
    // Being static, this can be called with any ApiModule instance without building a factory
    // object.
    return Preconditions.checkNotNull(
        instance.providerMessageFmPresenter(messageFmModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
