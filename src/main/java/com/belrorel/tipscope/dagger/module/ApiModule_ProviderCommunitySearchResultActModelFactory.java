/*
 * Hands out CommunitySearchResultActContract.Model instances by calling
 * ApiModule.providerCommunitySearchResultActModel, which takes no other inputs, and fails fast if
 * that method yields null.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderCommunitySearchResultActModelFactory
    implements Factory<CommunitySearchResultActContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderCommunitySearchResultActModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public CommunitySearchResultActContract.Model get() {
    // No result is cached, so each get calls the module method again.
    return providerCommunitySearchResultActModel(module);
  }

  public static ApiModule_ProviderCommunitySearchResultActModelFactory create(ApiModule module) {
    return new ApiModule_ProviderCommunitySearchResultActModelFactory(module);
  }

  public static CommunitySearchResultActContract.Model providerCommunitySearchResultActModel(
      ApiModule instance) {
    // checkNotNull throws NullPointerException with the given message when the module returns
    // null; otherwise it passes the model through unchanged.
    return Preconditions.checkNotNull(
        instance.providerCommunitySearchResultActModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
