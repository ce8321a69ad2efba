/*
 * Supplies TweetModule's unqualified List<String> of tags to Dagger, delegating get() to the
 * static providerTagList, which null-checks the module's return value.
 */
package com.belrorel.tipscope.dagger.module.fun;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TweetModule_ProviderTagListFactory implements Factory<List<String>> {
  private final TweetModule module;

  public TweetModule_ProviderTagListFactory(TweetModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    // Nothing is cached, so each get() yields a separate empty list.
    return providerTagList(module);
  }

  public static TweetModule_ProviderTagListFactory create(TweetModule module) {
    return new TweetModule_ProviderTagListFactory(module);
  }

  public static List<String> providerTagList(TweetModule instance) {
    return Preconditions.checkNotNull(
        instance.providerTagList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
