/*
 * Wraps TweetModule's like list provider as a Dagger Factory; create() pairs it with one module
 * instance, and get() delegates to the static providerLikeList.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.tweet.NTweetLikeBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TweetModule_ProviderLikeListFactory implements Factory<List<NTweetLikeBean>> {
  private final TweetModule module;

  public TweetModule_ProviderLikeListFactory(TweetModule module) {
    this.module = module;
  }

  @Override
  public List<NTweetLikeBean> get() {
    return providerLikeList(module);
  }

  public static TweetModule_ProviderLikeListFactory create(TweetModule module) {
    return new TweetModule_ProviderLikeListFactory(module);
  }

  public static List<NTweetLikeBean> providerLikeList(TweetModule instance) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, instead of passing null on to an injection.
    return Preconditions.checkNotNull(
        instance.providerLikeList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
