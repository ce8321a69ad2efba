/*
 * Supplies UpdateAppActContract.Model to Dagger: get() forwards to the static
 * providerUpdateAppActModel, which calls ApiModule.providerUpdateAppActModel and throws on a null
 * result. The factory holds only the module and builds a model on each call.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.updateAppAct.UpdateAppActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderUpdateAppActModelFactory
    implements Factory<UpdateAppActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderUpdateAppActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public UpdateAppActContract.Model get() {
    return providerUpdateAppActModel(module);
  }

  public static ApiModule_ProviderUpdateAppActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderUpdateAppActModelFactory(module);
  }

  public static UpdateAppActContract.Model providerUpdateAppActModel(ApiModule instance) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerUpdateAppActModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
