/*
 * Supplies the "contributionAllList" List<NWorkBean> for ActCardMeModule by calling
 * providerContributionAllList. The factory keeps only the module. get and the static method share
 * one null check.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCardMeModule_ProviderContributionAllListFactory implements Factory<List<NWorkBean>> {
  private final ActCardMeModule module;

  public ActCardMeModule_ProviderContributionAllListFactory(ActCardMeModule module) {
    this.module = module;
  }

  /**
   * ActCardMeModule.providerContributionAllList creates a new ArrayList per call, so each get
   * returns its own empty list, separate from the photo and video lists.
   */
  @Override
  public List<NWorkBean> get() {
    return providerContributionAllList(module);
  }

  public static ActCardMeModule_ProviderContributionAllListFactory create(ActCardMeModule module) {
    return new ActCardMeModule_ProviderContributionAllListFactory(module);
  }

  public static List<NWorkBean> providerContributionAllList(ActCardMeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionAllList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
