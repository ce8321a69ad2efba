/*
 * Supplies a MeFmContract.Model by calling ApiModule.providerMeFmModel each time get() runs,
 * keeping only the module and no result.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fm.meFm.MeFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMeFmModelFactory implements Factory<MeFmContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMeFmModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MeFmContract.Model get() {
    return providerMeFmModel(module);
  }

  public static ApiModule_ProviderMeFmModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMeFmModelFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below rather than reaching
   * the caller.
   */
  public static MeFmContract.Model providerMeFmModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMeFmModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
