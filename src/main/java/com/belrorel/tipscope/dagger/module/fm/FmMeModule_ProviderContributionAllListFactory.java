/*
 * Dagger Factory for the List<NWorkBean> qualified as contributionAllList: get() forwards to the
 * static providerContributionAllList, which calls FmMeModule and rejects null.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmMeModule_ProviderContributionAllListFactory
    implements Factory<List<NWorkBean>> {
  /**
   * The module instance supplied to the component, held for each get().
   */
  private final FmMeModule module;

  public FmMeModule_ProviderContributionAllListFactory(FmMeModule module) {
    this.module = module;
  }

  @Override
  public List<NWorkBean> get() {
    return providerContributionAllList(module);
  }

  public static FmMeModule_ProviderContributionAllListFactory create(FmMeModule module) {
    return new FmMeModule_ProviderContributionAllListFactory(module);
  }

  /**
   * With FmMeModule as shown, this returns a new empty ArrayList per call; a null would throw
   * NullPointerException.
   */
  public static List<NWorkBean> providerContributionAllList(FmMeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionAllList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
