/*
 * Dagger Factory that answers each get() for List<NWorkBean> by calling
 * FmHomeModule.providerSelectionWorkList on the module it holds; the result is a fresh empty list
 * on every call.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.community.NWorkBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeModule_ProviderSelectionWorkListFactory implements Factory<List<NWorkBean>> {
  private final FmHomeModule module;

  public FmHomeModule_ProviderSelectionWorkListFactory(FmHomeModule module) {
    this.module = module;
  }

  @Override
  public List<NWorkBean> get() {
    return providerSelectionWorkList(module);
  }

  public static FmHomeModule_ProviderSelectionWorkListFactory create(FmHomeModule module) {
    return new FmHomeModule_ProviderSelectionWorkListFactory(module);
  }

  public static List<NWorkBean> providerSelectionWorkList(FmHomeModule instance) {
    // A null from the module is rejected here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providerSelectionWorkList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
