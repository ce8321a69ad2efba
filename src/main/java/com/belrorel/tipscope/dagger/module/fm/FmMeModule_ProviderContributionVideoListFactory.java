/*
 * Wraps FmMeModule.providerContributionVideoList as a Dagger Factory, so the component can request
 * the video-contribution List<NWorkBean> and receive either a non-null result or an exception.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmMeModule_ProviderContributionVideoListFactory
    implements Factory<List<NWorkBean>> {
  private final FmMeModule module;

  public FmMeModule_ProviderContributionVideoListFactory(FmMeModule module) {
    this.module = module;
  }

  @Override
  public List<NWorkBean> get() {
    return providerContributionVideoList(module);
  }

  /**
   * Builds a factory bound to the given module; the module is stored, not called, until get().
   */
  public static FmMeModule_ProviderContributionVideoListFactory create(FmMeModule module) {
    return new FmMeModule_ProviderContributionVideoListFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null.
   */
  public static List<NWorkBean> providerContributionVideoList(FmMeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerContributionVideoList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
