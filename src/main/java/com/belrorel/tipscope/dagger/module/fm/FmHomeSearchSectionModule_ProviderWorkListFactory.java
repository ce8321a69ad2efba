/*
 * Dagger Factory for the section module's List<NWorkBean> binding; get() calls the module through
 * the static providerWorkList and fails fast on null.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeSearchSectionModule_ProviderWorkListFactory
    implements Factory<List<NWorkBean>> {
  /**
   * Holds the module whose providerWorkList is called on each get().
   */
  private final FmHomeSearchSectionModule module;

  public FmHomeSearchSectionModule_ProviderWorkListFactory(FmHomeSearchSectionModule module) {
    this.module = module;
  }

  @Override
  public List<NWorkBean> get() {
    return providerWorkList(module);
  }

  public static FmHomeSearchSectionModule_ProviderWorkListFactory create(
      FmHomeSearchSectionModule module) {
    return new FmHomeSearchSectionModule_ProviderWorkListFactory(module);
  }

  /**
   * Callable without a factory instance; with the shown module it returns a new empty ArrayList,
   * and a null would throw NullPointerException.
   */
  public static List<NWorkBean> providerWorkList(FmHomeSearchSectionModule instance) {
    return Preconditions.checkNotNull(
        instance.providerWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
