/*
 * Builds a FollowContract.Presenter from a FollowContract.Model obtained through an injected
 * provider, delegating construction to ApiModule.providerFollowPresenter and refusing null. Each
 * get repeats both steps: it fetches a model, then calls the module.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.follow.FollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProviderFollowPresenterFactory
    implements Factory<FollowContract.Presenter> {
  private final ApiModule module;

  /**
   * Where get obtains the follow model; it is queried again on every call.
   */
  private final Provider<FollowContract.Model> followModelProvider;

  public ApiModule_ProviderFollowPresenterFactory(
      ApiModule module, Provider<FollowContract.Model> followModelProvider) {
    this.module = module;
    this.followModelProvider = followModelProvider;
  }

  @Override
  public FollowContract.Presenter get() {
    return providerFollowPresenter(module, followModelProvider.get());
  }

  public static ApiModule_ProviderFollowPresenterFactory create(
      ApiModule module, Provider<FollowContract.Model> followModelProvider) {
    return new ApiModule_ProviderFollowPresenterFactory(module, followModelProvider);
  }

  public static FollowContract.Presenter providerFollowPresenter(
      ApiModule instance, FollowContract.Model followModel) {
    // A null presenter from the module raises a NullPointerException here with this message.
    return Preconditions.checkNotNull(
        instance.providerFollowPresenter(followModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
