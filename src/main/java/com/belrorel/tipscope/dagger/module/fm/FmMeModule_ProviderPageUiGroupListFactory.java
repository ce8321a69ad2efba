/*
 * Dagger Factory for List<MeFmContract.PageUiGroup>: get() delegates to the static
 * providerPageUiGroupList, which calls FmMeModule and refuses a null list.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.mvp.fm.meFm.MeFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmMeModule_ProviderPageUiGroupListFactory
    implements Factory<List<MeFmContract.PageUiGroup>> {
  private final FmMeModule module;

  public FmMeModule_ProviderPageUiGroupListFactory(FmMeModule module) {
    this.module = module;
  }

  @Override
  public List<MeFmContract.PageUiGroup> get() {
    // There is no caching, so every get() asks the module again and, with the module as shown,
    // gets a new empty ArrayList.
    return providerPageUiGroupList(module);
  }

  public static FmMeModule_ProviderPageUiGroupListFactory create(FmMeModule module) {
    return new FmMeModule_ProviderPageUiGroupListFactory(module);
  }

  /**
   * A null from the module becomes a NullPointerException here.
   */
  public static List<MeFmContract.PageUiGroup> providerPageUiGroupList(FmMeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerPageUiGroupList(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
