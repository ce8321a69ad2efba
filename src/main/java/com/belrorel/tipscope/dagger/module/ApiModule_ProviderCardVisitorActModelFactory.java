/*
 * Supplies a CardVisitorActContract.Model through ApiModule.providerCardVisitorActModel, calling
 * it anew on every get() because the factory holds only the module and no cached result.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.cardVisitorAct.CardVisitorActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderCardVisitorActModelFactory implements Factory<CardVisitorActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderCardVisitorActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CardVisitorActContract.Model get() {
    return providerCardVisitorActModel(module);
  }

  public static ApiModule_ProviderCardVisitorActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderCardVisitorActModelFactory(module);
  }

  /**
   * The static form can be called with just a module, without a factory; a null return fails here
   * with NullPointerException and the message below.
   */
  public static CardVisitorActContract.Model providerCardVisitorActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCardVisitorActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
