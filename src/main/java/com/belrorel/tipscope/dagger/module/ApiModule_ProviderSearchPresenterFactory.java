/*
 * Supplies SearchContract presenters to Dagger by getting a model from the injected provider and
 * passing it to ApiModule.providerSearchPresenter. The static helper checks the result, so a null
 * presenter throws NullPointerException with the quoted message.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderSearchPresenterFactory implements Factory<SearchContract.Presenter> {
  private final ApiModule module;

  /**
   * Resolved on every get call, so the provider's scoping decides whether presenters share a
   * model.
   */
  private final Provider<SearchContract.Model> searchModelProvider;

  public ApiModule_ProviderSearchPresenterFactory(
      ApiModule module, Provider<SearchContract.Model> searchModelProvider) {
    this.module = module;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public SearchContract.Presenter get() {
    return providerSearchPresenter(module, searchModelProvider.get());
  }

  public static ApiModule_ProviderSearchPresenterFactory create(
      ApiModule module, Provider<SearchContract.Model> searchModelProvider) {
    return new ApiModule_ProviderSearchPresenterFactory(module, searchModelProvider);
  }

  /**
   * Static, so a presenter can be built from a model already in hand, with the same null check.
   */
  public static SearchContract.Presenter providerSearchPresenter(
      ApiModule instance, SearchContract.Model searchModel) {
    return Preconditions.checkNotNull(
        instance.providerSearchPresenter(searchModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
