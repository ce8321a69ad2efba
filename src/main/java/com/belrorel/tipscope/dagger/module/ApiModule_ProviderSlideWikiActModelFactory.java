/*
 * Supplies SlideWikiContract models to Dagger by calling ApiModule.providerSlideWikiActModel on
 * the stored module every time get runs, with no caching here. A null return throws
 * NullPointerException carrying the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderSlideWikiActModelFactory implements Factory<SlideWikiContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderSlideWikiActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public SlideWikiContract.Model get() {
    return providerSlideWikiActModel(module);
  }

  public static ApiModule_ProviderSlideWikiActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderSlideWikiActModelFactory(module);
  }

  /**
   * Static, so it can be called with any ApiModule instance and no factory object.
   */
  public static SlideWikiContract.Model providerSlideWikiActModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSlideWikiActModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
