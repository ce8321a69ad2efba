/*
 * Gives Dagger a StaggeredGridLayoutManager from CommunityModule on each get(), after a null
 * check.
 */
package com.belrorel.tipscope.dagger.module.fun;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_ProviderStaggeredGridLayoutManagerFactory implements Factory<StaggeredGridLayoutManager> {
  private final CommunityModule module;

  public CommunityModule_ProviderStaggeredGridLayoutManagerFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public StaggeredGridLayoutManager get() {
    return providerStaggeredGridLayoutManager(module);
  }

  public static CommunityModule_ProviderStaggeredGridLayoutManagerFactory create(CommunityModule module) {
    return new CommunityModule_ProviderStaggeredGridLayoutManagerFactory(module);
  }

  /**
   * Each call builds a new two-column vertical manager without any context, so this path works
   * even before the Activity is in use; null throws NullPointerException.
   */
  public static StaggeredGridLayoutManager providerStaggeredGridLayoutManager(CommunityModule instance) {
    return Preconditions.checkNotNull(
        instance.providerStaggeredGridLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
