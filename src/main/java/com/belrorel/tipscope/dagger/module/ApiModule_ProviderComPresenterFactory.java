/*
 * Assembles a ComContract.Presenter from a ComContract.Model and a UserContract.Model, both pulled
 * from providers when get() runs and passed to ApiModule.providerComPresenter. Construction only
 * stores the three references; no model is touched until get(), and no presenter is retained
 * afterward.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderComPresenterFactory implements Factory<ComContract.Presenter> {
  private final ApiModule module;

  private final Provider<ComContract.Model> comModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderComPresenterFactory(
      ApiModule module,
      Provider<ComContract.Model> comModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.comModelProvider = comModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public ComContract.Presenter get() {
    // The ComContract model is requested first and the UserContract model second, following Java's
    // left-to-right argument order; a failure in the first skips the second.
    return providerComPresenter(module, comModelProvider.get(), userModelProvider.get());
  }

  public static ApiModule_ProviderComPresenterFactory create(
      ApiModule module,
      Provider<ComContract.Model> comModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderComPresenterFactory(module, comModelProvider, userModelProvider);
  }

  public static ComContract.Presenter providerComPresenter(
      ApiModule instance,
      ComContract.Model comModel,
      UserContract.Model userModel) {
    // Null is not a legal result: checkNotNull throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providerComPresenter(comModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
