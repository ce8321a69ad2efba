/*
 * Gives Dagger a TweetContract.UiGroupList from TweetModule; get() passes the held module to the
 * static providerUiGroupList, which calls the module and fails on null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TweetModule_ProviderUiGroupListFactory implements Factory<TweetContract.UiGroupList> {
  private final TweetModule module;

  public TweetModule_ProviderUiGroupListFactory(TweetModule module) {
    this.module = module;
  }

  @Override
  public TweetContract.UiGroupList get() {
    return providerUiGroupList(module);
  }

  public static TweetModule_ProviderUiGroupListFactory create(TweetModule module) {
    return new TweetModule_ProviderUiGroupListFactory(module);
  }

  public static TweetContract.UiGroupList providerUiGroupList(TweetModule instance) {
    // Because the module method uses new on every call, each get() returns a distinct UiGroupList
    // instance.
    return Preconditions.checkNotNull(
        instance.providerUiGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
