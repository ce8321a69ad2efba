/*
 * Supplies MessageContract models to Dagger by calling ApiModule.providerMessageModel on the
 * stored module each time get runs, with no caching in this class. The static helper wraps that
 * call in a null check, so a null return throws NullPointerException carrying the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.message.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMessageModelFactory implements Factory<MessageContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMessageModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.Model get() {
    return providerMessageModel(module);
  }

  public static ApiModule_ProviderMessageModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMessageModelFactory(module);
  }

  /**
   * Takes no dependencies, so the module method alone decides what model is returned.
   */
  public static MessageContract.Model providerMessageModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMessageModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
