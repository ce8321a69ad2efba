/*
 * Supplies the unqualified List<CardMeActContract.PageUiGroup> by calling
 * ActCardMeModule.providerPageUiGroupList. The factory stores only the module, and get and the
 * static method share the non-null check.
 */
package com.belrorel.tipscope.dagger.module.act;

import com.belrorel.tipscope.mvp.act.cardMeAct.CardMeActContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ActCardMeModule_ProviderPageUiGroupListFactory implements Factory<List<CardMeActContract.PageUiGroup>> {
  private final ActCardMeModule module;

  public ActCardMeModule_ProviderPageUiGroupListFactory(ActCardMeModule module) {
    this.module = module;
  }

  /**
   * providerPageUiGroupList creates a new ArrayList on each call, so every get returns a separate
   * empty list of PageUiGroup entries.
   */
  @Override
  public List<CardMeActContract.PageUiGroup> get() {
    return providerPageUiGroupList(module);
  }

  public static ActCardMeModule_ProviderPageUiGroupListFactory create(ActCardMeModule module) {
    return new ActCardMeModule_ProviderPageUiGroupListFactory(module);
  }

  public static List<CardMeActContract.PageUiGroup> providerPageUiGroupList(ActCardMeModule instance) {
    return Preconditions.checkNotNull(
        instance.providerPageUiGroupList(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
