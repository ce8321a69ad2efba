/*
 * Dagger Factory for the message list: get() calls the static providerMessageList, which asks
 * FmMessageModule for a List<NMessageBean> and checks that it is not null.
 */
package com.belrorel.tipscope.dagger.module.fm;

import com.belrorel.tipscope.net.models.message.NMessageBean;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FmMessageModule_ProviderMessageListFactory
    implements Factory<List<NMessageBean>> {
  private final FmMessageModule module;

  public FmMessageModule_ProviderMessageListFactory(FmMessageModule module) {
    this.module = module;
  }

  @Override
  public List<NMessageBean> get() {
    return providerMessageList(module);
  }

  /**
   * Stores the module for later get() calls; nothing is invoked yet.
   */
  public static FmMessageModule_ProviderMessageListFactory create(FmMessageModule module) {
    return new FmMessageModule_ProviderMessageListFactory(module);
  }

  /**
   * With the shown module, each call yields a new empty ArrayList; a null would throw
   * NullPointerException.
   */
  public static List<NMessageBean> providerMessageList(FmMessageModule instance) {
    return Preconditions.checkNotNull(
        instance.providerMessageList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
