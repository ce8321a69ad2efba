/*
 * Dagger Factory for List<NWorkBean> that forwards get() to the module's providerWorkList method
 * and rejects a null result.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeSearchComplexModule_ProviderWorkListFactory
    implements Factory<List<NWorkBean>> {
  private final FmHomeSearchComplexModule module;

  public FmHomeSearchComplexModule_ProviderWorkListFactory(FmHomeSearchComplexModule module) {
    this.module = module;
  }

  @Override
  public List<NWorkBean> get() {
    // Nothing is cached, so each call invokes the module method again.
    return providerWorkList(module);
  }

  public static FmHomeSearchComplexModule_ProviderWorkListFactory create(
      FmHomeSearchComplexModule module) {
    return new FmHomeSearchComplexModule_ProviderWorkListFactory(module);
  }

  /**
   * Static, so callers can reach the binding without a factory instance; a null from the module
   * throws NullPointerException carrying the message below.
   */
  public static List<NWorkBean> providerWorkList(FmHomeSearchComplexModule instance) {
    return Preconditions.checkNotNull(
        instance.providerWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
