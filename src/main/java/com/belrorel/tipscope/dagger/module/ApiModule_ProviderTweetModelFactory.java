/*
 * Supplies TweetContract.Model to Dagger: get() delegates to the static providerTweetModel, which
 * calls ApiModule.providerTweetModel and throws when that returns null. Only the module is held,
 * and no instance is cached.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.mvp.fun.tweet.TweetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProviderTweetModelFactory implements Factory<TweetContract.Model> {
  private final ApiModule module;

  public ApiModule_ProviderTweetModelFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public TweetContract.Model get() {
    return providerTweetModel(module);
  }

  public static ApiModule_ProviderTweetModelFactory create(ApiModule module) {
    return new ApiModule_ProviderTweetModelFactory(module);
  }

  public static TweetContract.Model providerTweetModel(ApiModule instance) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerTweetModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
