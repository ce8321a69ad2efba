/*
 * Supplies List<NBannerBean> to Dagger by delegating each get() to providerBannerList on the
 * stored FmHomeModule, which returns a new empty list per call.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.home.NBannerBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeModule_ProviderBannerListFactory implements Factory<List<NBannerBean>> {
  private final FmHomeModule module;

  public FmHomeModule_ProviderBannerListFactory(FmHomeModule module) {
    this.module = module;
  }

  @Override
  public List<NBannerBean> get() {
    return providerBannerList(module);
  }

  public static FmHomeModule_ProviderBannerListFactory create(FmHomeModule module) {
    return new FmHomeModule_ProviderBannerListFactory(module);
  }

  public static List<NBannerBean> providerBannerList(FmHomeModule instance) {
    // This is a non-null guard: a null module result becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.providerBannerList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
