/*
 * Assembles a HomeFmContract.Presenter from three models (home, user and com), each read from its
 * own provider when get runs and passed to ApiModule.providerHomeFmPresenter. The static helper
 * performs that call and throws on a null presenter, so direct callers with models in hand get the
 * same guarantee.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.fm.homeFm.HomeFmContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderHomeFmPresenterFactory
    implements Factory<HomeFmContract.Presenter> {
  private final ApiModule module;

  private final Provider<HomeFmContract.Model> homeFmModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  public ApiModule_ProviderHomeFmPresenterFactory(
      ApiModule module,
      Provider<HomeFmContract.Model> homeFmModelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    this.module = module;
    this.homeFmModelProvider = homeFmModelProvider;
    this.userModelProvider = userModelProvider;
    this.comModelProvider = comModelProvider;
  }

  @Override
  public HomeFmContract.Presenter get() {
    // Java evaluates the three provider calls left to right, home first, and all three finish
    // before the module method is entered; an exception from any of them means no presenter is
    // built.
    return providerHomeFmPresenter(
        module, homeFmModelProvider.get(), userModelProvider.get(), comModelProvider.get());
  }

  public static ApiModule_ProviderHomeFmPresenterFactory create(
      ApiModule module,
      Provider<HomeFmContract.Model> homeFmModelProvider,
      Provider<UserContract.Model> userModelProvider,
      Provider<ComContract.Model> comModelProvider) {
    return new ApiModule_ProviderHomeFmPresenterFactory(
        module, homeFmModelProvider, userModelProvider, comModelProvider);
  }

  public static HomeFmContract.Presenter providerHomeFmPresenter(
      ApiModule instance,
      HomeFmContract.Model homeFmModel,
      UserContract.Model userModel,
      ComContract.Model comModel) {
    // Null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerHomeFmPresenter(homeFmModel, userModel, comModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
