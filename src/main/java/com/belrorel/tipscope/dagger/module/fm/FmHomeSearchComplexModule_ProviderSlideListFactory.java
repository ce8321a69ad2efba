/*
 * Supplies List<NSlideBean> to Dagger by calling providerSlideList on the retained
 * FmHomeSearchComplexModule for each get(), which yields a separate empty list per call.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.slide.NSlideBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeSearchComplexModule_ProviderSlideListFactory implements Factory<List<NSlideBean>> {
  private final FmHomeSearchComplexModule module;

  public FmHomeSearchComplexModule_ProviderSlideListFactory(FmHomeSearchComplexModule module) {
    this.module = module;
  }

  @Override
  public List<NSlideBean> get() {
    return providerSlideList(module);
  }

  public static FmHomeSearchComplexModule_ProviderSlideListFactory create(
      FmHomeSearchComplexModule module) {
    return new FmHomeSearchComplexModule_ProviderSlideListFactory(module);
  }

  public static List<NSlideBean> providerSlideList(FmHomeSearchComplexModule instance) {
    // A null module result is turned into a NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(instance.providerSlideList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
