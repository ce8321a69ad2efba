/*
 * Supplies PrivateMessageActContract models to Dagger by delegating every get call to
 * ApiModule.providerPrivateMessageActModel on the module passed in at construction. Nothing is
 * cached in this class, and a null result throws NullPointerException carrying the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.privateMessageAct.PrivateMessageActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderPrivateMessageActModelFactory implements Factory<PrivateMessageActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderPrivateMessageActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PrivateMessageActContract.Model get() {
    return providerPrivateMessageActModel(module);
  }

  public static ApiModule_ProviderPrivateMessageActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderPrivateMessageActModelFactory(module);
  }

  /**
   * Static, so it can be invoked with any ApiModule instance without creating a factory, and it
   * applies the same null check as get.
   */
  public static PrivateMessageActContract.Model providerPrivateMessageActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerPrivateMessageActModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
