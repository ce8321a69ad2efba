/*
 * Supplies the "contributionAllList" List<NWorkBean> by calling
 * ActCardVisitorModule.providerContributionAllList. The factory keeps only that module. get and
 * the static method pass through the same null check.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCardVisitorModule_ProviderContributionAllListFactory implements Factory<List<NWorkBean>> {
  private final ActCardVisitorModule module;

  public ActCardVisitorModule_ProviderContributionAllListFactory(ActCardVisitorModule module) {
    this.module = module;
  }

  /**
   * The module method builds a new ArrayList each time, so every call returns an independent empty
   * list. The photo and video lists come from separate calls.
   */
  @Override
  public List<NWorkBean> get() {
    return providerContributionAllList(module);
  }

  public static ActCardVisitorModule_ProviderContributionAllListFactory create(ActCardVisitorModule module) {
    return new ActCardVisitorModule_ProviderContributionAllListFactory(module);
  }

  public static List<NWorkBean> providerContributionAllList(ActCardVisitorModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionAllList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
