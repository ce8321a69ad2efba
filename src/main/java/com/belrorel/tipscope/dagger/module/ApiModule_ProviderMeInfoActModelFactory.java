/*
 * Supplies a MeInfoActContract.Model to Dagger by calling ApiModule.providerMeInfoActModel. The
 * factory keeps only the module. get and the static providerMeInfoActModel follow one path, so
 * both apply the same null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.meInfoAct.MeInfoActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMeInfoActModelFactory implements Factory<MeInfoActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMeInfoActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MeInfoActContract.Model get() {
    return providerMeInfoActModel(module);
  }

  public static ApiModule_ProviderMeInfoActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMeInfoActModelFactory(module);
  }

  public static MeInfoActContract.Model providerMeInfoActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMeInfoActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
