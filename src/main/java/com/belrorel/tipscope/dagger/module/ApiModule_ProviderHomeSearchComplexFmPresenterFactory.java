/*
 * Builds a HomeSearchComplexFmContract.Presenter from four models: the page's own model, a
 * SlideWikiContract model, a user model and a com model. Each comes from a separate provider, read
 * at the moment get is called. All four are passed in that order to
 * ApiModule.providerHomeSearchComplexFmPresenter. The static helper makes that call and rejects
 * null, so it can also be used directly with models already obtained. The constructor and create
 * take the module plus the four providers in the same order that get reads them.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.fm.homeSearchComplexFm.HomeSearchComplexFmContract;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderHomeSearchComplexFmPresenterFactory
    implements Factory<HomeSearchComplexFmContract.Presenter> {
  private final ApiModule module;

  private final Provider<HomeSearchComplexFmContract.Model> homeSearchComplexFmModelProvider;

  /**
   * Supplies the SlideWikiContract model, which is passed to the module as slideModel.
   */
  private final Provider<SlideWikiContract.Model> slideModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderHomeSearchComplexFmPresenterFactory(
      ApiModule module,
      Provider<HomeSearchComplexFmContract.Model> homeSearchComplexFmModelProvider,
      Provider<SlideWikiContract.Model> slideModelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.homeSearchComplexFmModelProvider = homeSearchComplexFmModelProvider;
    this.slideModelProvider = slideModelProvider;
    this.userModelProvider = userModelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public HomeSearchComplexFmContract.Presenter get() {
    // Providers are read in argument order, page model first and com model last; every get repeats
    // all four reads before the module method runs.
    return providerHomeSearchComplexFmPresenter(
        module,
        homeSearchComplexFmModelProvider.get(),
        slideModelProvider.get(),
        userModelProvider.get(),
        comModelProvider.get());
  }

  public static ApiModule_ProviderHomeSearchComplexFmPresenterFactory create(
      ApiModule module,
      Provider<HomeSearchComplexFmContract.Model> homeSearchComplexFmModelProvider,
      Provider<SlideWikiContract.Model> slideModelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderHomeSearchComplexFmPresenterFactory(
        module,
        homeSearchComplexFmModelProvider,
        slideModelProvider,
        userModelProvider,
        comModelProvider);
  }

  public static HomeSearchComplexFmContract.Presenter providerHomeSearchComplexFmPresenter(
      ApiModule instance,
      HomeSearchComplexFmContract.Model homeSearchComplexFmModel,
      SlideWikiContract.Model slideModel,
      UserContract.Model userModel,
      ComContract.Model comModel) {
    // A null presenter surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerHomeSearchComplexFmPresenter(
            homeSearchComplexFmModel, slideModel, userModel, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
