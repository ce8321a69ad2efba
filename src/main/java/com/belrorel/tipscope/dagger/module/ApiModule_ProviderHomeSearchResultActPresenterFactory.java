/*
 * Produces a HomeSearchResultActContract.Presenter by combining the result page's model with a
 * SearchContract.Model, both fetched from providers when get runs, and passing them to
 * ApiModule.providerHomeSearchResultActPresenter. The static helper makes that call and throws if
 * the module returns null, which lets callers with models in hand skip the providers.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.homeSearchResultAct.HomeSearchResultActContract;
import com.belrorel.tipscope.mvp.fun.search.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderHomeSearchResultActPresenterFactory
    implements Factory<HomeSearchResultActContract.Presenter> {
  private final ApiModule module;

  private final Provider<HomeSearchResultActContract.Model> homeSearchResultActModelProvider;

  /**
   * Read second in get, after the page model.
   */
  private final Provider<SearchContract.Model> searchModelProvider;

  public ApiModule_ProviderHomeSearchResultActPresenterFactory(
      ApiModule module,
      Provider<HomeSearchResultActContract.Model> homeSearchResultActModelProvider,
      Provider<SearchContract.Model> searchModelProvider) {
    this.module = module;
    this.homeSearchResultActModelProvider = homeSearchResultActModelProvider;
    this.searchModelProvider = searchModelProvider;
  }

  @Override
  public HomeSearchResultActContract.Presenter get() {
    // Both providers are queried on every get, page model first, so this factory itself never
    // reuses a model between presenters.
    return providerHomeSearchResultActPresenter(
        module, homeSearchResultActModelProvider.get(), searchModelProvider.get());
  }

  public static ApiModule_ProviderHomeSearchResultActPresenterFactory create(
      ApiModule module,
      Provider<HomeSearchResultActContract.Model> homeSearchResultActModelProvider,
      Provider<SearchContract.Model> searchModelProvider) {
    return new ApiModule_ProviderHomeSearchResultActPresenterFactory(
        module, homeSearchResultActModelProvider, searchModelProvider);
  }

  public static HomeSearchResultActContract.Presenter providerHomeSearchResultActPresenter(
      ApiModule instance,
      HomeSearchResultActContract.Model homeSearchResultActModel,
      SearchContract.Model searchModel) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.providerHomeSearchResultActPresenter(homeSearchResultActModel, searchModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
