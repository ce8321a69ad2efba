/*
 * Gives out HomeFmContract.Model instances from ApiModule.providerHomeFmModel, calling it once per
 * get and refusing a null result.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fm.homeFm.HomeFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderHomeFmModelFactory implements Factory<HomeFmContract.Model> {
  /**
   * The factory's only state, fixed at construction.
   */
  private final ApiModule module;

  public ApiModule_ProviderHomeFmModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public HomeFmContract.Model get() {
    return providerHomeFmModel(module);
  }

  public static ApiModule_ProviderHomeFmModelFactory create(ApiModule module) {
    return new ApiModule_ProviderHomeFmModelFactory(module);
  }

  public static HomeFmContract.Model providerHomeFmModel(ApiModule instance) {
    // The message is attached to the NullPointerException thrown when the module returns null.
    return Preconditions.checkNotNull(
        instance.providerHomeFmModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
