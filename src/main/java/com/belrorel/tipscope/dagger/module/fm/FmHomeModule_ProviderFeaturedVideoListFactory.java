/*
 * Dagger Factory for List<NFeaturedVideoBean> that forwards every get() to
 * FmHomeModule.providerFeaturedVideoList on the module it was given, so each call returns a
 * separate empty list.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeModule_ProviderFeaturedVideoListFactory implements Factory<List<NFeaturedVideoBean>> {
  private final FmHomeModule module;

  public FmHomeModule_ProviderFeaturedVideoListFactory(FmHomeModule module) {
    this.module = module;
  }

  @Override
  public List<NFeaturedVideoBean> get() {
    return providerFeaturedVideoList(module);
  }

  public static FmHomeModule_ProviderFeaturedVideoListFactory create(FmHomeModule module) {
    return new FmHomeModule_ProviderFeaturedVideoListFactory(module);
  }

  public static List<NFeaturedVideoBean> providerFeaturedVideoList(FmHomeModule instance) {
    // Rejects a null return from the module with a NullPointerException and this message rather
    // than injecting null.
    return Preconditions.checkNotNull(instance.providerFeaturedVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
