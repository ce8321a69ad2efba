/*
 * Supplies a List<String> to Dagger by calling FmCommunityModule.providerKeywordList on each
 * get(), which hands back a new empty ArrayList every time.
 */
package com.belrorel.tipscope.dagger.module.fm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmCommunityModule_ProviderKeywordListFactory implements Factory<List<String>> {
  private final FmCommunityModule module;

  public FmCommunityModule_ProviderKeywordListFactory(FmCommunityModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return providerKeywordList(module);
  }

  public static FmCommunityModule_ProviderKeywordListFactory create(FmCommunityModule module) {
    return new FmCommunityModule_ProviderKeywordListFactory(module);
  }

  public static List<String> providerKeywordList(FmCommunityModule instance) {
    // Throws a NullPointerException with this message if the module ever returns null.
    return Preconditions.checkNotNull(instance.providerKeywordList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
