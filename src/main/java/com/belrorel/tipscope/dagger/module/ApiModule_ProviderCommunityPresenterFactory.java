/*
 * Supplies a CommunityContract.Presenter on demand. It pulls a community model, a user model and a
 * com model from three injected providers and hands them to ApiModule.providerCommunityPresenter.
 * The static helper makes the actual call and rejects a null result, so get and any caller that
 * already holds models both pass the same null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.fun.community.CommunityContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderCommunityPresenterFactory
    implements Factory<CommunityContract.Presenter> {
  /**
   * Module instance whose provider method builds each presenter; it is held for the whole life of
   * this factory.
   */
  private final ApiModule module;

  private final Provider<CommunityContract.Model> communityModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderCommunityPresenterFactory(
      ApiModule module,
      Provider<CommunityContract.Model> communityModelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.communityModelProvider = communityModelProvider;
    this.userModelProvider = userModelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public CommunityContract.Presenter get() {
    // Java evaluates arguments left to right, so the community model provider is asked first, then
    // user, then com; each call to get asks all three again rather than reusing earlier models.
    return providerCommunityPresenter(
        module, communityModelProvider.get(), userModelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderCommunityPresenterFactory create(
      ApiModule module,
      Provider<CommunityContract.Model> communityModelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderCommunityPresenterFactory(
        module, communityModelProvider, userModelProvider, comModelProvider);
  }

  public static CommunityContract.Presenter providerCommunityPresenter(
      ApiModule instance,
      CommunityContract.Model communityModel,
      UserContract.Model userModel,
      ComContract.Model comModel) {
    // A null presenter from the module surfaces here as a NullPointerException with this message
    // instead of reaching the caller.
    return Preconditions.checkNotNull(
        instance.providerCommunityPresenter(communityModel, userModel, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
