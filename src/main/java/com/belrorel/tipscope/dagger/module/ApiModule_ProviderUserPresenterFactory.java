/*
 * Supplies UserContract.Presenter to Dagger. get() takes one UserContract.Model from the stored
 * provider and passes it with the ApiModule to the static providerUserPresenter, which calls
 * ApiModule.providerUserPresenter and rejects a null result. The factory keeps no presenter, so
 * each get() goes through the provider and the module again.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderUserPresenterFactory
    implements Factory<UserContract.Presenter> {
  private final ApiModule module;

  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderUserPresenterFactory(
      ApiModule module, Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public UserContract.Presenter get() {
    // The user model provider is read on every call, not once when the factory is constructed.
    return providerUserPresenter(module, userModelProvider.get());
  }

  public static ApiModule_ProviderUserPresenterFactory create(
      ApiModule module, Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderUserPresenterFactory(module, userModelProvider);
  }

  public static UserContract.Presenter providerUserPresenter(
      ApiModule instance, UserContract.Model userModel) {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.providerUserPresenter(userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
