/*
 * Builds a CommunitySearchResultActContract.Presenter from two models: the result-page model and a
 * SearchContract model, each fetched from its own provider at the moment get is called.
 * Construction is delegated to ApiModule.providerCommunitySearchResultActPresenter through a
 * static helper that refuses a null return. The concrete presenter is therefore decided by the
 * module method, not here.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActContract;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderCommunitySearchResultActPresenterFactory
    implements Factory<CommunitySearchResultActContract.Presenter> {
  private final ApiModule module;

  /**
   * Source of the page-specific model; it is queried once per get call, before the search model.
   */
  private final Provider<CommunitySearchResultActContract.Model>
      communitySearchResultActModelProvider;

  private final Provider<SearchContract.Model> searchModelProvider;

  public ApiModule_ProviderCommunitySearchResultActPresenterFactory(
      ApiModule module,
      Provider<CommunitySearchResultActContract.Model> communitySearchResultActModelProvider,
      Provider<SearchContract.Model> searchModelProvider) {
    this.module = module;
    this.communitySearchResultActModelProvider = communitySearchResultActModelProvider;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public CommunitySearchResultActContract.Presenter get() {
    // Both models are fetched from their providers on every get, so whether two presenters share a
    // model depends on how those providers behave.
    return providerCommunitySearchResultActPresenter(
        module, communitySearchResultActModelProvider.get(), searchModelProvider.get());
  }

  public static ApiModule_ProviderCommunitySearchResultActPresenterFactory create(
      ApiModule module,
      Provider<CommunitySearchResultActContract.Model> communitySearchResultActModelProvider,
      Provider<SearchContract.Model> searchModelProvider) {
    return new ApiModule_ProviderCommunitySearchResultActPresenterFactory(
        module, communitySearchResultActModelProvider, searchModelProvider);
  }

  public static CommunitySearchResultActContract.Presenter
      providerCommunitySearchResultActPresenter(
          ApiModule instance,
          CommunitySearchResultActContract.Model communitySearchResultActModel,
          SearchContract.Model searchModel) {
    // Null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providerCommunitySearchResultActPresenter(
            communitySearchResultActModel, searchModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
