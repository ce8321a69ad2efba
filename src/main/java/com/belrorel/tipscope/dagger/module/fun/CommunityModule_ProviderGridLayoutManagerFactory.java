/*
 * Hands out GridLayoutManager instances built by CommunityModule, after checking each one for
 * null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_ProviderGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final CommunityModule module;

  public CommunityModule_ProviderGridLayoutManagerFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public GridLayoutManager get() {
    return providerGridLayoutManager(module);
  }

  public static CommunityModule_ProviderGridLayoutManagerFactory create(CommunityModule module) {
    return new CommunityModule_ProviderGridLayoutManagerFactory(module);
  }

  /**
   * Each call builds a new two-span manager on the module's Activity, which matters because a
   * layout manager can be attached to only one RecyclerView at a time.
   */
  public static GridLayoutManager providerGridLayoutManager(CommunityModule instance) {
    return Preconditions.checkNotNull(
        instance.providerGridLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
