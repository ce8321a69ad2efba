/*
 * Dagger Factory that yields the slide list by calling FmHomeSearchSectionModule.providerSlideList
 * through the static helper, so every get() hands back a new empty ArrayList.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeSearchSectionModule_ProviderSlideListFactory
    implements Factory<List<NSlideBean>> {
  private final FmHomeSearchSectionModule module;

  public FmHomeSearchSectionModule_ProviderSlideListFactory(FmHomeSearchSectionModule module) {
    this.module = module;
  }

  @Override
  public List<NSlideBean> get() {
    return providerSlideList(module);
  }

  /**
   * Takes the module instance the component holds, and the factory keeps it for later get() calls.
   */
  public static FmHomeSearchSectionModule_ProviderSlideListFactory create(
      FmHomeSearchSectionModule module) {
    return new FmHomeSearchSectionModule_ProviderSlideListFactory(module);
  }

  /**
   * Checks the module's result against null and throws NullPointerException if it is null.
   */
  public static List<NSlideBean> providerSlideList(FmHomeSearchSectionModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSlideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
