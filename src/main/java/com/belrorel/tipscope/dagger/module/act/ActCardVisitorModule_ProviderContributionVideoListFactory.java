/*
 * Supplies the "contributionVideoList" List<NWorkBean> from
 * ActCardVisitorModule.providerContributionVideoList. The factory holds only the module, and both
 * entry points apply the same non-null check.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCardVisitorModule_ProviderContributionVideoListFactory implements Factory<List<NWorkBean>> {
  private final ActCardVisitorModule module;

  public ActCardVisitorModule_ProviderContributionVideoListFactory(ActCardVisitorModule module) {
    this.module = module;
  }

  /**
   * providerContributionVideoList creates a new ArrayList on each invocation, so every get returns
   * a separate list that starts with size 0.
   */
  @Override
  public List<NWorkBean> get() {
    return providerContributionVideoList(module);
  }

  public static ActCardVisitorModule_ProviderContributionVideoListFactory create(ActCardVisitorModule module) {
    return new ActCardVisitorModule_ProviderContributionVideoListFactory(module);
  }

  public static List<NWorkBean> providerContributionVideoList(ActCardVisitorModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
