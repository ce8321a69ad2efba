/*
 * Produces a MeFmContract.Presenter from three models: its own MeFmContract.Model, a
 * ComContract.Model and a UserContract.Model. Each provider is resolved inside get() and the
 * results are passed to ApiModule.providerMeFmPresenter. The constructor only stores references
 * and nothing is cached, so each get() repeats three lookups and one module call.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.com.ComContract;
import com.belrorel.tipscope.mvp.fm.meFm.MeFmContract;
import com.belrorel.tipscope.mvp.user.UserContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderMeFmPresenterFactory implements Factory<MeFmContract.Presenter> {
  private final ApiModule module;

  private final Provider<MeFmContract.Model> modelProvider;

  private final Provider<ComContract.Model> comModelProvider;

  private final Provider<UserContract.Model> userModelProvider;

  public ApiModule_ProviderMeFmPresenterFactory(
      ApiModule module,
      Provider<MeFmContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.comModelProvider = comModelProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MeFmContract.Presenter get() {
    // Lookups run in the order model, ComContract model, then UserContract model, the reverse of
    // the user-then-ComContract order in the CardVisitorAct factory. A throw from any one stops
    // the later lookups.
    return providerMeFmPresenter(module, modelProvider.get(), comModelProvider.get(), userModelProvider.get());
  }

  public static ApiModule_ProviderMeFmPresenterFactory create(
      ApiModule module,
      Provider<MeFmContract.Model> modelProvider,
      Provider<ComContract.Model> comModelProvider,
      Provider<UserContract.Model> userModelProvider) {
    return new ApiModule_ProviderMeFmPresenterFactory(module, modelProvider, comModelProvider, userModelProvider);
  }

  public static MeFmContract.Presenter providerMeFmPresenter(
      ApiModule instance,
      MeFmContract.Model model,
      ComContract.Model comModel,
      UserContract.Model userModel) {
    // A null presenter throws NullPointerException here, so get() never returns null.
    return Preconditions.checkNotNull(
        instance.providerMeFmPresenter(model, comModel, userModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
