/*
 * Hands out a CardMeActContract.Model by calling ApiModule.providerCardMeActModel once per get();
 * with no other dependency and no stored instance, two get() calls give whatever two module calls
 * return.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderCardMeActModelFactory implements Factory<CardMeActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderCardMeActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CardMeActContract.Model get() {
    return providerCardMeActModel(module);
  }

  public static ApiModule_ProviderCardMeActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderCardMeActModelFactory(module);
  }

  /**
   * Static entry usable without a factory instance; a null from the module throws
   * NullPointerException with the message below.
   */
  public static CardMeActContract.Model providerCardMeActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCardMeActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
