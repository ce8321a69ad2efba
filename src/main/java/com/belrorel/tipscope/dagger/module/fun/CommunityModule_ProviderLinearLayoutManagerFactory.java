/*
 * Supplies LinearLayoutManager instances from CommunityModule to Dagger and refuses a null from
 * the module.
 */
package com.belrorel.tipscope.dagger.module.fun;

import androidx.recyclerview.widget.LinearLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_ProviderLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final CommunityModule module;

  public CommunityModule_ProviderLinearLayoutManagerFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public LinearLayoutManager get() {
    return providerLinearLayoutManager(module);
  }

  public static CommunityModule_ProviderLinearLayoutManagerFactory create(CommunityModule module) {
    return new CommunityModule_ProviderLinearLayoutManagerFactory(module);
  }

  /**
   * A new manager is built on the module's Activity per call; a single instance cannot serve two
   * RecyclerViews at once, so handing out one shared manager would fail.
   */
  public static LinearLayoutManager providerLinearLayoutManager(CommunityModule instance) {
    return Preconditions.checkNotNull(
        instance.providerLinearLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
