/*
 * Supplies the "Blacklist" List<NBlacklistBean> by calling ComModule.providerBlacklist. The
 * factory stores only the module, and both get and the static method apply a non-null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.net.models.user.NBlacklistBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ComModule_ProviderBlacklistFactory implements Factory<List<NBlacklistBean>> {
  private final ComModule module;

  public ComModule_ProviderBlacklistFactory(ComModule module) {
    this.module = module;
  }

  /**
   * ComModule.providerBlacklist builds a new ArrayList each time, so every call returns a
   * distinct, empty, mutable list.
   */
  @Override
  public List<NBlacklistBean> get() {
    return providerBlacklist(module);
  }

  public static ComModule_ProviderBlacklistFactory create(ComModule module) {
    return new ComModule_ProviderBlacklistFactory(module);
  }

  public static List<NBlacklistBean> providerBlacklist(ComModule instance) {
    return Preconditions.checkNotNull(
        instance.providerBlacklist(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
