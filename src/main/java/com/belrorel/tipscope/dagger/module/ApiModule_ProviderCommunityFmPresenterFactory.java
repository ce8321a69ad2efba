/*
 * Yields a CommunityFmContract.Presenter built by ApiModule.providerCommunityFmPresenter from one
 * CommunityFmContract.Model. The model provider is kept unresolved and asked only inside get(),
 * once per call, with no presenter cached.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderCommunityFmPresenterFactory implements Factory<CommunityFmContract.Presenter> {
  private final ApiModule module;

  private final Provider<CommunityFmContract.Model> modelProvider;

  public ApiModule_ProviderCommunityFmPresenterFactory(
      ApiModule module,
      Provider<CommunityFmContract.Model> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CommunityFmContract.Presenter get() {
    // If the model provider throws, the module method is not invoked and the exception reaches the
    // caller of get().
    return providerCommunityFmPresenter(module, modelProvider.get());
  }

  public static ApiModule_ProviderCommunityFmPresenterFactory create(
      ApiModule module,
      Provider<CommunityFmContract.Model> modelProvider) {
    return new ApiModule_ProviderCommunityFmPresenterFactory(module, modelProvider);
  }

  public static CommunityFmContract.Presenter providerCommunityFmPresenter(
      ApiModule instance,
      CommunityFmContract.Model model) {
    // A null presenter throws NullPointerException here rather than being handed out.
    return Preconditions.checkNotNull(
        instance.providerCommunityFmPresenter(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
