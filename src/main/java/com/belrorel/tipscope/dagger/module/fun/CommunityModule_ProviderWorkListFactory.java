/*
 * Turns CommunityModule's work list provider into a Dagger Factory that returns the module's list
 * once it is known to be non-null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class CommunityModule_ProviderWorkListFactory implements Factory<List<NWorkBean>> {
  private final CommunityModule module;

  public CommunityModule_ProviderWorkListFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public List<NWorkBean> get() {
    return providerWorkList(module);
  }

  public static CommunityModule_ProviderWorkListFactory create(CommunityModule module) {
    return new CommunityModule_ProviderWorkListFactory(module);
  }

  /**
   * Each call gets a new empty ArrayList from the module, so separate get() calls never share
   * contents.
   */
  public static List<NWorkBean> providerWorkList(CommunityModule instance) {
    return Preconditions.checkNotNull(
        instance.providerWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
