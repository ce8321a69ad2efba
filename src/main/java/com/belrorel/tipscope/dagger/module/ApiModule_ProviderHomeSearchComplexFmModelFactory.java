/*
 * Provides HomeSearchComplexFmContract.Model instances by calling
 * ApiModule.providerHomeSearchComplexFmModel, which needs no inputs, and guards against a null
 * return.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderHomeSearchComplexFmModelFactory
    implements Factory<HomeSearchComplexFmContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderHomeSearchComplexFmModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HomeSearchComplexFmContract.Model get() {
    // Each call goes back to the module; no instance is remembered between calls.
    return providerHomeSearchComplexFmModel(module);
  }

  public static ApiModule_ProviderHomeSearchComplexFmModelFactory create(ApiModule module) {
    return new ApiModule_ProviderHomeSearchComplexFmModelFactory(module);
  }

  public static HomeSearchComplexFmContract.Model providerHomeSearchComplexFmModel(
      ApiModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providerHomeSearchComplexFmModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
