/*
 * Exposes CommunityModule's like list provider as a Dagger Factory; get() and the static method
 * below give the same result.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.community.NWorkLikeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommunityModule_ProviderLikeListFactory implements Factory<List<NWorkLikeBean>> {
  private final CommunityModule module;

  public CommunityModule_ProviderLikeListFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public List<NWorkLikeBean> get() {
    return providerLikeList(module);
  }

  public static CommunityModule_ProviderLikeListFactory create(CommunityModule module) {
    return new CommunityModule_ProviderLikeListFactory(module);
  }

  /**
   * Returns a new empty ArrayList from the module on each call; a null result would throw
   * NullPointerException carrying the message below.
   */
  public static List<NWorkLikeBean> providerLikeList(CommunityModule instance) {
    return Preconditions.checkNotNull(
        instance.providerLikeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
