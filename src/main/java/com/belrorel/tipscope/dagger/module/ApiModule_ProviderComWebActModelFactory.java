/*
 * Provides a ComWebActContract.Model by delegating to ApiModule.providerComWebActModel every time
 * get() is called. The factory holds nothing besides the module, so this class shares no model
 * across calls.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.comWebAct.ComWebActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderComWebActModelFactory implements Factory<ComWebActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderComWebActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ComWebActContract.Model get() {
    return providerComWebActModel(module);
  }

  public static ApiModule_ProviderComWebActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderComWebActModelFactory(module);
  }

  /**
   * Callable without a factory object; a null from the module raises NullPointerException.
   */
  public static ComWebActContract.Model providerComWebActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerComWebActModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
