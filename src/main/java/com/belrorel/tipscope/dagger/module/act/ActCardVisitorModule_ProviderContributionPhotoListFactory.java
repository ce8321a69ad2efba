/*
 * Supplies the "contributionPhotoList" List<NWorkBean> via
 * ActCardVisitorModule.providerContributionPhotoList. Only the module is stored, and get shares
 * the static method's check that the module never returns null.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCardVisitorModule_ProviderContributionPhotoListFactory implements Factory<List<NWorkBean>> {
  private final ActCardVisitorModule module;

  public ActCardVisitorModule_ProviderContributionPhotoListFactory(ActCardVisitorModule module) {
    this.module = module;
  }

  /**
   * Each call yields a new, empty ArrayList from the module, so no two callers share a photo list
   * and filling one leaves the others unchanged.
   */
  @Override
  public List<NWorkBean> get() {
    return providerContributionPhotoList(module);
  }

  public static ActCardVisitorModule_ProviderContributionPhotoListFactory create(ActCardVisitorModule module) {
    return new ActCardVisitorModule_ProviderContributionPhotoListFactory(module);
  }

  public static List<NWorkBean> providerContributionPhotoList(ActCardVisitorModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionPhotoList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
