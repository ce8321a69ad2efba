/*
 * Supplies the "contributionVideoList" List<NWorkBean> from
 * ActCardMeModule.providerContributionVideoList. Only the module is stored, and get routes through
 * the static method's null check.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCardMeModule_ProviderContributionVideoListFactory implements Factory<List<NWorkBean>> {
  private final ActCardMeModule module;

  public ActCardMeModule_ProviderContributionVideoListFactory(ActCardMeModule module) {
    this.module = module;
  }

  /**
   * Every call reaches a module method that builds a new ArrayList, so callers never share one
   * video list and each starts empty.
   */
  @Override
  public List<NWorkBean> get() {
    return providerContributionVideoList(module);
  }

  public static ActCardMeModule_ProviderContributionVideoListFactory create(ActCardMeModule module) {
    return new ActCardMeModule_ProviderContributionVideoListFactory(module);
  }

  public static List<NWorkBean> providerContributionVideoList(ActCardMeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionVideoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
