/*
 * Supplies SearchContract models to Dagger by calling ApiModule.providerSearchModel on the stored
 * module each time get runs, with no caching. A null return throws NullPointerException carrying
 * the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderSearchModelFactory implements Factory<SearchContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderSearchModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.Model get() {
    return providerSearchModel(module);
  }

  public static ApiModule_ProviderSearchModelFactory create(ApiModule module) {
    return new ApiModule_ProviderSearchModelFactory(module);
  }

  /**
   * Static, so it can be called with any ApiModule instance and no factory.
   */
  public static SearchContract.Model providerSearchModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSearchModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
