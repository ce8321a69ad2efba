/*
 * Exposes ActMainModule's item group list provider as a Dagger Factory; get() goes through the
 * static providerItemGroupList, so both call paths share the null check.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.mvp.act.mainAct.MainActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActMainModule_ProviderItemGroupListFactory implements Factory<List<MainActContract.ItemGroup>> {
  private final ActMainModule module;

  public ActMainModule_ProviderItemGroupListFactory(ActMainModule module) {
    this.module = module;
  }

  @Override
  public List<MainActContract.ItemGroup> get() {
    return providerItemGroupList(module);
  }

  public static ActMainModule_ProviderItemGroupListFactory create(ActMainModule module) {
    return new ActMainModule_ProviderItemGroupListFactory(module);
  }

  /**
   * ActMainModule returns a new ArrayList on each call, so repeated get() calls never share a
   * list; a null would raise NullPointerException with this message.
   */
  public static List<MainActContract.ItemGroup> providerItemGroupList(ActMainModule instance) {
    return Preconditions.checkNotNull(
        instance.providerItemGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
