/*
 * Supplies a MeInfoRegisterActContract.Model by delegating to
 * ApiModule.providerMeInfoRegisterActModel. The instance holds nothing but the module. get funnels
 * into the static method, so both entry points share one non-null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.meInfoRegister.MeInfoRegisterActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderMeInfoRegisterActModelFactory implements Factory<MeInfoRegisterActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderMeInfoRegisterActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public MeInfoRegisterActContract.Model get() {
    return providerMeInfoRegisterActModel(module);
  }

  public static ApiModule_ProviderMeInfoRegisterActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderMeInfoRegisterActModelFactory(module);
  }

  /**
   * Usable on its own with any ApiModule. A null result from providerMeInfoRegisterActModel makes
   * Preconditions.checkNotNull throw NullPointerException with the text below.
   */
  public static MeInfoRegisterActContract.Model providerMeInfoRegisterActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMeInfoRegisterActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
