/*
 * Supplies the "FeaturedVideoList" List<NFeaturedVideoBean> by delegating to
 * ComModule.providerFeaturedVideoList. The factory holds the module alone, and get shares the
 * static method's null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.net.models.home.NFeaturedVideoBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ComModule_ProviderFeaturedVideoListFactory implements Factory<List<NFeaturedVideoBean>> {
  private final ComModule module;

  public ComModule_ProviderFeaturedVideoListFactory(ComModule module) {
    this.module = module;
  }

  /**
   * Each call reaches providerFeaturedVideoList, which creates a new ArrayList, so callers get
   * separate empty lists rather than one shared list.
   */
  @Override
  public List<NFeaturedVideoBean> get() {
    return providerFeaturedVideoList(module);
  }

  public static ComModule_ProviderFeaturedVideoListFactory create(ComModule module) {
    return new ComModule_ProviderFeaturedVideoListFactory(module);
  }

  public static List<NFeaturedVideoBean> providerFeaturedVideoList(ComModule instance) {
    return Preconditions.checkNotNull(
        instance.providerFeaturedVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
