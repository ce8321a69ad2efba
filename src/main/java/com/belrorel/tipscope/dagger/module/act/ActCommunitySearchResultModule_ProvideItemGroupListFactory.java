/*
 * Supplies CommunitySearchResultActContract.ItemGroupList to Dagger by asking the held module for
 * one on each get() and refusing a null answer.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.mvp.act.communitySearchResultAct.CommunitySearchResultActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActCommunitySearchResultModule_ProvideItemGroupListFactory implements Factory<CommunitySearchResultActContract.ItemGroupList> {
  /**
   * The module whose provideItemGroupList gets called; it is set once in the constructor.
   */
  private final ActCommunitySearchResultModule module;

  public ActCommunitySearchResultModule_ProvideItemGroupListFactory(ActCommunitySearchResultModule module) {
    this.module = module;
  }

  @Override
  public CommunitySearchResultActContract.ItemGroupList get() {
    return provideItemGroupList(module);
  }

  public static ActCommunitySearchResultModule_ProvideItemGroupListFactory create(ActCommunitySearchResultModule module) {
    return new ActCommunitySearchResultModule_ProvideItemGroupListFactory(module);
  }

  /**
   * Constructs nothing itself: it calls the module's provider and passes the value through
   * checkNotNull, which throws NullPointerException with the message below on null.
   */
  public static CommunitySearchResultActContract.ItemGroupList provideItemGroupList(ActCommunitySearchResultModule instance) {
    return Preconditions.checkNotNull(
        instance.provideItemGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
