/*
 * Lets Dagger obtain the slide list binding: get() forwards to the static providerSlideList, which
 * calls the module's method and rejects a null result.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SlideWikiModule_ProviderSlideListFactory implements Factory<List<NSlideBean>> {
  private final SlideWikiModule module;

  public SlideWikiModule_ProviderSlideListFactory(SlideWikiModule module) {
    this.module = module;
  }

  @Override
  public List<NSlideBean> get() {
    // Each call reaches the module method anew, so every injection gets its own empty list.
    return providerSlideList(module);
  }

  public static SlideWikiModule_ProviderSlideListFactory create(SlideWikiModule module) {
    return new SlideWikiModule_ProviderSlideListFactory(module);
  }

  public static List<NSlideBean> providerSlideList(SlideWikiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSlideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
