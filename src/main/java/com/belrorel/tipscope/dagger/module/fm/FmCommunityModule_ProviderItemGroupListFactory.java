/*
 * Exposes FmCommunityModule.providerItemGroupList through Dagger's Factory interface; it keeps the
 * module passed to create() or the constructor, and every get() asks it again, so each call
 * returns a newly built ItemGroupList.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.mvp.fm.communityFm.CommunityFmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FmCommunityModule_ProviderItemGroupListFactory implements Factory<CommunityFmContract.ItemGroupList> {
  private final FmCommunityModule module;

  public FmCommunityModule_ProviderItemGroupListFactory(FmCommunityModule module) {
    this.module = module;
  }

  @Override
  public CommunityFmContract.ItemGroupList get() {
    return providerItemGroupList(module);
  }

  public static FmCommunityModule_ProviderItemGroupListFactory create(FmCommunityModule module) {
    return new FmCommunityModule_ProviderItemGroupListFactory(module);
  }

  public static CommunityFmContract.ItemGroupList providerItemGroupList(FmCommunityModule instance) {
    // A null from the module would fail here with a NullPointerException and this message.
    return Preconditions.checkNotNull(instance.providerItemGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
