/*
 * Supplies the "OfficialSelectionList" List<NSelectionBean> from
 * ComModule.providerOfficialSelectionList. Only the module is kept, and get and the static method
 * share one non-null check.
 */
package com.belrorel.tipscope.dagger.module;

import com.belrorel.tipscope.net.models.home.NSelectionBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ComModule_ProviderOfficialSelectionListFactory implements Factory<List<NSelectionBean>> {
  private final ComModule module;

  public ComModule_ProviderOfficialSelectionListFactory(ComModule module) {
    this.module = module;
  }

  /**
   * Because the module builds a new ArrayList on every invocation, each get yields an independent
   * empty list. Adding to one leaves the others unchanged.
   */
  @Override
  public List<NSelectionBean> get() {
    return providerOfficialSelectionList(module);
  }

  public static ComModule_ProviderOfficialSelectionListFactory create(ComModule module) {
    return new ComModule_ProviderOfficialSelectionListFactory(module);
  }

  public static List<NSelectionBean> providerOfficialSelectionList(ComModule instance) {
    return Preconditions.checkNotNull(
        instance.providerOfficialSelectionList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
