/*
 * Dagger Factory for the official-content list binding: get() delegates to the static
 * providerOfficialList, which calls FmHomeSearchSectionModule.providerOfficialList and checks that
 * the result is not null; with the shown module, that result is a fresh empty ArrayList on each
 * call.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.search.NSearchOfficialContentBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmHomeSearchSectionModule_ProviderOfficialListFactory
    implements Factory<List<NSearchOfficialContentBean>> {
  private final FmHomeSearchSectionModule module;

  public FmHomeSearchSectionModule_ProviderOfficialListFactory(
      FmHomeSearchSectionModule module) {
    this.module = module;
  }

  @Override
  public List<NSearchOfficialContentBean> get() {
    return providerOfficialList(module);
  }

  public static FmHomeSearchSectionModule_ProviderOfficialListFactory create(
      FmHomeSearchSectionModule module) {
    return new FmHomeSearchSectionModule_ProviderOfficialListFactory(module);
  }

  /**
   * A null return from the module method raises NullPointerException with the message below
   * instead of being injected.
   */
  public static List<NSearchOfficialContentBean> providerOfficialList(
      FmHomeSearchSectionModule instance) {
    return Preconditions.checkNotNull(
        instance.providerOfficialList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
