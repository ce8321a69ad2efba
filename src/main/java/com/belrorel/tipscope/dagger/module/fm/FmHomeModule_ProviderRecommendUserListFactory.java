/*
 * Provides List<NRecommendUserBean> to Dagger by calling FmHomeModule.providerRecommendUserList on
 * the held module for each get(), giving a new empty list each time.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.home.NRecommendUserBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeModule_ProviderRecommendUserListFactory implements Factory<List<NRecommendUserBean>> {
  private final FmHomeModule module;

  public FmHomeModule_ProviderRecommendUserListFactory(FmHomeModule module) {
    this.module = module;
  }

  @Override
  public List<NRecommendUserBean> get() {
    return providerRecommendUserList(module);
  }

  public static FmHomeModule_ProviderRecommendUserListFactory create(FmHomeModule module) {
    return new FmHomeModule_ProviderRecommendUserListFactory(module);
  }

  public static List<NRecommendUserBean> providerRecommendUserList(FmHomeModule instance) {
    // Turns a null module result into a NullPointerException with this message, which keeps the
    // binding non-null.
    return Preconditions.checkNotNull(instance.providerRecommendUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
