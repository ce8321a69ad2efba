/*
 * Supplies SkinUploadActContract models to Dagger by delegating each get call to
 * ApiModule.providerSkinUploadActModel on the stored module, with nothing cached here. A null
 * result is rejected with NullPointerException carrying the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.skinUploadAct.SkinUploadActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderSkinUploadActModelFactory implements Factory<SkinUploadActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderSkinUploadActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SkinUploadActContract.Model get() {
    return providerSkinUploadActModel(module);
  }

  public static ApiModule_ProviderSkinUploadActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderSkinUploadActModelFactory(module);
  }

  /**
   * Static, so it can be invoked with any ApiModule instance without a factory, and it applies the
   * same null check as get.
   */
  public static SkinUploadActContract.Model providerSkinUploadActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSkinUploadActModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
