/*
 * Returns a ComContract.Model from ApiModule.providerComModel on each get(). Several presenter
 * factories in this package take a Provider of this same model type as an input.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.com.ComContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderComModelFactory implements Factory<ComContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderComModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ComContract.Model get() {
    return providerComModel(module);
  }

  public static ApiModule_ProviderComModelFactory create(ApiModule module) {
    return new ApiModule_ProviderComModelFactory(module);
  }

  /**
   * Null from the module is turned into a NullPointerException rather than returned.
   */
  public static ComContract.Model providerComModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerComModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
