/*
 * Supplies PrivateMessageActContract presenters to Dagger, built from a private message act model
 * and a UserContract model. Each get call asks both providers for a model and passes the pair to
 * ApiModule.providerPrivateMessageActPresenter. The static helper rejects a null result with
 * NullPointerException carrying the quoted message, so the failure appears at injection time.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.act.privateMessageAct.PrivateMessageActContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderPrivateMessageActPresenterFactory implements Factory<PrivateMessageActContract.Presenter> {
  private final ApiModule module;

  /**
   * Queried on every get call rather than once at construction, so the provider's own scoping
   * decides whether presenters share a model.
   */
  private final Provider<PrivateMessageActContract.Model> privateMessageActModelProvider;

  /**
   * Also read on every get call, separately from the other provider.
   */
  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderPrivateMessageActPresenterFactory(
      ApiModule module,
      Provider<PrivateMessageActContract.Model> privateMessageActModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.privateMessageActModelProvider = privateMessageActModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public PrivateMessageActContract.Presenter get() {
    // The private message model is obtained before the user model; if either provider throws, no
    // presenter is created.
    return providerPrivateMessageActPresenter(module, privateMessageActModelProvider.get(), userModelProvider.get());
  }

  public static ApiModule_ProviderPrivateMessageActPresenterFactory create(
      ApiModule module,
      Provider<PrivateMessageActContract.Model> privateMessageActModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderPrivateMessageActPresenterFactory(module, privateMessageActModelProvider, userModelProvider);
  }

  /**
   * Static, so callers with both models in hand can build a presenter directly, subject to the
   * same null check.
   */
  public static PrivateMessageActContract.Presenter providerPrivateMessageActPresenter(
      ApiModule instance, PrivateMessageActContract.Model privateMessageActModel,
      UserContract.Model userModel) {
    return Preconditions.checkNotNull(
        instance.providerPrivateMessageActPresenter(privateMessageActModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
