/*
 * Supplies PointActContract models to Dagger by delegating each get call to
 * ApiModule.providerPointActModel on the stored module, with nothing cached here. A null return is
 * rejected with NullPointerException carrying the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.pointAct.PointActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderPointActModelFactory implements Factory<PointActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderPointActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PointActContract.Model get() {
    return providerPointActModel(module);
  }

  public static ApiModule_ProviderPointActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderPointActModelFactory(module);
  }

  /**
   * Static, so it can be called with any ApiModule instance without a factory.
   */
  public static PointActContract.Model providerPointActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerPointActModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
