/*
 * Supplies SearchModule's string list to Dagger, calling the module on each get() and rejecting
 * null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class SearchModule_ProviderSearchHistoryListFactory implements Factory<List<String>> {
  private final SearchModule module;

  public SearchModule_ProviderSearchHistoryListFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public List<String> get() {
    return providerSearchHistoryList(module);
  }

  public static SearchModule_ProviderSearchHistoryListFactory create(SearchModule module) {
    return new SearchModule_ProviderSearchHistoryListFactory(module);
  }

  /**
   * Each call returns a new empty ArrayList from the module, so nothing is shared between
   * injections.
   */
  public static List<String> providerSearchHistoryList(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.providerSearchHistoryList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
