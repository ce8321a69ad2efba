/*
 * Supplies a MessageFmContract.Model by delegating to ApiModule.providerMessageFmModel. The
 * factory holds only the module. get passes straight to the static method so both paths reject
 * null the same way.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fm.messageFm.MessageFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMessageFmModelFactory implements Factory<MessageFmContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMessageFmModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MessageFmContract.Model get() {
    return providerMessageFmModel(module);
  }

  public static ApiModule_ProviderMessageFmModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMessageFmModelFactory(module);
  }

  /**
   * Callable without a factory. When providerMessageFmModel returns null,
   * Preconditions.checkNotNull throws NullPointerException with the text below.
   */
  public static MessageFmContract.Model providerMessageFmModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMessageFmModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
