/*
 * Returns a MainActContract.Model from ApiModule.providerMainActModel on each get(), with no other
 * input and no cached instance.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.mainAct.MainActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMainActModelFactory implements Factory<MainActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMainActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MainActContract.Model get() {
    return providerMainActModel(module);
  }

  public static ApiModule_ProviderMainActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMainActModelFactory(module);
  }

  /**
   * Static, so a caller holding only the module can get the model; a null return throws
   * NullPointerException with the message below.
   */
  public static MainActContract.Model providerMainActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMainActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
