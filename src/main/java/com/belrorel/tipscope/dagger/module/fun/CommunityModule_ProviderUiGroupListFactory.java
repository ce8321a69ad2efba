/*
 * Supplies CommunityContract.UiGroupList through CommunityModule, checking that the module never
 * returns null.
 */
package com.belrorel.tipscope.dagger.module.fun;

import com.belrorel.tipscope.mvp.fun.community.CommunityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommunityModule_ProviderUiGroupListFactory implements Factory<CommunityContract.UiGroupList> {
  private final CommunityModule module;

  public CommunityModule_ProviderUiGroupListFactory(CommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityContract.UiGroupList get() {
    return providerUiGroupList(module);
  }

  public static CommunityModule_ProviderUiGroupListFactory create(CommunityModule module) {
    return new CommunityModule_ProviderUiGroupListFactory(module);
  }

  /**
   * The module constructs a new UiGroupList each call, so different injection sites never share
   * one; a null would throw NullPointerException with this message.
   */
  public static CommunityContract.UiGroupList providerUiGroupList(CommunityModule instance) {
    return Preconditions.checkNotNull(
        instance.providerUiGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
