/*
 * Exposes TweetModule's comment list to Dagger: get() and the static providerCommentList both
 * reach the module's method, throwing NullPointerException with the given message if it returns
 * null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.tweet.NTweetCommentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TweetModule_ProviderCommentListFactory implements Factory<List<NTweetCommentBean>> {
  private final TweetModule module;

  public TweetModule_ProviderCommentListFactory(TweetModule module) {
    this.module = module;
  }

  @Override
  public List<NTweetCommentBean> get() {
    // A new empty list results on each call, since the module method builds one every time.
    return providerCommentList(module);
  }

  public static TweetModule_ProviderCommentListFactory create(TweetModule module) {
    return new TweetModule_ProviderCommentListFactory(module);
  }

  public static List<NTweetCommentBean> providerCommentList(TweetModule instance) {
    return Preconditions.checkNotNull(
        instance.providerCommentList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
