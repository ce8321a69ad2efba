/*
 * Hands Dagger the sections list from TweetModule: get() calls the static providerSectionsList
 * with the held module, which calls the module method and checks its result.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.net.models.tweet.NTweetSectionsBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class TweetModule_ProviderSectionsListFactory implements Factory<List<NTweetSectionsBean>> {
  /**
   * The module whose providerSectionsList is called on each get(); it is fixed at construction.
   */
  private final TweetModule module;

  public TweetModule_ProviderSectionsListFactory(TweetModule module) {
    this.module = module;
  }

  @Override
  public List<NTweetSectionsBean> get() {
    return providerSectionsList(module);
  }

  public static TweetModule_ProviderSectionsListFactory create(TweetModule module) {
    return new TweetModule_ProviderSectionsListFactory(module);
  }

  public static List<NTweetSectionsBean> providerSectionsList(TweetModule instance) {
    // A null return fails here with a NullPointerException rather than being injected.
    return Preconditions.checkNotNull(
        instance.providerSectionsList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
