/*
 * Forwards Dagger requests for List<NSelectionBean> to FmHomeModule.providerOfficialSelectionList.
 * The module comes from create() or the constructor and is called afresh on every get(), with no
 * caching here.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.home.NSelectionBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeModule_ProviderOfficialSelectionListFactory implements Factory<List<NSelectionBean>> {
  private final FmHomeModule module;

  public FmHomeModule_ProviderOfficialSelectionListFactory(FmHomeModule module) {
    this.module = module;
  }

  @Override
  public List<NSelectionBean> get() {
    return providerOfficialSelectionList(module);
  }

  public static FmHomeModule_ProviderOfficialSelectionListFactory create(FmHomeModule module) {
    return new FmHomeModule_ProviderOfficialSelectionListFactory(module);
  }

  public static List<NSelectionBean> providerOfficialSelectionList(FmHomeModule instance) {
    // Fails with a NullPointerException and this message if the module returns null.
    return Preconditions.checkNotNull(instance.providerOfficialSelectionList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
