/*
 * Produces a HomeSearchSectionFmContract.Presenter from four models: its own
 * HomeSearchSectionFmContract.Model, a SlideWikiContract.Model, a UserContract.Model and a
 * ComContract.Model. Providers for all four are stored at construction but resolved only inside
 * get(), which passes the results straight to ApiModule.providerHomeSearchSectionFmPresenter.
 * Nothing is cached, so each get() repeats four lookups and one module call.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.fm.homeSearchSectionFm.HomeSearchSectionFmContract;
import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderHomeSearchSectionFmPresenterFactory implements Factory<HomeSearchSectionFmContract.Presenter> {
  private final ApiModule module;

  private final Provider<HomeSearchSectionFmContract.Model> modelProvider;

  private final Provider<SlideWikiContract.Model> slideWikiModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderHomeSearchSectionFmPresenterFactory(
      ApiModule module,
      Provider<HomeSearchSectionFmContract.Model> modelProvider,
      Provider<SlideWikiContract.Model> slideWikiModelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.slideWikiModelProvider = slideWikiModelProvider;
    this.userModelProvider = userModelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public HomeSearchSectionFmContract.Presenter get() {
    // Providers are called in the listed order: the model, then the SlideWikiContract model, then
    // the UserContract model, then the ComContract model. The first one to throw stops the rest,
    // and the presenter is never built.
    return providerHomeSearchSectionFmPresenter(module, modelProvider.get(), slideWikiModelProvider.get(), userModelProvider.get(), comModelProvider.get());
  }

  /**
   * Takes the providers in exactly the constructor's order. All four model types differ, so the
   * compiler rejects any swapped pair.
   */
  public static ApiModule_ProviderHomeSearchSectionFmPresenterFactory create(
      ApiModule module,
      Provider<HomeSearchSectionFmContract.Model> modelProvider,
      Provider<SlideWikiContract.Model> slideWikiModelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderHomeSearchSectionFmPresenterFactory(module, modelProvider, slideWikiModelProvider, userModelProvider, comModelProvider);
  }

  public static HomeSearchSectionFmContract.Presenter providerHomeSearchSectionFmPresenter(
      ApiModule instance,
      HomeSearchSectionFmContract.Model model,
      SlideWikiContract.Model slideWikiModel,
      UserContract.Model userModel,
      ComContract.Model comModel) {
    // Rejects a null presenter with NullPointerException, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.providerHomeSearchSectionFmPresenter(model, slideWikiModel, userModel, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
