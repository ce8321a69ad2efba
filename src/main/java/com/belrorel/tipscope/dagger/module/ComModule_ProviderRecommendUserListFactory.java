/*
 * Supplies the "RecommendUserList" List<NRecommendUserBean> by calling
 * ComModule.providerRecommendUserList. The factory stores just the module and reuses the static
 * method's null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.net.models.home.NRecommendUserBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ComModule_ProviderRecommendUserListFactory implements Factory<List<NRecommendUserBean>> {
  private final ComModule module;

  public ComModule_ProviderRecommendUserListFactory(ComModule module) {
    this.module = module;
  }

  /**
   * providerRecommendUserList returns a newly created ArrayList each time, so every call produces
   * a distinct, empty, mutable list.
   */
  @Override
  public List<NRecommendUserBean> get() {
    return providerRecommendUserList(module);
  }

  public static ComModule_ProviderRecommendUserListFactory create(ComModule module) {
    return new ComModule_ProviderRecommendUserListFactory(module);
  }

  public static List<NRecommendUserBean> providerRecommendUserList(ComModule instance) {
    return Preconditions.checkNotNull(
        instance.providerRecommendUserList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
