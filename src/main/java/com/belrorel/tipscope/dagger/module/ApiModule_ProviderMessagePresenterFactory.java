/*
 * Supplies MessageContract presenters to Dagger by first getting a model from the injected
 * provider and then passing it to ApiModule.providerMessagePresenter. The static helper checks the
 * returned presenter, so a null from the module throws NullPointerException with the quoted
 * message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.message.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMessagePresenterFactory implements Factory<MessageContract.Presenter> {
  private final ApiModule module;

  /**
   * Resolved on each get call rather than held as a model, so the provider's scoping decides model
   * sharing.
   */
  private final Provider<MessageContract.Model> messageModelProvider;

  public ApiModule_ProviderMessagePresenterFactory(
      ApiModule module, Provider<MessageContract.Model> messageModelProvider) {
    this.module = module;
    this.messageModelProvider = messageModelProvider;
  }

  @Override
  public MessageContract.Presenter get() {
    return providerMessagePresenter(module, messageModelProvider.get());
  }

  public static ApiModule_ProviderMessagePresenterFactory create(
      ApiModule module, Provider<MessageContract.Model> messageModelProvider) {
    return new ApiModule_ProviderMessagePresenterFactory(module, messageModelProvider);
  }

  /**
   * Static, so it can be called with an explicit module and model, bypassing the stored providers.
   */
  public static MessageContract.Presenter providerMessagePresenter(
      ApiModule instance, MessageContract.Model messageModel) {
    return Preconditions.checkNotNull(
        instance.providerMessagePresenter(messageModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
