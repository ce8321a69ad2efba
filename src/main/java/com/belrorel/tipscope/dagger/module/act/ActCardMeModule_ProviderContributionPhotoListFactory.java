/*
 * Supplies the "contributionPhotoList" List<NWorkBean> via
 * ActCardMeModule.providerContributionPhotoList. The factory holds just the module, and both get
 * and the static method reject a null result.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCardMeModule_ProviderContributionPhotoListFactory implements Factory<List<NWorkBean>> {
  private final ActCardMeModule module;

  public ActCardMeModule_ProviderContributionPhotoListFactory(ActCardMeModule module) {
    this.module = module;
  }

  /**
   * The module method returns a new ArrayList every time, so each call yields a distinct empty
   * list that is independent of the other two contribution lists.
   */
  @Override
  public List<NWorkBean> get() {
    return providerContributionPhotoList(module);
  }

  public static ActCardMeModule_ProviderContributionPhotoListFactory create(ActCardMeModule module) {
    return new ActCardMeModule_ProviderContributionPhotoListFactory(module);
  }

  public static List<NWorkBean> providerContributionPhotoList(ActCardMeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionPhotoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
