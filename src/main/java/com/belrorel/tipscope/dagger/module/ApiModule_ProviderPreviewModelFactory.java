/*
 * Supplies PreviewContract models to Dagger by calling ApiModule.providerPreviewModel on the
 * stored module each time get runs, with no caching. A null return throws NullPointerException
 * carrying the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.preview.PreviewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderPreviewModelFactory implements Factory<PreviewContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderPreviewModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public PreviewContract.Model get() {
    return providerPreviewModel(module);
  }

  public static ApiModule_ProviderPreviewModelFactory create(ApiModule module) {
    return new ApiModule_ProviderPreviewModelFactory(module);
  }

  /**
   * Static, so it works with any ApiModule instance and no factory object.
   */
  public static PreviewContract.Model providerPreviewModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerPreviewModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
