/*
 * Supplies a CommunityContract.Model, the same model type that the CommentAct presenter factory in
 * this package consumes, by calling ApiModule.providerCommunityModel on each get() without
 * caching.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.community.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderCommunityModelFactory implements Factory<CommunityContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderCommunityModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CommunityContract.Model get() {
    return providerCommunityModel(module);
  }

  public static ApiModule_ProviderCommunityModelFactory create(ApiModule module) {
    return new ApiModule_ProviderCommunityModelFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with the message below.
   */
  public static CommunityContract.Model providerCommunityModel(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCommunityModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
