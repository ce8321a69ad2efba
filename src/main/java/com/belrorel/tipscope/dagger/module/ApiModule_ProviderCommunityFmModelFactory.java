/*
 * Returns a CommunityFmContract.Model from ApiModule.providerCommunityFmModel each time get()
 * runs. The factory's only state is the module and it stores no model, so every call reaches the
 * module.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderCommunityFmModelFactory implements Factory<CommunityFmContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderCommunityFmModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CommunityFmContract.Model get() {
    return providerCommunityFmModel(module);
  }

  public static ApiModule_ProviderCommunityFmModelFactory create(ApiModule module) {
    return new ApiModule_ProviderCommunityFmModelFactory(module);
  }

  /**
   * Null is not passed through: checkNotNull throws NullPointerException with the message below.
   */
  public static CommunityFmContract.Model providerCommunityFmModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCommunityFmModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
