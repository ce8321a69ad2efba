/*
 * Supplies MessageOfficialActContract models to Dagger by delegating every get call to
 * ApiModule.providerMessageOfficialActModel on the module given at construction. Nothing is cached
 * here, and the static helper rejects a null result with NullPointerException carrying the quoted
 * message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.messageOfficialAct.MessageOfficialActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMessageOfficialActModelFactory implements Factory<MessageOfficialActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMessageOfficialActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MessageOfficialActContract.Model get() {
    return providerMessageOfficialActModel(module);
  }

  public static ApiModule_ProviderMessageOfficialActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMessageOfficialActModelFactory(module);
  }

  /**
   * Being static, this can be called with any ApiModule instance without creating a factory, and
   * it applies the same null check as get.
   */
  public static MessageOfficialActContract.Model providerMessageOfficialActModel(
      ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMessageOfficialActModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
