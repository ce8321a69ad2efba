/*
 * Supplies SlideWikiContract.Presenter objects to Dagger. Dagger calls get(), which pulls one
 * SlideWikiContract.Model and one UserContract.Model from the two stored providers and passes
 * them, with the ApiModule, to the static providerSlideWikiActPresenter. That method builds the
 * presenter through ApiModule.providerSlideWikiActPresenter and rejects a null result. The factory
 * keeps nothing between calls, so every get() asks the module again.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.slideWiki.SlideWikiContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderSlideWikiActPresenterFactory implements Factory<SlideWikiContract.Presenter> {
  private final ApiModule module;

  private final Provider<SlideWikiContract.Model> slideWikiActModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderSlideWikiActPresenterFactory(
      ApiModule module,
      Provider<SlideWikiContract.Model> slideWikiActModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.slideWikiActModelProvider = slideWikiActModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public SlideWikiContract.Presenter get() {
    // Both providers are read on every call, left to right: the slide-wiki model first, then the
    // user model.
    return providerSlideWikiActPresenter(
        module, slideWikiActModelProvider.get(), userModelProvider.get());
  }

  public static ApiModule_ProviderSlideWikiActPresenterFactory create(
      ApiModule module,
      Provider<SlideWikiContract.Model> slideWikiActModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderSlideWikiActPresenterFactory(
        module, slideWikiActModelProvider, userModelProvider);
  }

  public static SlideWikiContract.Presenter providerSlideWikiActPresenter(
      ApiModule instance,
      SlideWikiContract.Model slideWikiActModel,
      UserContract.Model userModel) {
    // If the module returns null, a NullPointerException with the message below is thrown, so a
    // null presenter never reaches the caller.
    return Preconditions.checkNotNull(
        instance.providerSlideWikiActPresenter(slideWikiActModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
