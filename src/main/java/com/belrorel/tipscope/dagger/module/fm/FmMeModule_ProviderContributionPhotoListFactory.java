/*
 * Dagger Factory for the photo-contribution List<NWorkBean>; each get() goes through the static
 * providerContributionPhotoList to FmMeModule and checks the result for null.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmMeModule_ProviderContributionPhotoListFactory
    implements Factory<List<NWorkBean>> {
  private final FmMeModule module;

  public FmMeModule_ProviderContributionPhotoListFactory(FmMeModule module) {
    this.module = module;
  }

  /**
   * Keeps no result, so each call yields a separate list from the module.
   */
  @Override
  public List<NWorkBean> get() {
    return providerContributionPhotoList(module);
  }

  public static FmMeModule_ProviderContributionPhotoListFactory create(FmMeModule module) {
    return new FmMeModule_ProviderContributionPhotoListFactory(module);
  }

  /**
   * A null from the module throws NullPointerException; the shown module instead returns a new
   * empty ArrayList.
   */
  public static List<NWorkBean> providerContributionPhotoList(FmMeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionPhotoList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
