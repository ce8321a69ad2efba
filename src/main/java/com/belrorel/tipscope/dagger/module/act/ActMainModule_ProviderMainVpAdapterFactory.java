/*
 * Gives Dagger the main pager adapter by calling ActMainModule's providerMainVpAdapter on each
 * get() and rejecting null.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.tmall.ultraviewpager.UltraViewPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActMainModule_ProviderMainVpAdapterFactory implements Factory<UltraViewPagerAdapter> {
  private final ActMainModule module;

  public ActMainModule_ProviderMainVpAdapterFactory(ActMainModule module) {
    this.module = module;
  }

  @Override
  public UltraViewPagerAdapter get() {
    return providerMainVpAdapter(module);
  }

  public static ActMainModule_ProviderMainVpAdapterFactory create(ActMainModule module) {
    return new ActMainModule_ProviderMainVpAdapterFactory(module);
  }

  /**
   * Each call builds a new UltraViewPagerAdapter around a new FragmentPagerAdapter, so the
   * module's MainAct must already return a usable support fragment manager when this runs.
   */
  public static UltraViewPagerAdapter providerMainVpAdapter(ActMainModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMainVpAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
